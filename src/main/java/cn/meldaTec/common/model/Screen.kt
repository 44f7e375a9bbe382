package cn.meldaTec.common.model

/** A screen size, in whichever unit the caller measured it (px or dip). */
data class Screen(val width: Int, val height: Int)
