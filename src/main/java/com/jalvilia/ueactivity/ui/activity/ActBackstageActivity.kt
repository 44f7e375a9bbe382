package com.jalvilia.ueactivity.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.view.CornerImageView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartAnimationType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aachartcreator.aa_toAAOptions
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAXAxis
import com.google.gson.internal.LinkedTreeMap
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityActBackstageBinding
import com.jalvilia.ueactivity.ui.presenter.ActBackstagePresenter
import com.jalvilia.uedata.bean.ActDataBean
import com.jalvilia.uedata.bean.ActStatisticsBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.router.party.IScanCode
import com.jalvilia.uedata.router.party.ISignList

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 活动后台统计
 */
class ActBackstageActivity : NBBaseActivity<ActivityActBackstageBinding, ActBackstagePresenter>() {
    /**
     * Null when the screen is started without the extra; most later requests then fall back to the
     * id -1.
     */
    private var mActBean: ActivityDetailBean? = null

    override fun getRootViewId(): Int {
        return R.layout.activity_act_backstage
    }

    override fun init() {
        super.init()
        // initView and onCreate both read mActBean, so a missing extra leaves the header unfilled
        // and the requests sent with -1.
        intent.extras?.let {
            mActBean = it.getParcelable(ACT_BEAN)
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.actBackstageQRIV).setOnClickListener(this)
        findViewById<ImageView>(R.id.actBackstageSignUpIV).setOnClickListener(this)
        findViewById<TextView>(R.id.actBackstageQRTV).setOnClickListener(this)
        findViewById<TextView>(R.id.actBackstageSignUpTV).setOnClickListener(this)

        findViewById<ConstraintLayout>(R.id.actBackstage1CL).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.actBackstage7CL).setOnClickListener(this)
        findViewById<CornerImageView>(R.id.actBackstageIconIV).setRoundCorner(UIUtil.dp2pxi(4))

