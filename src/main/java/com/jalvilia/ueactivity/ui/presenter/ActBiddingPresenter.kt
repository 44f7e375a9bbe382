/*
 * Binds ActBiddingModel and ActBiddingActivity to IUEService through the base Presenter, adding no
 * members.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.ueactivity.ui.activity.ActBiddingActivity
import com.jalvilia.ueactivity.ui.model.ActBiddingModel
import com.jalvilia.uedata.net.IUEService

class ActBiddingPresenter : Presenter<IUEService, ActBiddingModel, ActBiddingActivity>(){
}
