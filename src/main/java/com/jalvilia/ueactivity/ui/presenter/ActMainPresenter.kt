/*
 * Drives the activity list screen by fetching banners, activity types and a paged activity list
 * through the model, and handing each result to the screen's callbacks. Five filter values are
 * kept as fields. Each setter stores one value, resets to page 1 through refresh() and reloads at
 * once, so every list request carries all five current filters, the current location and pageNum.
 * loadMore() only moves the page forward, and the caller must then call requestList(). Banner
 * clicks, detail screens and login are reached through ARouter-resolved services.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.ueactivity.ui.activity.ActMainActivity
import com.jalvilia.ueactivity.ui.model.ActMainModel
import com.jalvilia.uedata.bean.ActTypeBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.BannerBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.IWeb
import com.jalvilia.uedata.router.mine.ILogin
import com.jalvilia.uedata.router.party.IPartyDetail
import com.jalvilia.uedata.tools.DataTools
import com.jalvilia.uedata.tools.LocationTools
import com.jalvilia.uedata.widget.TipsSelectDialog

class ActMainPresenter : Presenter<IUEService, ActMainModel, ActMainActivity>() {

    /**
     * Sent with every list request; refresh() sets it back to 1 and loadMore() adds one, so the
     * caller changes it before calling requestList().
     */
    private var pageNum = 1
    private var pageSize = 10
    /**
     * Passed to resultData so the screen can tell a first page from a later one.
     */
    private var isRefresh: Boolean = true

    /**
     * Empty strings mean that no filter has been chosen; requestList() sends them as empty
     * strings, never as null.
     */
    private var classifyId: String = ""
    private var startTime: String = ""
    private var distance: String = ""
    private var applyPrice: String = ""
    private var startDayOfWeek: String = ""

    /**
     * While true, both loadMore() and requestList() return without acting; both list callbacks set
     * it back to false, on success and on failure.
     */
    var isPreloading: Boolean = false
    fun refresh() {
        pageNum = 1
        isRefresh = true
    }
    fun loadMore() {
        if (isPreloading) return
        pageNum++
        isRefresh = false
    }

    fun pageSize(): Int {
        return pageSize
    }

    /**
     * Copies the strings from DateUtils.getWeekStart1Days() into a new ArrayList, in the same
     * order.
     */
    fun weekList(): ArrayList<String> {
        val strings = DateUtils.getWeekStart1Days()
        val weekList = ArrayList<String>()
        for (string in strings) {
            weekList.add(string)
        }
        return weekList
    }

    /**
     * banner
     */
    fun requestBannerList(){
        // The screen always gets a non-null list, because null or empty rows become a new empty
        // ArrayList.
        onBodeModel().getBannerList(2).subscribe(
            onBaseObserver(false, false, "请稍后~", CALLBACKImpl<Result<ArrayList<BannerBean>>> { _, result ->
                val dynamicList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                onBodeUI().resultBannerList(dynamicList)
            }))
    }

    /**
     * 活动分类
     */
    fun requestActTypeList(){
        // Unlike the banner request, a failure here also reaches resultTypeList, with an empty
        // list.
        onBodeModel().getActTypeList().subscribe(
            onBaseObserver(
                false, false, "请稍后~", CALLBACKImpl<Result<ArrayList<ActTypeBean>>> { _, result ->
                val dynamicList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                onBodeUI().resultTypeList(dynamicList)
            }, CALLBACKImpl<String> { _, _ ->
                onBodeUI().resultTypeList(ArrayList())
            }))
    }

    fun requestList() {
        if (isPreloading) return
        requestActList(classifyId, startTime, distance, applyPrice, startDayOfWeek)
    }

    /**
     * The parameters default to null, but requestList() always passes the stored fields, so the
     * model gets strings that are empty when no filter is set.
     */
    private fun requestActList(classifyId: String? = null, startTime: String? = null, distance: String? = null, applyPrice: String? = null, startDayOfWeek: String? = null) {
        onBodeModel().getActList(classifyId, startTime, distance, applyPrice, startDayOfWeek,
            LocationTools.addressPoint, pageNum).subscribe(
            onBaseObserver(false, false, "请稍后~", CALLBACKImpl<Result<ArrayList<ActivityDetailBean>>> { _, result ->
                isPreloading = false
                val dynamicList = if (ListUtil.isNotEmpty(result.rows)) result.rows!! else ArrayList()
                // isRefresh is read when the response arrives, not when the request was sent.
                onBodeUI().resultData(dynamicList, isRefresh)
            }, CALLBACKImpl<String> { _, _ ->
                isPreloading = false
                // A failure only calls onError(); pageNum keeps whatever value it had been given.
                onBodeUI().onError()
            }))
    }

    /**
     * Each setter follows the same order of storing the value, resetting to page 1 and then
     * requesting, so a new filter never continues an older page.
     */
    fun setClassifyId(classifyId: String) {
        this.classifyId = classifyId
        refresh()
        requestList()
    }

    fun setStartTime(startTime: String) {
        this.startTime = startTime
        refresh()
        requestList()
    }

    fun setDistance(distance: String) {
        this.distance = distance
        refresh()
        requestList()
    }

    fun setApplyPrice(applyPrice: String) {
        this.applyPrice = applyPrice
        refresh()
        requestList()
    }

    fun setStartDayOfWeek(startDayOfWeek: String) {
        this.startDayOfWeek = startDayOfWeek
        refresh()
        requestList()
    }

    /**
     * banner点击跳转
     */
    fun onBannerNext(bean: BannerBean) {
        //bannerType：1活动详情，2跳转到网页
        val type = bean.type
        // type is compared as a string; any value other than "1" or "2" does nothing.
        if (type == "1") {
            //1活动详情
            val iParty = ARouter.getInstance()
                .build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
            iParty.nextActivity(
                onBodeUI(),
                bean.value.toString())
        } else if (type == "2") {
            //2WEB地址
            val iWeb = ARouter.getInstance().build("/app/web/WebActivity")
                .navigation() as IWeb
            // A null value becomes an empty URL string.
            iWeb.nextWebActivity(onBodeUI(), bean.value ?: "", "标题", 100)
        }
    }

    /**
     * Returns true when the user is NOT logged in, so callers can write "if (needsLogin()) return".
     * In that case it also shows the login prompt.
     */
    fun needsLogin(): Boolean {
        val hasLogin = DataTools.hasLogin()
        // The dialog is shown only when the user is not logged in, and the return value is always
        // the opposite of hasLogin.
        if (!hasLogin) {
            val dialog = TipsSelectDialog()
            dialog.titleText = "您还未登录"
            dialog.contentText = "请先登录再进行操作"
            dialog.leftBtnText = "暂不登录"
            dialog.rightBtnText = "现在登录"
            dialog.show(onBodeUI().supportFragmentManager, "")
            // 102: right button (log in now)
            dialog.setCallback(CALLBACKImpl<Int> { _, result ->
                if (result == TipsSelectDialog.RIGHT) {
                    val login = ARouter.getInstance().build("/uemine/login/LoginActivity")
                        .navigation() as ILogin
                    login.nextActivity(onBodeUI(), false)
                }
            })
        }
        return !hasLogin
    }

    /**
     * Opens the same detail route as a type "1" banner, passing the bean's id as a string.
     */
    fun nextActDetail(bean: ActivityDetailBean) {
        val iParty = ARouter.getInstance()
            .build("/app/party/PartyDetailsActivity").navigation() as IPartyDetail
        iParty.nextActivity(
            onBodeUI(),
            bean.id.toString())
    }
}
