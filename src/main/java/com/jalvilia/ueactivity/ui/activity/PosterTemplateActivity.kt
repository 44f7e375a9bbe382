/*
 * Shows poster template categories in a four-column grid and the templates of the chosen category
 * in a vertical list. Pressing the nav right button posts the chosen template's imageUrl on
 * EventBus under "PosterSelectResult", then closes the screen. onCreate asks the presenter for the
 * category index, and a category tap asks it for that category's templates. Loaded data arrives
 * through resultTypeData, resultItemData and resultItemError. onViewOffset and onAnimatorView set
 * the category grid's height and run the drop-down animation. The adapters are lateinit and built
 * in init, so init must run before initRecView attaches them.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.PosterTemplateItemRecAdapter
import com.jalvilia.ueactivity.adapter.PosterTypeRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityPosterTemplateBinding
import com.jalvilia.ueactivity.ui.presenter.PosterTemplatePresenter
import com.jalvilia.uedata.bean.PosterItemBean
import com.jalvilia.uedata.bean.PosterTypeBean
import com.jalvilia.uedata.view.tools.GridItemDecoration
import com.jalvilia.uedata.view.tools.LinearRecDecoration

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class PosterTemplateActivity:NBBaseActivity<ActivityPosterTemplateBinding,PosterTemplatePresenter>() {

    private lateinit var mTypeAdapter: PosterTypeRecAdapter
    /**
     * Stays -1 until resultTypeData reads the first category's id or a category is tapped.
     */
    private var mClassifyId:Int = -1
    private lateinit var mItemAdapter:PosterTemplateItemRecAdapter
    /**
     * Stays null until a template is tapped, so confirming before any tap closes the screen
     * without posting anything.
     */
    private var mItemBean:PosterItemBean? = null
    /**
     * Tells whether the confirm button has been enabled for the list now shown.
     */
    private var mIsCheck:Boolean = false

    companion object{
        fun launch(activity: Activity) {
                ActivityUtil.onBuild().setNextActivity(PosterTemplateActivity::class.java)
                        .setCurActivity(activity)
                        .build().next()
        }
    }


    override fun onCreate() {
        onPresenter().requestThumbClassifyIndex()
    }

    override fun initNavigationBar() {
        setNavigationTitle("海报模板", R.mipmap.icon_back)
        setNavVisibilityLine()
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(),R.color.colorThemeTr))
        setNavRightButtonEnable(false)
        // The callback's code argument is not used; mItemBean?.run skips the post when nothing was
        // picked, and finishAct runs either way.
        setNavigationRightButton("确定",-1,CALLBACKImpl<Any>{
            code, _ ->
            mItemBean?.run {
                //选择结果
                val eventMessage = EventMessage<String>("PosterSelectResult", imageUrl)
                EventBus.getDefault().post(eventMessage)
            }
            finishAct()
        })
    }

    override fun init() {
        super.init()
        mItemAdapter = PosterTemplateItemRecAdapter(curContext(),R.layout.item_poster_template_item)
        mItemAdapter.setNullImageRes(R.mipmap.icon_chat_msgnull)
        mItemAdapter.setNullText("暂无数据~")
        // The list height is the screen height minus the status bar minus 174dp. For example, a
        // 2000px screen with a 60px status bar at density 3 gives 2000 - 60 - 522 = 1418px.
        mItemAdapter.setRecViewHeight(BodeLib.SCREEN_HEIGHT- ScreenUtils.getStatusHeight(curContext()) - UIUtil.dp2px(174f).toInt())
        mItemAdapter.setItemClickListener(ItemClickListenerIMPL{
            _:View,position:Int->
                mItemAdapter.setCheck(position)
                mItemBean = mItemAdapter.getDataItem(position)
                // Only the first tap after each list load enables the button and sets its colour;
                // later taps just replace mItemBean.
                if (!mIsCheck){
                    setNavRightButtonEnable(true)
                    setNavigationRightButtonColor(ContextCompat.getColor(curContext(),R.color.colorTheme))
                    mIsCheck = true
                }
        })
        mTypeAdapter = PosterTypeRecAdapter(curContext(),R.layout.item_poster_template_type)
        mTypeAdapter.setItemClickListener(ItemClickListenerIMPL{
            _:View,position:Int->
                mTypeAdapter.setCheck(position)
                // The !! throws if the tapped category has a null id.
                mClassifyId = mTypeAdapter.getDataItem(position).id!!
                onPresenter().requestThumbIndex(mClassifyId)
        })
    }

    override fun initView() {
        findViewById<ImageView>(R.id.posterTemplateDropDownIV).setOnClickListener(this)
        findViewById<View>(R.id.posterTemplateShadowView).setOnClickListener(this)
        // The shadow starts neither focusable nor clickable, so it does not catch taps until
        // onAnimatorView(true) turns both on.
        findViewById<View>(R.id.posterTemplateShadowView).isFocusable = false
        findViewById<View>(R.id.posterTemplateShadowView).isClickable = false
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.posterTemplateTypeRecView).run {
            adapter = mTypeAdapter
            layoutManager = GridLayoutManager(curContext(),4)
            addItemDecoration(GridItemDecoration(UIUtil.dp2px(10f),false))
        }
        findViewById<RecyclerView>(R.id.posterTemplateItemRecView).run {
            adapter = mItemAdapter
            layoutManager = LinearLayoutManager(curContext())
            addItemDecoration(LinearRecDecoration(UIUtil.dp2px(10f).toInt()))
        }
        findViewById<SmartRefreshLayout>(R.id.posterTemplateRefreshLayout).run {
            // Refresh is off and load-more is marked as having no more data, so the list only ever
            // shows one loaded page.
            setEnableRefresh(false)
            finishLoadMoreWithNoMoreData()
        }
    }

    override fun tryStatusBarContent(): Boolean  = true

    override fun getRootViewId(): Int = R.layout.activity_poster_template

    override fun onClickR(view: View) {
        view.run {
            when(this.id){
                // Both the arrow and the shadow call startAnimator.
                R.id.posterTemplateDropDownIV,R.id.posterTemplateShadowView->onPresenter().startAnimator()
            }
        }
    }

    fun onViewOffset(offsetHeight:Int) {
        // Sets the grid's height in pixels, and requestLayout makes the new height take effect.
        findViewById<RecyclerView>(R.id.posterTemplateTypeRecView).layoutParams.height = offsetHeight
        findViewById<RecyclerView>(R.id.posterTemplateTypeRecView).requestLayout()
    }

    fun onAnimatorView(isDropDown:Boolean){
        findViewById<View>(R.id.posterTemplateShadowView).isFocusable = isDropDown
        findViewById<View>(R.id.posterTemplateShadowView).isClickable = isDropDown
        findViewById<View>(R.id.posterTemplateShadowView).animate()
                .setDuration(300L)
                .alpha(if (isDropDown) 1f else 0f)
                .start()
        findViewById<ImageView>(R.id.posterTemplateDropDownIV).animate()
                .setDuration(300L)
                .rotation(if (isDropDown) 180f else 0f)
                .start()
    }

    fun resultTypeData(list:ArrayList<PosterTypeBean>){
        // Expects at least one category, because list[0] throws on an empty list. If the first id
        // is null, mClassifyId keeps its earlier value.
        list[0].id?.run {
            mClassifyId = this
        }
        mTypeAdapter.setCheck(0)
        mTypeAdapter.setData(list)
        mTypeAdapter.notifyDataSetChanged()
    }

    fun resultItemError(){
        findViewById<SmartRefreshLayout>(R.id.posterTemplateRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.posterTemplateRefreshLayout).finishLoadMore()
        // Ends any refresh or load-more in progress and marks that no more data will come.
        findViewById<SmartRefreshLayout>(R.id.posterTemplateRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    fun resultItemData(list: ArrayList<PosterItemBean>){
        // An empty result resets the adapter before the empty list is set.
        if (list.isEmpty()) mItemAdapter.resetData()
        // Each new list disables and dims the confirm button until a template in it is tapped.
        mIsCheck = false
        setNavRightButtonEnable(false)
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(),R.color.colorThemeTr))
        mItemAdapter.setData(list)
        mItemAdapter.notifyDataSetChanged()
    }
}
