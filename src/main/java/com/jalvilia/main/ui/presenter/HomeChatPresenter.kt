/*
 * Binds the chat tab's presenter to HomeChatModel, MainActivity and HomeChatFragment through
 * FgPresenter; it adds no behavior of its own.
 */
package com.jalvilia.main.ui.presenter

import cn.meldaTec.lib.mvp.impl.FgPresenter
import com.jalvilia.main.ui.activity.MainActivity
import com.jalvilia.main.ui.fragment.HomeChatFragment
import com.jalvilia.main.ui.model.HomeChatModel
import com.jalvilia.uedata.net.IUEService

class HomeChatPresenter : FgPresenter<IUEService, HomeChatModel, MainActivity, HomeChatFragment>() {

}
