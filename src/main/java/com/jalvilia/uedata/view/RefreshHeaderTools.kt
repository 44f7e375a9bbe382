/*
 * Styles a pull-to-refresh header: the MaterialHeader uses the theme colour without the bezier
 * wave, and the list stays in place while the header is pulled.
 */
package com.jalvilia.uedata.view

import androidx.core.content.ContextCompat
import com.jalvilia.common.R
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 下拉刷新头的统一样式：主题色的 Material 圆圈，浮在列表上方，列表本身不随之下移
 */
class RefreshHeaderTools {
    fun initRefreshLayout(refreshLayout: SmartRefreshLayout, header: MaterialHeader) {
        header.setColorSchemeColors(ContextCompat.getColor(refreshLayout.context, R.color.colorTheme))
        header.setShowBezierWave(false)
        refreshLayout.setEnableHeaderTranslationContent(false)
    }
}
