/*
 * Presenter for the group management screen that declares nothing itself; its model and activity
 * types are bound only through the Presenter base.
 */
package com.jalvilia.chat.ui.presenter

import cn.meldaTec.lib.mvp.impl.Presenter
import com.jalvilia.chat.ui.activity.GroupManagementActivity
import com.jalvilia.chat.ui.model.GroupManagementModel
import com.jalvilia.uedata.net.IUEService

class GroupManagementPresenter : Presenter<IUEService, GroupManagementModel, GroupManagementActivity>()
