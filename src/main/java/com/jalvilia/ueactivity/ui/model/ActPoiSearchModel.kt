/*
 * Model for the POI search screen, with no request methods of its own.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.net.IUEService

class ActPoiSearchModel : Model<IUEService>() {
}
