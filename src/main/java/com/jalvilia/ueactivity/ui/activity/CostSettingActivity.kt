/*
 * Lets the user edit the fee, sign-up limit, cancellation and sign-up time settings of an
 * ActReleaseBean passed in through launch, then posts the edited bean over EventBus on save. init
 * unpacks the bean, and initView copies its values into the widgets before attaching listeners
 * that write every later change straight into that same bean. onClickR opens the presenter's time
 * pickers and validates the bean on save. The public methods at the end store chosen times and
 * show config texts.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityCostSettingBinding
import com.jalvilia.ueactivity.ui.presenter.CostSettingPresenter
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.CostConfigBean

import kotlinx.android.synthetic.main.activity_cost_setting.*

import org.greenrobot.eventbus.EventBus

class CostSettingActivity :
    NBBaseActivity<ActivityCostSettingBinding, CostSettingPresenter>() {

    /**
     * True while the free option is in force; save skips the price checks only when this is true.
     */
    private var isPriceFree = true

    /**
     * Bean received from launch; the listeners change it in place and the same instance is posted
     * on save, so a null bean records no edits.
     */
    private var mActBean: ActReleaseBean? = null

    companion object {
        private const val ACT_BEAN = "actBean"

        /**
         * Packs the bean as a Parcelable under ACT_BEAN so init can read it back from the intent
         * extras.
         */
        fun launch(activity: Activity, actBean: ActReleaseBean) {
            val bundle = Bundle()
            bundle.putParcelable(ACT_BEAN, actBean)
            ActivityUtil.onBuild().setExtras(bundle)
                .setCurActivity(activity)
                .setNextActivity(CostSettingActivity::class.java)
                .build().next()
        }
    }

    override fun getRootViewId(): Int = R.layout.activity_cost_setting

    override fun init() {
        super.init()
        // Missing extras leave mActBean null, and initView then keeps the layout defaults.
        intent.extras?.run {
            mActBean = getParcelable(ACT_BEAN)
        }
    }

    override fun initView() {
        costSettingStartTimeTV.setOnClickListener(this)
        costSettingEndTimeTV.setOnClickListener(this)
        costSettingSaveBTN.setOnClickListener(this)

        // Widgets are set here, before any listener below is attached, so these initial checks and
        // setText calls do not fire the listeners or write back into the bean.
        mActBean?.run {
            // A price of exactly 0 counts as free; any other price shows the price row and fills
            // the field, e.g. 12.5f shows "12.5".
            if (applyPrice == 0f) {
                costSettingFreeRB.isChecked = true
            } else {
                costSettingPriceLine.visibility = View.VISIBLE
                costSettingPriceCL.visibility = View.VISIBLE
                this@CostSettingActivity.isPriceFree = false
                costSettingTollRB.isChecked = true
                costSettingPriceET.setText(applyPrice.toString())
            }

            // Any limit text other than the unlimited value selects the no-re-signup button.
            if (applyLimit.equals("无限制")) {
                costSettingUnlimitedRB.isChecked = true
            } else {
                costSettingLimitNotSignUpRB.isChecked = true
            }

            // useCustomApplyTime 0 means default times, shown by a checked box; otherwise the
            // stored times are shown, with a null time formatted as 0.
            if (useCustomApplyTime == 0) {
                costSettingCheckBox.isChecked = true
            } else {
                costSettingCheckBox.isChecked = false
                costSettingTimeLine.visibility = View.VISIBLE
                costSettingTimeSelectLL.visibility = View.VISIBLE
                costSettingStartTimeTV.text = DateUtils.getTime(applyStartTime ?: 0, "MM-dd HH:mm")
                costSettingEndTimeTV.text = DateUtils.getTime(applyEndTime ?: 0, "MM-dd HH:mm")
            }

        }

        costSettingPriceET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                var editStr = s.toString()
                if (!TextUtils.isEmpty(editStr)) {
                    if (editStr.contains(".")) {
                        // Keeps at most two digits after the point: for "12.345" the point is at
                        // index 2 and 6-1-2=3 exceeds 2, so the text becomes "12.34". setText
                        // re-enters this watcher with the shortened text.
                        if (editStr.length - 1 - editStr.indexOf(".") > 2) {
                            editStr = editStr.subSequence(0, editStr.indexOf(".") + 3).toString()
                            costSettingPriceET.setText(editStr)
                            costSettingPriceET.setSelection(editStr.length)
                        }
                    }

                    // A leading zero must be followed by a point: "05" is cut back to "0" and this
                    // call returns, leaving the nested watcher call from setText to store the
                    // price.
                    if (editStr.startsWith("0") && editStr.length > 1) {
                        if (editStr.substring(1, 2) != ".") {
                            costSettingPriceET.setText(editStr.subSequence(0, 1))
                            costSettingPriceET.setSelection(1)
                            return
                        } else if (editStr.length == 4) {
                            val price = editStr.toDouble()
                            if (price < 0.01) {
                                showToast("最小为0.01")
                                costSettingPriceET.setText("0.01")
                                costSettingPriceET.setSelection(costSettingPriceET.text.length)
                            }
                        }
                    }

                    // Reads the field rather than editStr so that a value rewritten above is the
                    // one stored; unparsable text stores 0.
                    mActBean?.applyPrice = costSettingPriceET.text.toString().toFloatOrNull() ?: 0f
                } else {
                    mActBean?.applyPrice = 0f
                }
            }
        })

        costSettingPriceRG.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.costSettingFreeRB) {
                // Clearing the text below also runs the watcher, which stores 0 again.
                isPriceFree = true
                mActBean?.applyPrice = 0f
                costSettingPriceET.setText("")
                costSettingPriceLine.visibility = View.GONE
                costSettingPriceCL.visibility = View.GONE
                costSettingUnSignUpParentLL.visibility = View.GONE
                val param = costSettingSaveBTN.layoutParams as ViewGroup.MarginLayoutParams
                param.bottomMargin = UIUtil.dp2pxi(167)
            } else if (checkedId == R.id.costSettingTollRB) {
                isPriceFree = false
                costSettingPriceLine.visibility = View.VISIBLE
                costSettingPriceCL.visibility = View.VISIBLE
            }
        }

        costSettingLimitRG.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.costSettingUnlimitedRB) {
                mActBean?.applyLimit = "无限制"
            } else if (checkedId == R.id.costSettingLimitNotSignUpRB) {
                mActBean?.applyLimit = "取消报名不可再报"
            }
        }

        costSettingCancelSignUpRG.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.costSettingCancelSignYesRB) {
                mActBean?.canCancel = 1
            } else if (checkedId == R.id.costSettingCancelSignNoRB) {
                mActBean?.canCancel = 0
            }
        }

        // Checked means default times (0) and hides the time row; unchecked means custom times (1)
        // and shows it.
        costSettingCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                mActBean?.useCustomApplyTime = 0
                costSettingTimeLine.visibility = View.GONE
                costSettingTimeSelectLL.visibility = View.GONE
            } else {
                mActBean?.useCustomApplyTime = 1
                costSettingTimeLine.visibility = View.VISIBLE
                costSettingTimeSelectLL.visibility = View.VISIBLE
            }
        }

    }

    override fun initNavigationBar() {
        setNavVisibilityLine()
        setNavigationTitle("费用设置", R.mipmap.icon_back)
    }

    override fun onCreate() {
        onPresenter().initTimePicker()
        onPresenter().indexConfig()
    }

    override fun onClickR(view: View) {
        when (view) {
            costSettingStartTimeTV -> {
                // The second argument selects the picker, 1 for start and 2 for end; a missing
                // time is passed as 0.
                onPresenter().showTimePicker(view, 1, mActBean?.applyStartTime ?: 0)
            }
            costSettingEndTimeTV -> {
                onPresenter().showTimePicker(view, 2, mActBean?.applyEndTime ?: 0)
            }
            costSettingSaveBTN -> {
                // Price rules apply only to the charged option; isPriceFree starts true and is
                // cleared when a bean opens with a price or the toll button is checked.
                if (!isPriceFree) {
                    // An empty field or a stored price of 0 blocks saving, e.g. typing "0" stores
                    // 0f.
                    if (TextUtils.isEmpty(costSettingPriceET.text)) {
                        showToast("请输入价格")
                        return
                    } else if (mActBean?.applyPrice == 0f) {
                        showToast("收费价格请大于0")
                        return
                    }
                }

                // Custom times need both ends set and the start strictly before the end, so equal
                // times are refused here even though resultEndTime accepts them.
                if (!costSettingCheckBox.isChecked) {
                    if (mActBean?.applyStartTime == null) {
                        showToast("请输入开始时间")
                        return
                    } else if (mActBean?.applyEndTime == null) {
                        showToast("请输入结束时间")
                        return
                    }

                    if ((mActBean?.applyStartTime ?: 0) >= (mActBean?.applyEndTime ?: 0)) {
                        showToast("结束时间不得小于开始时间")
                        return
                    }
                }

                if (mActBean?.useCustomApplyTime == 0) {   //使用默认时间
                    mActBean?.applyStartTime = null
                    mActBean?.applyEndTime = null
                }

                //返回上一步的数据
                EventBus.getDefault().post(EventMessage("costSettingResult", mActBean))
                finishAct()
            }
        }
    }

    /**
     * 选择完开始时间回调
     */
    fun nextTimeSelect() {
        // Waits 500 ms, then opens the end picker with the stored end time, or 0 if none is
        // stored.
        onHandler().postDelayed({
            onPresenter().showTimePicker(costSettingEndTimeTV, 2, mActBean?.applyEndTime ?: 0)
        }, 500)
    }

    /**
     * 选择完开始时间回调
     */
    fun resultStartTime(time: Long) {
        mActBean?.applyStartTime = time
        costSettingStartTimeTV.text = DateUtils.getTime(time, "MM-dd HH:mm")
    }

    /**
     * 选择完结束时间回调
     */
    fun resultEndTime(time: Long) {
        // An end before the start is refused without being stored; an end equal to the start is
        // kept.
        if ((mActBean?.applyStartTime ?: 0) > time) {
            showToast("结束时间不得小于开始时间")
            return
        }
        mActBean?.applyEndTime = time
        costSettingEndTimeTV.text = DateUtils.getTime(time, "MM-dd HH:mm")
    }

    /**
     * Replaces the service and cancellation texts only for non-null config fields, leaving the
     * current text otherwise.
     */
    fun resultConfig(bean: CostConfigBean) {
        bean.sxfText?.let {
            costSettingServiceTV.text = it
        }
        bean.qxbmcdfyText?.let {
            costSettingCancelTV.text = it
        }
    }

}
