/*
 * Resizes an activity's content view as the soft keyboard opens or closes. The constructor
 * registers a global layout listener on the first child of android.R.id.content. On each layout
 * pass where the visible window height differs from the last one seen, it sets the child's layout
 * height, notifies both optional listeners and posts a relayout 50 ms later. assistActivity keeps
 * no reference to the instance, and the registered layout listener keeps it reachable.
 */
package cn.meldaTec.common.util

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

/**
 * desc：软键盘弹出时布局上移
 */
class AndroidBug5497Workaround(activity: Activity,
                               private var onKeyBoardListener: OnKeyBoardListener?) {
    private var onScreenHeight: OnScreenHeight? = null
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height is treated as a change.
     */
    private var usableHeightPrevious: Int = 0
    private val mHandler = Handler(Looper.getMainLooper())
            private val mChildOfContent: View
    private val frameLayoutParams: FrameLayout.LayoutParams
    private val mStatusHeight: Int
    private val mScreenHeight: Int

    init {
        // Expects the content view to be a FrameLayout with a child whose layout params are
        // FrameLayout.LayoutParams, or the casts here throw.
        val content = activity.findViewById<View>(android.R.id.content) as FrameLayout
        mChildOfContent = content.getChildAt(0)
        mChildOfContent.viewTreeObserver.addOnGlobalLayoutListener { possiblyResizeChildOfContent() }
        frameLayoutParams = mChildOfContent.layoutParams as FrameLayout.LayoutParams
        mStatusHeight = ScreenUtils.getStatusHeight(activity)
        mScreenHeight = ScreenUtils.getScreenHeight(activity)
    }

    private var mRun = Runnable {
        /**重新申请位置请求*/
        mChildOfContent.requestLayout()
    }

    private fun possiblyResizeChildOfContent() {
        val usableHeight = computeUsableHeight()
        if (usableHeight != usableHeightPrevious) {
            val mScreenHeight = mScreenHeight
            val heightDiff = mScreenHeight - usableHeight

            // The keyboard counts as open when more than a quarter of the screen is hidden. For
            // example, with a 1920 screen and 1000 visible, the diff of 920 exceeds 480, so the
            // height becomes 1000 plus the status height.
            if (heightDiff > mScreenHeight / 4) {
                /** 输入法打开了 */
                frameLayoutParams.height = mScreenHeight - heightDiff + mStatusHeight
                if (onKeyBoardListener != null) onKeyBoardListener!!.onVisible(true, heightDiff)
                if (onScreenHeight != null) onScreenHeight!!.onHeight(usableHeight)
            } else {
                // 输入法关闭了
                frameLayoutParams.height = mScreenHeight
                if (onKeyBoardListener != null) onKeyBoardListener!!.onVisible(false, 0)
                if (onScreenHeight != null) onScreenHeight!!.onHeight(usableHeight)
            }
            // The new height only takes effect through this delayed requestLayout, and a further
            // change can queue another runnable.
            mHandler.postDelayed(mRun, 50)
            usableHeightPrevious = usableHeight
        }
    }

    private fun computeUsableHeight(): Int {
        val r = Rect()
        mChildOfContent.getWindowVisibleDisplayFrame(r)
        // Height of the window area left visible by system decorations such as the status bar or
        // keyboard.
        return r.bottom - r.top
    }

    fun setOnKeyBoardListener(onKeyBoardListener: OnKeyBoardListener) {
        this.onKeyBoardListener = onKeyBoardListener
    }

    fun setOnScreenHeight(onScreenHeight: OnScreenHeight) {
        this.onScreenHeight = onScreenHeight
    }

    interface OnKeyBoardListener {
        fun onVisible(isVisible: Boolean, keyBoardHeight: Int)
    }

    interface OnScreenHeight {
        fun onHeight(height: Int)
    }

    companion object {

        /**
         * The instance is created and dropped, and it keeps working through the listener
         * registered in init.
         */
        fun assistActivity(activity: Activity, onKeyBoardListener: OnKeyBoardListener) {
            AndroidBug5497Workaround(activity, onKeyBoardListener)
        }
    }
}
