/*
 * Model bound to IUEService that adds no requests.
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

class PartyListModel : Model<IUEService>()
