/*
 * Connects WithResultModel to WithResultActivity through the Presenter base and adds no behaviour
 * of its own.
 */
package com.jalvilia.mine.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.WithResultActivity
import com.jalvilia.mine.ui.model.WithResultModel
import com.jalvilia.uedata.net.IUEService

class WithResultPresenter : Presenter<IUEService, WithResultModel, WithResultActivity>()
