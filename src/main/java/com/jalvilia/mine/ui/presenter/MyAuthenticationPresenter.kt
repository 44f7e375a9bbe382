/*
 * Binds the authentication screen to its model and service types and adds no behaviour of its own.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.MyAuthenticationActivity
import com.jalvilia.mine.ui.model.MyAuthenticationModel
import com.jalvilia.uedata.net.IUEService

class MyAuthenticationPresenter: Presenter<IUEService, MyAuthenticationModel, MyAuthenticationActivity>() {
}
