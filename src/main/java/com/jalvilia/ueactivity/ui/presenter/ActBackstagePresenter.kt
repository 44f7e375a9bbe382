/*
 * Fetches an activity's statistics and its graph data through ActBackstageModel and forwards them
 * to ActBackstageActivity. It also checks in by QR code, then either routes to a check-in result
 * page or shows an error dialog, and it builds a line-chart model. Each request subscribes through
 * onBaseObserver. Results are forwarded only when result.rows is not null, so a null rows leaves
 * the screen unchanged.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AADataElement
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.ui.activity.ActBackstageActivity
import com.jalvilia.ueactivity.ui.model.ActBackstageModel
import com.jalvilia.uedata.bean.ActCheckBean
import com.jalvilia.uedata.bean.ActDataBean
import com.jalvilia.uedata.bean.ActStatisticsBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.party.IActCheck
import com.jalvilia.uedata.widget.PromptDialog

class ActBackstagePresenter : Presenter<IUEService, ActBackstageModel, ActBackstageActivity>() {

    fun requestActStatistics(activityId:Int){
        onBodeModel()
                .getActStatistics(activityId)
                .subscribe(onBaseObserver(true,CALLBACKImpl{_,result:Result<ActDataBean> ->
                    if(result.rows!=null){
                        onBodeUI().resultStatisticsData(result.rows!!)
                    }
                }))
    }

    /**
     * A dateTag of 1 selects TODAY; any other value, such as 7 or 0, selects WITHIN_SEVEN_DAYS.
     */
    fun requestGraphDataList(activityId: Int,dateTag:Int){
        onBodeModel()
                .getGraphDataList(activityId,if(dateTag==1) TODAY else WITHIN_SEVEN_DAYS)
                .subscribe(onBaseObserver(true,CALLBACKImpl{_,result:Result<ActStatisticsBean> ->
                    if(result.rows!=null){
                        onBodeUI().resultGraphData(result.rows!!)
                    }
                }))
    }

    /**
     * activityId is not sent with the check-in request; it is only passed on to the result page
     * along with the returned ActCheckBean.
     */
    fun requestCheckIn(qrCode: String, activityId: Int) {
        onBodeModel()
                .onActCheckIn(qrCode)
                .subscribe(onBaseObserver(true, false, "请稍后~", CALLBACKImpl { _, result: Result<ActCheckBean> ->
                    if (result.rows != null) {
                        // 签到成功后跳转到签到结果页
                        val check = ARouter.getInstance().build("/app/party/CheckresultsActivity").navigation() as IActCheck
                        // The navigation() result is cast to IActCheck, and launch is given the
                        // current activity as its context.
                        check.launch(onBodeUI(), activityId, result.rows!!)
                    }
                }, CALLBACKImpl { _, msg: String ->
                    val dialog = PromptDialog()
                    // The failure callback's message becomes the dialog text, shown beside the
                    // error icon through the activity's supportFragmentManager under the tag
                    // PromptDialog.
                    dialog.imgResId = R.mipmap.icon_error
                    dialog.text = msg
                    dialog.show(onBodeUI().supportFragmentManager, "PromptDialog")
                }))
    }

    /**
     * Period keys sent by requestGraphDataList.
     */
    companion object {
        const val TODAY:String="today"
        const val WITHIN_SEVEN_DAYS:String="within_seven_days"
    }

    /**
     * number sets the scrollable plot area's minimum width at 80 per unit, so number 5 gives a
     * minWidth of 400, scrolled to x 0. The series always comes from configureSeriesDataArray, not
     * from the fetched graph data.
     */
    fun configureChartModel(number:Int): AAChartModel {
        return AAChartModel.Builder(onBodeUI())
                .setChartType(AAChartType.Line)
                .setTitle("")
                .setYAxisTitle("")
                .setDataLabelsEnabled(true)
                .setLegendEnabled(false)//设置是否显示图例
                .setYAxisGridLineWidth(0f)
                .setScrollablePlotArea(AAScrollablePlotArea()
                        .minWidth(80 * number)
                        .scrollPositionX(0f)
                )
                .setSeries(AASeriesElement().name("Tokyo").data(configureSeriesDataArray()))
                .build()
    }
    private fun configureSeriesDataArray(): Array<AADataElement?> {
        // Fixed length of 388 points, independent of number.
        val seriesDataArr = arrayOfNulls<AADataElement>(388)
        // 1 + random*37 lies in [1, 38), and truncating it gives an integer a from 1 to 37.
        val a: Int = (1 + Math.random() * (38 - 1)).toInt()
        for (i in seriesDataArr.indices) {
            // Point i is sin of a·i degrees (i·π/180 converts i to radians) plus a drift of
            // 0.02·i. For example, with i = 100, a = 3: sin(300°) ≈ -0.866 plus 2.0 gives ≈ 1.134.
            val data = Math.sin(a * (i * Math.PI / 180)) + i * 2 * 0.01
            seriesDataArr[i] = AADataElement().y(data.toFloat())
        }
        return seriesDataArr
    }
}
