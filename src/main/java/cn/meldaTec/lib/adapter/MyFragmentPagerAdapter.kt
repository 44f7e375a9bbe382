/*
 * Shows a fixed list of fragments as pager pages, one per entry in list order. A position indexes
 * the list directly, so the count and the page lookups always agree.
 */
package cn.meldaTec.lib.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** One page per fragment of [fragments], in order; only the page on screen is resumed. */
class MyFragmentPagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
