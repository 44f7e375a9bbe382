/*
 * Empty model bound to IUEService that declares no requests of its own.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

class CreatePosterModel : Model<IUEService>() {
}
