/*
 * Backs the group tag picker screen. It loads the tag list, adds a new tag through the model, and
 * on submit posts the checked tags as a "groupLabelChange" EventMessage before closing the screen.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupLabelActivity
import com.jalvilia.chat.ui.model.GroupLabelModel
import com.jalvilia.uedata.bean.GroupLabelBean
import com.jalvilia.uedata.net.IUEService
import org.greenrobot.eventbus.EventBus

/**
 * @description 群标签
 */
class GroupLabelPresenter : Presenter<IUEService, GroupLabelModel, GroupLabelActivity>() {

    /**
     * A null or empty row list becomes an empty list before reaching the UI.
     */
    fun requestTagList() {
        onBodeModel().getTagList()
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, result: Result<ArrayList<GroupLabelBean>> ->
                onBodeUI().resultData(if (ListUtil.isNotEmpty(result.rows)) result.rows!! else arrayListOf())

            }, errorBack = CALLBACKImpl { isSuccess, msg: String ->
                onBodeUI().showToast(msg)
            }))
    }

    /**
     * 添加标签
     */
    fun addTag(name: String) {
        // A success response with null rows is still shown as a failed add. A non-null tag is
        // handed to the UI as one new item.
        onBodeModel().crowdAddTag(name)
            .subscribe(onBaseObserver(successBack = CALLBACKImpl { isSuccess, result: Result<GroupLabelBean> ->
                if (result.rows != null) {
                    onBodeUI().resultItemData(result.rows!!)
                } else {
                    onBodeUI().showToast("添加失败")
                }
            }, errorBack = CALLBACKImpl { isSuccess, msg: String ->
                onBodeUI().showToast(msg)
            }))
    }

    /**
     * 提交数据
     */
    fun submit(list: ArrayList<GroupLabelBean>) {
        // Keeps checked tags in their original order. For example, A checked, B unchecked and C
        // checked gives [A, C]. With nothing checked, an empty list is still posted.
        val resultList = arrayListOf<GroupLabelBean>()
        list.forEach {
            if (it.isCheck) {
                resultList.add(it)
            }
        }
        // Posted before the screen finishes, so the event is already sent when the activity
        // closes.
        EventBus.getDefault().post(EventMessage("groupLabelChange", resultList))
        onBodeUI().finishAct()
    }

}
