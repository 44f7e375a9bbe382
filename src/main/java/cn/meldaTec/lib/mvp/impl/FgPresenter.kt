/*
 * Extends Presenter with a reference to the owning fragment and no-op reload handlers. The
 * three-argument init first runs Presenter.init, which builds the model and calls initEnd. It then
 * stores the fragment. The fragment is therefore available only after that whole sequence.
 */
package cn.meldaTec.lib.mvp.impl

import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.lib.IActivity
import cn.meldaTec.lib.IFragment
import cn.meldaTec.lib.mvp.IContract

abstract class FgPresenter<IREQUESTSERVICE,M: Model<*>,IFGVIEW: IActivity,FRAGMENT: IFragment<*, *>> : Presenter<IREQUESTSERVICE, M, IFGVIEW> , IContract.IFgPresenter {
    /******************************Parameter******************************/
    private var mFragment: FRAGMENT? = null
    /******************************Init******************************/
    constructor() : super()

    /**
     * This constructor sets up the view, server and model but leaves the fragment unset, so
     * onBodeFg throws until the three-argument init is called.
     */
    constructor(bodeUI: IFGVIEW, bodeServer: IRetrofitService<IREQUESTSERVICE>) : super(bodeUI, bodeServer)

    fun init(bodeUI: IActivity, bodeFragment: IFragment<*, *>, bodeServer: IRetrofitService<*>) {
        super.init(bodeUI, bodeServer)
        // The unchecked cast is erased at runtime, so a wrong fragment type only fails where
        // FRAGMENT-specific members are used.
        this.mFragment = bodeFragment as FRAGMENT
    }
    /**********************************Interface******************************/
    override fun onReloadClick() { }

    override fun onReloadClick(reloadTag: Int) { }

    /**********************************Other******************************/

    open fun onBodeFg(): FRAGMENT = mFragment!!
}