        // The click listeners above are already attached, so the buttons still respond when no
        // bean was passed; only the header fill is skipped.
        val actBean = mActBean ?: return
        actBean.apply {
            Glide.with(curActivity() as FragmentActivity).load(thumb)
                .placeholder(R.mipmap.icon_header_default)
                .into(findViewById<ImageView>(R.id.actBackstageIconIV))
            name?.let {
                findViewById<TextView>(R.id.actBackstageNicknameTV).text = it
            }

            findViewById<TextView>(R.id.actBackstageTimeTV).isSelected = false
            // startTime is multiplied by 1000 before formatting, so it is treated as seconds; for
            // example, 1700000000 becomes 1700000000000 milliseconds.
            findViewById<TextView>(R.id.actBackstageTimeTV).text = "活动时间: ${DateUtils.getTime(startTime * 1000, "yyyy-MM-dd HH:mm")}"

            address?.apply {
                findViewById<TextView>(R.id.actBackstageAddressTV).isSelected = false
                findViewById<TextView>(R.id.actBackstageAddressTV).text = "活动地点: $this"
            }

        }
    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("活动后台", R.mipmap.icon_back)
        // The id is passed as text, so a missing bean sends the string "-1".
        setNavigationRightButtonText("切换活动页", CALLBACKImpl<Any> { _, _ ->
            ActDetailActivity.launch(curActivity() as Activity, "${mActBean?.id ?: -1}", null)
        })
        setNavigationRightButtonTextSize(14f)
        setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.color67))
    }

    override fun onCreate() {
        setBindingBus(true)
        // The totals are requested only when a bean exists, while the graph request below is sent
        // with -1 either way.
        mActBean?.let { onPresenter().requestActStatistics(it.id ?: -1) }
        // Marks the 1-day tab so the indicator matches the 1-day graph requested next.
        onDayType(1)
        onPresenter().requestGraphDataList(mActBean?.id ?: -1, 1)
    }
    
    override fun onClickR(view: View) {
        when (view) {
            // Each branch compares the clicked view with freshly found views, so the icon and its
            // label trigger the same action.
            findViewById<ImageView>(R.id.actBackstageQRIV), findViewById<TextView>(R.id.actBackstageQRTV) -> {
                if (ContextCompat.checkSelfPermission(curContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    // Request code 1011 must match the branch in onRequestPermissionsResult, which
                    // opens the scanner once access is granted.
                    ActivityCompat.requestPermissions((curActivity() as Activity), arrayOf(Manifest.permission.CAMERA), 1011)
                else
                    (ARouter.getInstance().build("/uemain/ScanCodeActivity").navigation() as IScanCode).launch(curActivity() as Activity)
            }
            findViewById<ImageView>(R.id.actBackstageSignUpIV), findViewById<TextView>(R.id.actBackstageSignUpTV) -> {
                (ARouter.getInstance().build("/app/party/AttendanceHomeActivity").navigation() as ISignList).launch(curActivity() as Activity, mActBean?.id ?: -1)
            }
            findViewById<ConstraintLayout>(R.id.actBackstage1CL) -> {
                // A visible indicator means this range is already shown, so the click does not
                // send the same request again.
                if (findViewById<View>(R.id.actBackstage1View).visibility == View.VISIBLE) return
                onDayType(1)
                onPresenter().requestGraphDataList(mActBean?.id ?: -1, 1)
            }
            findViewById<ConstraintLayout>(R.id.actBackstage7CL) -> {
                if (findViewById<View>(R.id.actBackstage7View).visibility == View.VISIBLE) return
                onDayType(7)
                onPresenter().requestGraphDataList(mActBean?.id ?: -1, 7)
            }
        }
    }

    /**
     * Only 1 and 7 are handled; any other value leaves both indicators as they were.
     */
    private fun onDayType(type: Int) {
        when (type) {
            1 -> {
                findViewById<View>(R.id.actBackstage1View).visibility = View.VISIBLE
                findViewById<View>(R.id.actBackstage7View).visibility = View.GONE
            }
            7 -> {
                findViewById<View>(R.id.actBackstage1View).visibility = View.GONE
                findViewById<View>(R.id.actBackstage7View).visibility = View.VISIBLE
            }
        }
    }

    /**
     * A field is written only when it is non-null, so a missing value leaves the previous text or
     * the layout default on screen.
     */
    fun resultStatisticsData(bean: ActDataBean) {
        bean.viewTotal?.let {
            findViewById<TextView>(R.id.actBackstageAllNumTitleTV).text = "$it"
        }
        bean.todayViewTotal?.let {
            findViewById<TextView>(R.id.actBackstageNewBrowseTitleTV).text = "$it"
        }
        bean.applyTotal?.let {
            findViewById<TextView>(R.id.actBackstageAllSignTitleTV).text = "$it"
        }
        bean.todayApplyTotal?.let {
            findViewById<TextView>(R.id.actBackstageNewSignTitleTV).text = "$it"
        }
        bean.incomeMoneyTotal?.let {
            findViewById<TextView>(R.id.actBackstageALLPriceTV).text = "￥ $it"
        }
        bean.todayIncomeMoneyTotal?.let {
            findViewById<TextView>(R.id.actBackstageNewPriceTV).text = "本日新增：¥ $it"
        }
    }

    fun resultGraphData(bean: ActStatisticsBean) {
        // Gson's untyped maps hold JSON numbers as Double, hence the cast and toInt, which
        // truncates. LinkedTreeMap keeps insertion order, so the points follow the server's key
        // order. For example, {"10-01": 5.0} becomes the point ["10-01", 5].
        val browseJSON = bean.viewDataList as LinkedTreeMap<Any, Any>
        val viewDataList = ArrayList<Any>()
        for (key in browseJSON.keys) {
            viewDataList.add(arrayOf(key, (browseJSON[key] as Double).toInt()))
        }
        val viewDataArray = viewDataList.toTypedArray()

        // Built the same way as the view series; the chart lines up the two series by position.
        val applyJSON = bean.applyDataList as LinkedTreeMap<Any, Any>
        val applyDataList = ArrayList<Any>()
        for (key in applyJSON.keys) {
            applyDataList.add(arrayOf(key, (applyJSON[key] as Double).toInt()))
        }
        val applyDataArray = applyDataList.toTypedArray()

        val element1 = AASeriesElement()
            .name("浏览数")
            .lineWidth(3f)
            .data(viewDataArray)

        val element2 = AASeriesElement()
            .name("报名数")
            .lineWidth(3f)
            .data(applyDataArray)

        // Only the view series' length is passed to configureChartModel, so the apply series is
        // expected to have the same number of points.
        val aaChartModel = onPresenter().configureChartModel(viewDataArray.size)
            .colorsTheme(arrayOf("#5B8FF9", "#5AD8A6"))
            .animationType(AAChartAnimationType.SwingFromTo)
            .series(arrayOf(element1, element2))

        // A category axis turns the string keys of each point into the x-axis labels.
        val options = aaChartModel.aa_toAAOptions().xAxis(AAXAxis().type("category"))
        findViewById<AAChartView>(R.id.actBackstageChartView).aa_drawChartWithChartOptions(options)

    }

    /**
     * Runs on the main thread, so it can show a toast and call the presenter directly. Only
     * messages coded "ResultZXScanCode" are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResultCode(msg: EventMessage<String>) {
        if ("ResultZXScanCode" == msg.code) {
            val resultInfo = msg.message
            if (TextUtils.isEmpty(resultInfo)) {
                ToastUtil.showToast(curContext(), "二维码信息获取失败")
                return
            }
            // The isEmpty check above guarantees resultInfo is non-null here.
            onPresenter().requestCheckIn(resultInfo!!, mActBean?.id ?: -1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1011 -> {
                // Returns silently both on denial and on an interrupted request that delivers
                // empty results.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED)
                    return
                (ARouter.getInstance().build("/uemain/ScanCodeActivity").navigation() as IScanCode).launch(curActivity() as Activity)
            }
        }
    }

    companion object {
        /**
         * This key links the launch extras to the read in init; both must use the same constant.
         */
        private const val ACT_BEAN = "AcrBean"
        /**
         * actBean may be null. The screen still opens with an empty header and requests sent with
         * id -1.
         */
        fun launch(activity: Activity, actBean: ActivityDetailBean?) {
            ActivityUtil.onBuild()
                .setExtras(Bundle().apply { putParcelable(ACT_BEAN, actBean) })
                .setCurActivity(activity)
                .setNextActivity(ActBackstageActivity::class.java).build().next()
        }
    }
}
