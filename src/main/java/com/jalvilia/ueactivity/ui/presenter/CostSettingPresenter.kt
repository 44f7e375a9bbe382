/*
 * Drives one shared date-time picker that collects a registration start time and end time, and
 * fetches a config list for the screen. initEnd sets the selectable range and initTimePicker
 * builds the picker from it. showTimePicker records timeType, and the picker's selection callback
 * reads it to decide which view method receives the result.
 */
package com.jalvilia.ueactivity.ui.presenter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.lib.mvp.impl.Presenter

import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jalvilia.ueactivity.ui.activity.CostSettingActivity
import com.jalvilia.ueactivity.ui.model.CostSettingModel
import com.jalvilia.uedata.net.IUEService

import java.util.Calendar
import java.util.Date

class CostSettingPresenter : Presenter<IUEService, CostSettingModel, CostSettingActivity>() {

    /**
     * Built once in initTimePicker; calling showTimePicker first throws, because the lateinit
     * property is still unset.
     */
    private lateinit var pvTime: TimePickerView

    override fun initEnd() {
        startCalendar.time = Date()
        // Calendar months are zero-based, so 11 is the twelfth month; the latest pick is the last
        // second of that year, and the earliest is the moment initEnd ran.
        endCalendar.set(2040, 11, 31, 23, 59, 59)
    }

    //1=开始，2=结束
    private var timeType = -1

    private val startCalendar = Calendar.getInstance()
    private val endCalendar = Calendar.getInstance()

    /**
     * The range comes from startCalendar and endCalendar, so this belongs after initEnd; the type
     * flags show year, month, day, hour and minute and hide seconds.
     */
    fun initTimePicker() {
        //时间选择器
        pvTime = TimePickerBuilder(onBodeUI().curContext()) { date, _ ->//选中事件回调
            LogUtils.e(date.time.toString())
            val instance = Calendar.getInstance()
            instance.time = date
            // Seconds are zeroed before the view gets milliseconds, so 10:35:42 becomes 10:35:00.
            instance.set(Calendar.SECOND, 0)
            // Any other timeType, including the initial -1, drops the selection.
            when (timeType) {
                1 -> {
                    // For a start time the view is told to move on before it receives the value.
                    onBodeUI().nextTimeSelect()
                    onBodeUI().resultStartTime(instance.time.time)
                }
                2 -> {
                    onBodeUI().resultEndTime(instance.time.time)
                }
            }

        }
            .setTitleText("开始时间")
            .setCancelText("")
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
            .isDialog(true)//是否显示为对话框样式
            .addOnCancelClickListener { }
            .setTimeSelectChangeListener { }
            .setItemVisibleCount(7)//若设置偶数，实际值会加1（比如设置6，则最大可见条目为7）
            .setLineSpacingMultiplier(2.7f)
            .isAlphaGradient(true)//透明度渐变效果
            .build()

        // The dialog here is stretched to full width and pinned to the bottom edge.
        pvTime.dialog?.apply {
            //对话框布局参数
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM)
            params.leftMargin = 0// 设置与左右两边的间距
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params
            //对话框窗体
            window?.apply {
                setWindowAnimations(R.style.picker_view_slide_anim)//动画效果
                setGravity(Gravity.BOTTOM)// 设置在底部显示
                val dimAmount = 0.3f
                setDimAmount(dimAmount)// 控制外部阴影的透明度
            }
        }

    }

    /**
     * Title and confirm text follow timeType; other values leave both blank.
     */
    fun showTimePicker(view: View, timeType: Int, time: Long) {
        this.timeType = timeType
        var title = ""
        var endStr = ""
        when (timeType) {
            1 -> {
                title = "选择报名开始时间"
                endStr = "下一步"
            }
            2 -> {
                title = "选择报名结束时间"
                endStr = "确定"
            }
        }
        val calendar = Calendar.getInstance()
        // Zero means nothing was chosen yet, so the picker opens at the current time.
        if (time == 0L) {
            calendar.time = Date()
        } else {
            calendar.time = Date(time)
        }
        // Only the minute is cleared, so a time of 14:27 opens as 14:00.
        calendar.set(Calendar.MINUTE, 0)
        pvTime.setDate(calendar)
        pvTime.setTitleText(title)
        pvTime.setSubmitBTN(endStr)
        pvTime.show(view)
    }

    fun indexConfig() {
        onBodeModel().indexConfig()
            .subscribe(onBaseObserver(false, CALLBACKImpl { b, result ->
                if (result.rows != null) {
                    // The view is called only when rows are non-null.
                    onBodeUI().resultConfig(result.rows!!)
                }
            }))
    }

}
