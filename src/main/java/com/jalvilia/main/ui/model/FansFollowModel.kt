/*
 * An empty Model bound to IUEService that adds no requests of its own.
 */
package com.jalvilia.main.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

class FansFollowModel:Model<IUEService>() {
}
