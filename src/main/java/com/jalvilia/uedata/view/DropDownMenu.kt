/*
 * Vertical layout with a row of equal-width tabs above a frame that stacks the content, a mask and
 * a panel container, in that order. The visible panel therefore draws over the mask, and the mask
 * over the content. currentTabPosition holds the open tab, or -1 when none is open. switchMenu and
 * closeMenu keep the tab colour, the panel, the container and the mask in step with it.
 * setDropDownMenu must run before any tab can be used.
 */
package com.jalvilia.uedata.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalvilia.common.R

/**
 * 下拉筛选菜单：顶部一排标签，点一个标签在内容上方展开它的面板（带半透明遮罩），
 * 再点同一标签或遮罩收起。面板里选中后由调用方用 [setTabText] 改标签文字并 [closeMenu]。
 */
class DropDownMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabMenuView = LinearLayout(context)
    private val containerView = FrameLayout(context)
    private val popupMenuViews = FrameLayout(context)
    private val maskView = View(context)
    private var currentTabPosition = -1
    private val colorSelected = ContextCompat.getColor(context, R.color.colorTheme)
    private val colorNormal = ContextCompat.getColor(context, R.color.color29)

    init {
        orientation = VERTICAL
        tabMenuView.orientation = HORIZONTAL
        tabMenuView.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorWhite))
        addView(tabMenuView, LayoutParams(LayoutParams.MATCH_PARENT, dp(44)))
        addView(containerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * 标签文字、对应面板、下方的内容，面板与标签按下标一一对应
     */
    fun setDropDownMenu(tabTexts: List<String>, popupViews: List<View>, contentView: View) {
        // Panels are looked up by their tab's index, so the two lists must be the same length.
        // Otherwise this throws IllegalArgumentException before any view is changed.
        require(tabTexts.size == popupViews.size) { "tabTexts.size must equal popupViews.size" }
        tabMenuView.removeAllViews()
        containerView.removeAllViews()
        popupMenuViews.removeAllViews()
        // The old tabs and panels are gone, so a stale index would point at views that no longer
        // exist.
        currentTabPosition = -1
        tabTexts.forEachIndexed { i, text ->
            val tab = TextView(context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                setTextColor(colorNormal)
                this.text = text
                setOnClickListener { switchMenu(i) }
            }
            tabMenuView.addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        (contentView.parent as? android.view.ViewGroup)?.removeView(contentView)
        // The content has just been detached from any previous parent, because addView throws for
        // a view that already has one; each panel below gets the same treatment.
        containerView.addView(contentView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        maskView.setBackgroundColor(0x88888888.toInt())
        maskView.setOnClickListener { closeMenu() }
        maskView.visibility = GONE
        containerView.addView(maskView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        popupMenuViews.visibility = GONE
        containerView.addView(popupMenuViews, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        popupViews.forEach {
            (it.parent as? android.view.ViewGroup)?.removeView(it)
            // Every panel starts hidden, and switchMenu shows only the one at the tapped index.
            it.visibility = GONE
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.ColorWhite))
            popupMenuViews.addView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * 改当前展开的标签的文字
     */
    fun setTabText(text: String) {
        // With no open tab this does nothing. Otherwise the open tab's label changes, and the tab
        // stays open until closeMenu runs.
        if (currentTabPosition != -1) (tabMenuView.getChildAt(currentTabPosition) as TextView).text = text
    }

    fun isShowing() = currentTabPosition != -1

    fun closeMenu() {
        if (currentTabPosition == -1) return
        (tabMenuView.getChildAt(currentTabPosition) as TextView).setTextColor(colorNormal)
        popupMenuViews.getChildAt(currentTabPosition).visibility = GONE
        popupMenuViews.visibility = GONE
        maskView.visibility = GONE
        currentTabPosition = -1
    }

    private fun switchMenu(position: Int) {
        if (position == currentTabPosition) {
            closeMenu()
            return
        }
        // Switching tabs first closes the open one, so at most one panel is ever visible. Tapping
        // the open tab again only closes it.
        closeMenu()
        currentTabPosition = position
        (tabMenuView.getChildAt(position) as TextView).setTextColor(colorSelected)
        popupMenuViews.getChildAt(position).visibility = VISIBLE
        popupMenuViews.visibility = VISIBLE
        maskView.visibility = VISIBLE
    }

    /**
     * Converts dp to pixels for this screen and truncates the result; 44 dp at density 2.0 gives
     * 88 px.
     */
    private fun dp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v.toFloat(), resources.displayMetrics).toInt()
}
