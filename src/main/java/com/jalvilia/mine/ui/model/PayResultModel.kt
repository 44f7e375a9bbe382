/*
 * A model typed to IUEService that adds no request methods.
 */
package com.jalvilia.mine.ui.model

import cn.meldaTec.lib.mvp.impl.Model

import com.jalvilia.uedata.net.IUEService

class PayResultModel:Model<IUEService>(){

}
