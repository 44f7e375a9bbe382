/*
 * Binds ActLimitModel and ActLimitActivity to IUEService through the base Presenter, adding no
 * members.
 */
package com.jalvilia.ueactivity.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.ueactivity.ui.activity.ActLimitActivity
import com.jalvilia.ueactivity.ui.model.ActLimitModel
import com.jalvilia.uedata.net.IUEService

class ActLimitPresenter : Presenter<IUEService, ActLimitModel, ActLimitActivity>(){
}
