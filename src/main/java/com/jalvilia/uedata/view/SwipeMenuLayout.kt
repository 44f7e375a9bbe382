/*
 * Horizontal swipe container. onMeasure sizes the layout to the first child and sums the other
 * children's widths into menuWidth, and onLayout places the visible children side by side so the
 * menus lie past the right edge. Dragging moves scrollX within 0..menuWidth, and after release the
 * Scroller animates the settle through computeScroll. Touch is intercepted only once a horizontal
 * move passes the touch slop, so taps still reach the children.
 */
package com.jalvilia.uedata.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import kotlin.math.abs

/**
 * 侧滑菜单：第一个子View是内容，其余子View依次排在内容右侧作为菜单，左滑露出、右滑收起。
 * 松手时滑过菜单宽度一半就展开，否则收起。
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    private var isSwipeEnable = true
    private var menuWidth = 0
    private var downX = 0f
    private var lastX = 0f
    private var isDragging = false
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)

    fun setSwipeEnable(enable: Boolean) {
        isSwipeEnable = enable
        if (!enable) quickClose()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var contentWidth = 0
        var height = 0
        menuWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (i == 0) {
                // The content is measured against the parent's specs, and its height becomes the
                // exact height of every menu child; content 72 px tall makes each menu 72 px tall.
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                contentWidth = child.measuredWidth
                height = child.measuredHeight
            } else {
                // If the content is gone, height is still 0, so each menu is measured at its own
                // height.
                child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, if (height > 0) MeasureSpec.EXACTLY else MeasureSpec.UNSPECIFIED))
                menuWidth += child.measuredWidth
            }
        }
        setMeasuredDimension(resolveSize(contentWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.layout(left, paddingTop, left + child.measuredWidth, paddingTop + child.measuredHeight)
            left += child.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With swiping off or no menu width, every touch goes to the children unchanged.
        if (!isSwipeEnable || menuWidth == 0) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x; lastX = ev.x; isDragging = false
                if (!scroller.isFinished) scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > touchSlop) {
                isDragging = true
                // Once a drag starts, the parent, such as a scrolling list, is asked not to take
                // the rest of the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return isDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isSwipeEnable || menuWidth == 0) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; lastX = ev.x }
            MotionEvent.ACTION_MOVE -> {
                if (abs(ev.x - downX) > touchSlop) isDragging = true
                // A left move raises scrollX, clamped between rest and fully open; with menuWidth
                // 200 and scrollX 180, a 50 px left move gives 200.
                scrollTo((scrollX + (lastX - ev.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // A release without a drag closes the menu. After a drag, showing more than half
                // the menu expands it: with menuWidth 200, scrollX 101 expands and 100 closes.
                if (!isDragging) smoothClose() else if (scrollX > menuWidth / 2) smoothExpand() else smoothClose()
                isDragging = false
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidate()
        }
    }

    fun smoothExpand() = smoothTo(menuWidth)

    fun smoothClose() = smoothTo(0)

    fun quickClose() {
        if (!scroller.isFinished) scroller.abortAnimation()
        scrollTo(0, 0)
    }

    private fun smoothTo(x: Int) {
        // Animates over 250 ms from the current offset; invalidate triggers computeScroll, which
        // applies each step.
        scroller.startScroll(scrollX, 0, x - scrollX, 0, 250)
        invalidate()
    }
}
