/*
 * Drives a poster-template screen: it loads poster categories, sizes a collapsible category panel
 * from their count, and animates that panel between a fixed collapsed height and the computed
 * expanded height. initEnd must run first to set the collapsed height and wire up the animator.
 * The expanded height is only known once categories arrive, and that same step immediately loads
 * templates for the first category. startAnimator and the animator's listeners share the animator,
 * the busy flag and the direction flag.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.animation.Animator
import android.animation.ValueAnimator

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.ui.activity.PosterTemplateActivity
import com.jalvilia.ueactivity.ui.model.PosterTemplateModel
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.net.IUEService

class PosterTemplatePresenter : Presenter<IUEService, PosterTemplateModel, PosterTemplateActivity>() {

    //防抖动
    private var isAnimation = false
    //动画
    private val mAnimator = ValueAnimator.ofFloat(0f, 1f)
    private var mTypeViewMinHeight = 0
    private var mTypeViewMaxHeight = 0
    /**
     * Pixel distance between the expanded and collapsed heights; set when categories load and zero
     * before that.
     */
    private var mInterpolationH = 0f
    /**
     * True means the next run expands the panel; it flips at the end of each completed run.
     */
    private var isDropDown = true

    override fun initEnd() {
        mTypeViewMinHeight = onBodeUI().resources.getDimension(R.dimen.dp86).toInt()
        //初始化折叠动画
        mAnimator.duration = 300
        mAnimator.addUpdateListener { p0 ->
            val value = (p0?.animatedValue as Float)
            // Maps progress 0..1 to a panel height: expanding gives min + value × distance,
            // collapsing gives max − value × distance, e.g. min 258, max 396, value 0.5 gives 327
            // in both directions.
            onBodeUI().onViewOffset((if(isDropDown) mTypeViewMinHeight+value*mInterpolationH else mTypeViewMaxHeight-value*mInterpolationH).toInt())
        }
        mAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                isAnimation = false
                // The direction flips only on completion, so the next startAnimator call reverses
                // the motion.
                isDropDown = !isDropDown
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        })
    }

    fun startAnimator() {
        // Ignores calls while a run is in progress; the flag is cleared only in onAnimationEnd.
        if (!isAnimation) {
            mAnimator.start()
            // The view receives the direction before it flips, so true means this run expands.
            onBodeUI().onAnimatorView(isDropDown)
            isAnimation = true
        }
    }

    //获取海报分类
    fun requestThumbClassifyIndex() {
        onBodeModel().getThumbClassifyIndex().subscribe(onBaseObserver(successBack = CALLBACKImpl { b, result ->
            onResultTypeData(result.rows)
        }, errorBack = CALLBACKImpl { b, s ->
            ToastUtil.showToast(s)
        }))
    }

    //海报分类结果
    private fun onResultTypeData(rows: ArrayList<PosterTypeBean>?) {
        if (ListUtil.isNotEmpty(rows)) {
            val data = rows!!
            val typeDps = onBodeUI().resources.getDimension(R.dimen.dp44)
            // Four categories per row, rounded up: 10 categories at 132 px each give 10/4 = 2 full
            // rows (264) plus one partial row (132) = 396 px.
            mTypeViewMaxHeight = (data.size / 4 * typeDps).toInt() + (if (data.size % 4 > 0) typeDps else 0).toInt()
            if (mTypeViewMaxHeight > UIUtil.dp2px(300f)){
                mTypeViewMaxHeight = UIUtil.dp2px(300f).toInt()
            }
            mInterpolationH = (mTypeViewMaxHeight - mTypeViewMinHeight).toFloat()
            onBodeUI().resultTypeData(data)
            // Auto-loads the first category's templates; this is skipped when that category has no
            // id.
            data[0].id?.let { requestThumbIndex(it) }
        }
    }

    //获取海报模板
    fun requestThumbIndex(classifyId: Int) {
        // Always requests the first page for the chosen category.
        onBodeModel().getThumbIndex(classifyId, 1).subscribe(
            onBaseObserver(true, successBack = CALLBACKImpl { b, result ->
                if (ListUtil.isNotEmpty(result.rows)) {
                    onBodeUI().resultItemData(result.rows!!)
                } else {
                    // An empty result still reaches the view as an empty list, so the previous
                    // templates are replaced.
                    onBodeUI().resultItemData(ArrayList())
                }
            }, errorBack = CALLBACKImpl { b, s ->
                ToastUtil.showToast(s)
                // Failures use a separate view callback from the empty-list case.
                onBodeUI().resultItemError()
            }))
    }

}
