/*
 * Loads the act list for the activity and navigates from a chat message to its linked party
 * detail. requestActList queries the model on the IO dispatcher, then switches to the main
 * dispatcher before passing the list to the activity.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.chat.ui.activity.ChatLineFindActivity
import com.jalvilia.chat.ui.model.ChatLineFindModel
import com.jalvilia.uedata.bean.chat.ActInfo
import com.jalvilia.uedata.bean.chat.ChatMsgBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.router.party.IPartyDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatLineFindPresenter : Presenter<IUEService, ChatLineFindModel, ChatLineFindActivity>() {

    fun requestActList(userId:Int){
        GlobalScope.launch(Dispatchers.IO) {
            val actList = onBodeModel().getActList(userId.toInt())
            withContext(Dispatchers.Main){
                onBodeUI().resultData(actList)
            }
        }

    }

    fun nextAct(bean:ChatMsgBean){
        val actInfo = bean.actInfo.target
        // A message with no linked ActInfo does nothing, so no navigation happens.
        actInfo?.let {
            val partyDetail = ARouter.getInstance()
                .build("/app/party/PartyDetailsActivity")
                .navigation() as IPartyDetail
            partyDetail.nextActivity(
                onBodeUI(),
                it.activityId.toString()
            )
        }
    }
}
