/*
 * Shows a paged list of wallet transactions for one month and one trade type, with income and
 * expense totals above it. onCreate sets up the pull-to-refresh header and calls autoRefresh,
 * which fires the refresh listener from initRecView. Every request passes the shared startTime,
 * endTime and tradeType fields to the presenter's commentPurseList, after calling refresh() or
 * loadMore() on it first. Replies arrive in resultData or onError, which fill the adapter and stop
 * the refresh and load-more spinners. The month picker reports back through resultTime, and the
 * type dialog changes tradeType and requests the list again at once.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BodeLib
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.PurseListAdapter
import com.jalvilia.mine.databinding.ActivityPurseListBinding
import com.jalvilia.mine.ui.presenter.PurseListPresenter
import com.jalvilia.mine.widget.PurseTypeDialog
import com.jalvilia.uedata.bean.PurseListBean
import com.jalvilia.uedata.view.RefreshHeaderTools
import java.text.DecimalFormat
import java.util.Date

class PurseListActivity : NBBaseActivity<ActivityPurseListBinding, PurseListPresenter>() {

    companion object {
        fun launch(activity: Activity) {
            ActivityUtil.onBuild().setNextActivity(PurseListActivity::class.java)
                .setCurActivity(activity).build().next()
        }
    }

    override fun tryStatusBarContent() = true

    override fun getRootViewId() = R.layout.activity_purse_list

    override fun onCreate() {
        RefreshHeaderTools().initRefreshLayout(findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout),
            findViewById<MaterialHeader>(R.id.smartRefreshHeader))
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).autoRefresh()
        onPresenter().initTimePicker()
    }

    override fun initView() {
        val now = System.currentTimeMillis()
        findViewById<TextView>(R.id.purseSelectYearMoth).text =
            DateUtils.getTime(now, "yy年MM月")
        val listener : View.OnClickListener = this
        findViewById<LinearLayout>(R.id.purseSelectYearMonth).setOnClickListener(listener)
        findViewById<LinearLayout>(R.id.purseAllTransactionLL).setOnClickListener(listener)
        findViewById<RecyclerView>(R.id.purseRecView).layoutManager = LinearLayoutManager(this)
        mAdapter = PurseListAdapter(curContext(), R.layout.item_purse_list)
        mAdapter.nullImageRes = R.mipmap.imgnull
        mAdapter.nullText = ""
        // Sets the list height for the empty-state view: screen height minus the status bar minus
        // 200dp. For example, 2 000 px − 60 px − 600 px (200dp at 3x density) gives 1 340.
        mAdapter.recViewHeight = (BodeLib.SCREEN_HEIGHT - ScreenUtils.getStatusHeight(curContext()) -
                UIUtil.dp2px(200f)).toInt()
        findViewById<RecyclerView>(R.id.purseRecView).adapter = mAdapter
        val now2 = Date()
        // Both bounds of the current month from the presenter are divided by 1000 and stored as
        // Long values for every later request.
        startTime = (onPresenter().getMonthStart(now2)/1000)
        endTime = (onPresenter().getMonthEnd(now2)/1000)
        tradeType = ""
    }
    /**
     * The trade-type filter for requests; option 0 in the dialog and any unknown option reset it
     * to the same value set here.
     */
    var tradeType : String = ""
    override fun initRecView() {
        // mAdapter must already be assigned by initView when this runs, since reading a lateinit
        // field before that throws.
        findViewById<RecyclerView>(R.id.purseRecView).apply {
            adapter=mAdapter
            layoutManager=
                LinearLayoutManager(curContext())
        }
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).apply {
            setOnRefreshListener {
                // Clears any earlier "no more data" state, so load-more works again after a
                // refresh; onError and short pages set that state.
                this.setNoMoreData(false)
                onPresenter().refresh()
                onPresenter().commentPurseList(startTime,endTime,tradeType)
            }
            setOnLoadMoreListener {
                onPresenter().loadMore()
                onPresenter().commentPurseList(startTime,endTime,tradeType)
            }
        }
    }
    lateinit var mAdapter : PurseListAdapter
    /**
     * Totals are computed from the page passed in alone, and the labels are rewritten each call.
     * Type 2 amounts add to income, type 3 amounts are negated into expense, and other types are
     * ignored. For example, amounts 30 (type 2) and −12.5 (type 3) show 收入 ¥30.00 and 支出 ¥12.50.
     */
    fun resultData(list: ArrayList<PurseListBean>,isRefresh : Boolean) {
        var sumpay = 0f
        var sumincome = 0f
        // Always gives two decimals with at least one integer digit, so 0 shows as "0.00" and 3.5
        // as "3.50".
        val df = DecimalFormat("######0.00")
        if (list.size>0){
            for (i in list.indices){
                when (list[i].type) {
                    2 -> {
                        sumincome+=list[i].amount
                    }
                    3 -> {
                        sumpay+=list[i].amount*-1
                    }
                }
            }
        }
        findViewById<TextView>(R.id.purseExpenditureTV).text = "支出 ¥${df.format(sumpay)}"
        findViewById<TextView>(R.id.purseIncomeTV).text = "收入 ¥${df.format(sumincome)}"

        // If the page has no rows by ListUtil's check and the adapter is already empty, all
        // spinners stop, the footer is locked and an empty list is set, so the adapter can show
        // its null image.
        if(!ListUtil.isNotEmpty(list) && mAdapter.itemCount==0){
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
            findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
            mAdapter.setData(ArrayList())
            mAdapter.notifyDataSetChanged()
        }else{
            // An empty page after earlier rows clears the list only on refresh; an empty load-more
            // keeps the rows already shown.
            if(!ListUtil.isNotEmpty(list)){
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
                if(isRefresh){
                    mAdapter.setData(ArrayList())
                    mAdapter.notifyDataSetChanged()
                }
                return
            }
            if (isRefresh){
                findViewById<RecyclerView>(R.id.purseRecView).scrollToPosition(0)
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
                // A refresh replaces the rows and scrolls to the top, while a load-more appends
                // them through setDataALL.
                mAdapter.setData(list)
                mAdapter.notifyDataSetChanged()
            }else{
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
                mAdapter.setDataALL(list)
                mAdapter.notifyDataSetChanged()
            }
            // A short page ends paging. For example, with a page size of 20, a page of 7 rows
            // locks the footer.
            if (list.size<onPresenter().pageSize())
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
        }
    }

    fun onError(){
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMore()
        // Stops both spinners and locks load-more, which stays blocked until a pull-to-refresh
        // runs setNoMoreData(false).
        findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout).finishLoadMoreWithNoMoreData()
    }

    override fun initNavigationBar() {
        setNavigationTitle("钱包明细")
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { _: Boolean, _: Any -> finishAct() })
    }

    override fun onClickR(view: View) {
        if (view.id == R.id.purseSelectYearMonth) {
            onPresenter().showTimePicker(view)
        } else if (view.id == R.id.purseAllTransactionLL) {
            var dialog = PurseTypeDialog()
            dialog.setListener(object : PurseTypeDialog.OnListener{
                override fun onClose() {
                    dialog.dismiss()
                }

                override fun onSuccess(num: Int) {
                    // Maps the dialog choice: 1 sets "1" (收入), 2 sets "2" (支出), and 0 or any other
                    // value falls back to 全部交易.
                    when(num){
                        0->{
                            tradeType=""
                            findViewById<TextView>(R.id.purseAllTransactionTV).text = "全部交易"
                        }
                        1->{
                            tradeType="1"
                            findViewById<TextView>(R.id.purseAllTransactionTV).text = "收入"
                        }
                        2->{
                            tradeType="2"
                            findViewById<TextView>(R.id.purseAllTransactionTV).text = "支出"
                        }else->{
                            tradeType=""
                            findViewById<TextView>(R.id.purseAllTransactionTV).text = "全部交易"
                        }
                    }
                    // The list is reloaded right away with the current month range and the new
                    // type.
                    onPresenter().refresh()
                    onPresenter().commentPurseList(startTime,endTime,tradeType)
                }
            })
            dialog.show(supportFragmentManager,"PurseTypeDialog")
        }
    }
    var startTime = 0L
    var endTime =0L
    /**
     * Only stores the new range and relabels it from curTime; the list is not requested here, so
     * the new bounds take effect on the next refresh or load-more.
     */
    fun resultTime(stTime : Long,enTime: Long,curTime : Long) {
        startTime=stTime
        endTime=enTime
        findViewById<TextView>(R.id.purseSelectYearMoth).text =
            DateUtils.getTime(curTime, "yy年MM月")
    }
}
