/*
 * Presenter for the community search screen that runs the same flow of loading, confirming and
 * switching communities through CommunityAuthModel. A confirmed choice calls
 * switchAuthResidential; on success it posts "resetUserInfo" and shows GrayPromptDialog. Tapping
 * that dialog opens CommunityCertifiedActivity and closes both this screen and any cached
 * CommunityAuthActivity.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.ActivityCache
import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.CommunityAuthActivity
import com.jalvilia.mine.ui.activity.CommunityAuthSearchActivity
import com.jalvilia.mine.ui.activity.CommunityCertifiedActivity
import com.jalvilia.mine.ui.model.CommunityAuthModel
import com.jalvilia.uedata.bean.ResidentialBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.widget.GrayPromptDialog
import com.jalvilia.uedata.widget.TipsSelectDialog

import org.greenrobot.eventbus.EventBus

class CommunityAuthSearchPresenter : Presenter<IUEService, CommunityAuthModel, CommunityAuthSearchActivity>() {

    fun requestNearMeIndex() {
        // The request uses page 1 with an empty second argument, and missing or empty rows become
        // an empty list, so the view is never handed null.
        onBodeModel().getNearMeIndex(1, "")
            .subscribe(onBaseObserver(
                successBack = CALLBACKImpl { isError, result ->
                    onBodeUI().resultNearMeList(if (ListUtil.isNotEmpty(result.rows))
                        result.rows!! else ArrayList())
                }))
    }

    /**
     * Reached only after the user confirms in showTipsDialog; failures toast the server message
     * and skip the event and the dialog.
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

    /**
     * 显示认证小区确认窗
     */
    fun showTipsDialog(list: ArrayList<ResidentialBean>, index: Int, item: Int) {
        val tipsSelectDialog = TipsSelectDialog()
        // The index and item must be valid positions in the outer and inner lists, because nothing
        // here checks bounds.
        val bean = list[index]
        val residentialList = bean.residentialList
        if (!ListUtil.isNotEmpty(residentialList)) {
            onBodeUI().showToast("数据获取失败")
            return
        }

        tipsSelectDialog.titleText = "你的归属小区是"
        // Null names are printed as empty text, so a group "B" whose community has no name shows
        // "B——".
        tipsSelectDialog.contentText = "${bean.name ?: ""}——${residentialList!![item].name ?: ""}"
        tipsSelectDialog.leftBtnText = "取消"
        tipsSelectDialog.rightBtnText = "确定"
        tipsSelectDialog.setCallback(CALLBACKImpl<Int> { isLeft, status ->
            // 102：点击了确定按钮
            if (status == TipsSelectDialog.RIGHT) {
                val id: Int? = residentialList[item].id
                // A missing id maps to -1, which is rejected with a toast instead of sending a
                // request.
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
        grayPromptDialog.setCallback(CALLBACKImpl<Int> { _, _ ->
            CommunityCertifiedActivity.launch(onBodeUI())
            // This removes the CommunityAuthActivity the search was opened from, so once the
            // certified screen is launched, both community screens are gone from the stack.
            ActivityCache.instance.popActivity(CommunityAuthActivity::class.java)
            onBodeUI().finishAct()
        })
        grayPromptDialog.show((onBodeUI()).supportFragmentManager, "TipsSelectDialog")
    }
}
