/*
 * An IUEService Model subclass that adds no methods or fields.
 */
package com.jalvilia.chat.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

class GroupManagementModel : Model<IUEService>()
