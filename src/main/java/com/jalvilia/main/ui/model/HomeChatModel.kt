package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

/**
 * Empty model binding IUEService for the chat home screen.
 */
class HomeChatModel:Model<IUEService>() {

}
