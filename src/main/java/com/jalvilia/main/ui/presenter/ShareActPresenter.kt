/*
 * Empty presenter that only binds ShareActModel and ShareActActivity to the shared base Presenter.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.main.ui.activity.ShareActActivity
import com.jalvilia.main.ui.model.ShareActModel
import com.jalvilia.uedata.net.IUEService

class ShareActPresenter : Presenter<IUEService, ShareActModel, ShareActActivity>(){

}
