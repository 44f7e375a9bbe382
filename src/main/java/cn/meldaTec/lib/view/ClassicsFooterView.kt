/*
 * Load-more footer for SmartRefreshLayout that shows one centred grey text line and rewrites it as
 * the layout reports pull, release, loading and finish states. A no-more-data flag overrides all
 * of this. Once setNoMoreData(true) is called, state changes and finish results leave the
 * no-more-data text in place until the flag is cleared, which restores the pull prompt.
 */
package cn.meldaTec.lib.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import cn.meldaTec.common.util.UIUtil
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Load-more footer for SmartRefreshLayout that tells the loading state in one line of text. */
class ClassicsFooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SimpleComponent(context, attrs, defStyleAttr), RefreshFooter {
    private val textView = TextView(context)
    private var noMoreData = false

    init {
        // Vertical padding of 16 dp above and below the text sets the footer's height.
        val p = UIUtil.dp2pxi(16)
        setPadding(0, p, 0, p)
        textView.textSize = 13f
        textView.setTextColor(0xFF9B9B9B.toInt())
        textView.text = PULL
        addView(textView, RelativeLayout.LayoutParams(-2, -2).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        })
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // While no-more-data is on, the text must keep saying so, so state changes are ignored.
        if (noMoreData) return
        when (newState) {
            // None is reached again after a load finishes, which resets the prompt for the next
            // pull.
            RefreshState.None, RefreshState.PullUpToLoad -> textView.text = PULL
            RefreshState.ReleaseToLoad -> textView.text = "释放立即加载"
            RefreshState.LoadReleased, RefreshState.Loading -> textView.text = "正在加载..."
            else -> {}
        }
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        if (!noMoreData) textView.text = if (success) "加载完成" else "加载失败"
        // The return value comes unchanged from SimpleComponent. This override only changes the
        // text.
        return super.onFinish(refreshLayout, success)
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        // Text is rewritten only when the flag really changes, so repeated calls with the same
        // value keep whatever text the last state left.
        if (this.noMoreData != noMoreData) {
            this.noMoreData = noMoreData
            textView.text = if (noMoreData) "没有更多数据了" else PULL
        }
        return true
    }

    private companion object {
        const val PULL = "上拉加载更多"
    }
}
