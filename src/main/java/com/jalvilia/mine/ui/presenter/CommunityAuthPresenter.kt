/*
 * Presenter for choosing a home residential community. It loads nearby communities into the view,
 * styles the tips text and asks the user to confirm a selection in TipsSelectDialog. Confirming
 * calls switchAuthResidential, whose success posts a "resetUserInfo" event and opens
 * GrayPromptDialog. Tapping that dialog launches CommunityCertifiedActivity and finishes this
 * screen. The flow must run in this order: the list the view passes to showTipsDialog has to come
 * from that loaded data.
 */
package com.jalvilia.mine.ui.presenter

import android.os.Build
import android.text.Html
import android.widget.TextView

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.CommunityAuthActivity
import com.jalvilia.mine.ui.activity.CommunityCertifiedActivity
import com.jalvilia.mine.ui.model.CommunityAuthModel
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.EventBus

class CommunityAuthPresenter : Presenter<IUEService, CommunityAuthModel, CommunityAuthActivity>() {

    fun requestNearMeIndex() {
        // The request asks for page 1 with an empty second argument, and null or empty rows become
        // a new empty ArrayList, so the view always gets a non-null list.
        onBodeModel().getNearMeIndex(1, "")
            .subscribe(onBaseObserver(
                successBack = CALLBACKImpl { isError, result ->
                    onBodeUI().resultNearMeList(if (ListUtil.isNotEmpty(result.rows))
                        result.rows!! else ArrayList())
                }))
    }

    /**
     * This is called only from the confirm callback in showTipsDialog, with an id that has already
     * been checked. An error shows the server message, and no event or dialog follows.
     */
    private fun switchAuthResidential(id: Int) {
        onBodeModel().switchAuthResidential(id)
            .subscribe(onBaseObserver(
                successBack = CALLBACKImpl { isError, result ->
                    onBodeUI().showToast("已更新社区认证")
                    EventBus.getDefault().post("resetUserInfo")
                    showGrayDialog()
                },
                errorBack = CALLBACKImpl { isError, msg ->
                    onBodeUI().showToast(msg)
                }
            ))
    }

    fun onHtmlText(textView: TextView) {
        // FROM_HTML_MODE_LEGACY exists only from API 24 (N), so older devices use the one-argument
        // overload for the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(
                "Tips：归属小区帮助我们找到附近的兴趣相投的朋友，<font color = '#E04646'>每月只能修改一次</font>。",
                Html.FROM_HTML_MODE_LEGACY
            )
        } else {
            textView.text =
                Html.fromHtml("Tips：归属小区帮助我们找到附近的兴趣相投的朋友，<font color = '#E04646'>每月只能修改一次</font>。")
        }
    }

    /**
     * 显示认证小区确认窗
     */
    fun showTipsDialog(list: ArrayList<ResidentialBean>, index: Int, item: Int) {
        val tipsSelectDialog = TipsSelectDialog()
        // The index selects the outer group and the item selects the community inside it; both
        // must be valid positions, because neither is bounds-checked.
        val bean = list[index]
        val residentialList = bean.residentialList
        // A null or empty community list aborts with a toast before any dialog is created.
        if (!ListUtil.isNotEmpty(residentialList)) {
            onBodeUI().showToast("数据获取失败")
            return
        }

        tipsSelectDialog.titleText = "你的归属小区是"
        // Null names print as empty text, so a group named "A" with a nameless community shows
        // "A——".
        tipsSelectDialog.contentText = "${bean.name ?: ""}——${residentialList!![item].name ?: ""}"
        tipsSelectDialog.leftBtnText = "取消"
        tipsSelectDialog.rightBtnText = "确定"
        // The callback acts only when its status equals TipsSelectDialog.RIGHT; any other status
        // does nothing.
        tipsSelectDialog.setCallback(CALLBACKImpl<Int> { isLeft, status ->
            // 102：点击了确定按钮
            if (status == TipsSelectDialog.RIGHT) {
                val id: Int? = residentialList[item].id
                // A null id becomes -1 and is rejected with a toast, so a community whose id is
                // really -1 would be refused as well.
                val i = id ?: -1
                if (i == -1) {
                    onBodeUI().showToast("社区信息获取失败")
                    return@CALLBACKImpl
                }
                switchAuthResidential(i)
            }
        })
        tipsSelectDialog.show((onBodeUI()).supportFragmentManager, "TipsSelectDialog")
    }

    /**
     * 社区认证成功提示弹窗
     */
    private fun showGrayDialog() {
        val grayPromptDialog = GrayPromptDialog()
        grayPromptDialog.text = "社区认证成功"
        // The certified screen is launched before this activity finishes, so the user lands on it
        // after confirming.
        grayPromptDialog.setCallback(CALLBACKImpl<Int> { _, _ ->
            CommunityCertifiedActivity.launch(onBodeUI())
            onBodeUI().finishAct()
        })
        grayPromptDialog.show((onBodeUI()).supportFragmentManager, "TipsSelectDialog")
    }
}
