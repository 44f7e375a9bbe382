/*
 * Shows one event's electronic ticket. launch puts the event's ActivityDetailBean into the extras,
 * and init reads it back into mActBean. initView and onCreate then read mActBean: initView fills
 * the fixed fields and onCreate asks the presenter for the ticket by event id. If no bean arrived,
 * both do nothing. resultData draws the QR code and check-in status. socketCheckTicket can later
 * switch the status to used while the page is open.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.DateUtils
import cn.meldaTec.common.util.StringUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.databinding.ActivityMyActTicketBinding
import com.jalvilia.ueactivity.ui.presenter.MyActTicketPresenter
import com.jalvilia.uedata.bean.ActTicketBean
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.bean.msg.MessageData

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyActTicketActivity : NBBaseActivity<ActivityMyActTicketBinding, MyActTicketPresenter>() {
    companion object {
        /**
         * The same key writes the bean in launch and reads it back in init.
         */
        private const val ACT_BEAN: String = "ActBean"
        private const val ACT_USER_INFO: String = "ActUserInfo"


        fun launch(activity: Activity, bean: ActivityDetailBean) {
            val bundle: Bundle = Bundle()
            bundle.putParcelable(ACT_BEAN, bean)
            bundle.putSerializable(ACT_USER_INFO, bean.user)
            ActivityUtil.onBuild().setExtras(bundle).setCurActivity(activity)
                .setNextActivity(MyActTicketActivity::class.java).build().next()
        }
    }


    override fun getRootViewId(): Int = R.layout.activity_my_act_ticket

    private var mActBean: ActivityDetailBean? = null

    override fun initView() {
        // Without a bean the layout keeps its default texts.
        mActBean?:return

        //标题
        mActBean?.name?.let {
            findViewById<TextView>(R.id.myActTicketTitleIV).text = it
        }

        //时间
        mActBean?.startTime?.let {
            // The stored start time is multiplied by 1000 before formatting, so 90 is passed as
            // 90000, and is shown down to the second.
            findViewById<TextView>(R.id.myActTicketTimeTV).text = DateUtils.getTime(it * 1000,"yyyy-MM-dd HH:mm:ss")
        }
        //地点
        mActBean?.address?.let {
            findViewById<TextView>(R.id.myActTicketLocationTV).text = it
        }

        //电话
        mActBean?.customerServiceContact?.let {
            findViewById<TextView>(R.id.myActTicketCallTV).text = it
        }

        //价格
        mActBean?.applyPrice?.let {
            // A price of exactly zero shows the free label. Any other value gets the yen sign and
            // goes through StringUtil.onDecimalFormat with a precision of 2.
            val price:Float = it.toFloat()
            val p : String
            if (price == 0f) {
                p = "免费"
            } else {
                p = "￥" + StringUtil.onDecimalFormat(price,2)
            }
            findViewById<TextView>(R.id.myActTicketPriceIV).text = p
        }

    }

    override fun init() {
        super.init()
        val bundle: Bundle? = intent.extras

        bundle?.let {
            mActBean = it.getParcelable(ACT_BEAN)
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle("活动电子票",R.mipmap.icon_back)
        setNavVisibilityLine()
    }

    override fun onCreate() {
        setBindingBus(true)

        //查询信息
        mActBean?.id?.let {
            // When the bean has no id, no ticket request is made and the QR code and status stay
            // empty.
            onPresenter().requestMyTicket(it)
        }
    }

    //初始化数据
    fun resultData(bean: ActTicketBean) {
        //二维码
        findViewById<ImageView>(R.id.myActTicketCodeIV).setImageBitmap(onPresenter().getCodeImg(bean.qrCode?:""))

        //使用状态
        if (bean.isCheckIn == null || bean.isCheckIn != 1) {
            // Any check-in value other than 1, including null, counts as not yet used and is shown
            // in the blue colour.
            findViewById<TextView>(R.id.myActTicketStatusTV).text = "待使用"
            findViewById<TextView>(R.id.myActTicketStatusTV).setTextColor(ContextCompat.getColor(curContext(),R.color.color34A2CA))
        } else {
            // Same text and grey colour that socketCheckTicket sets, so both paths look alike.
            findViewById<TextView>(R.id.myActTicketStatusTV).text = "已使用"
            findViewById<TextView>(R.id.myActTicketStatusTV).setTextColor(ContextCompat.getColor(curContext(),R.color.color9B))
        }
    }

    /**
     * Runs on the main thread, so the view can be changed directly here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun socketCheckTicket(message: EventMessage<MessageData>) {
        // Only messages with this code and a status of 1 change the view; a null payload or any
        // other status is ignored. The switch is one-way: nothing here sets the ticket back to
        // unused.
        if ("socketCheckTicket" == message.code) {
            val mData: MessageData = message.message?:return
            mData.status?.let {
                if (it == 1) {
                    mData.message?.let { text ->
                        ToastUtil.showToast(text)
                    }

                    findViewById<TextView>(R.id.myActTicketStatusTV).text = "已使用"
                    findViewById<TextView>(R.id.myActTicketStatusTV).setTextColor(ContextCompat.getColor(curContext(),R.color.color9B))
                }
            }
        }
    }
}
