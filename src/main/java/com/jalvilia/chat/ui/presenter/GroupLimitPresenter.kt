/*
 * Presenter for the group limit screen with no members of its own; all behaviour comes from the
 * Presenter base.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupLimitActivity
import com.jalvilia.chat.ui.model.GroupLimitModel
import com.jalvilia.uedata.net.IUEService

class GroupLimitPresenter : Presenter<IUEService, GroupLimitModel, GroupLimitActivity>()
