/*
 * Base for data-layer classes. It holds the activity, a typed request service, an ACache bound to
 * that activity, and a Gson instance. Presenter creates the model by reflection and then calls
 * init, which fills these fields and calls the initCallback hook last. onDestroy clears the
 * activity, cache and Gson but keeps the service.
 */
package cn.meldaTec.lib.mvp.impl

import android.app.Activity

import cn.meldaTec.common.request.IRetrofitService
import cn.meldaTec.common.tool.ACache

import com.google.gson.Gson

abstract class Model<IREQUESTSERVICE> {
    /*****************************Parameter*******************************/
    private lateinit var bodeServer: IRetrofitService<IREQUESTSERVICE>
    var activity: Activity? = null
        private set
    /**
     * Renamed on the JVM to avoid clashing with the getter generated for the activity property.
     */
    @JvmName("activityGet") fun getActivity(): Activity? = activity
    private var bodeACAche: ACache? = null
    private var gson: Gson? = null
    /*****************************Init*******************************/
    constructor()

    constructor(activity: Activity, bodeServer: IRetrofitService<IREQUESTSERVICE>) {
        init(activity, bodeServer)
    }

    /**
     * All fields are set before initCallback runs, so overrides can use the cache, Gson and
     * server.
     */
    fun init(activity: Activity, bodeServer: IRetrofitService<*>) {
        this.activity = activity
        // Unchecked cast: a service of another type is accepted here and only fails where its
        // methods are used.
        this.bodeServer = bodeServer as IRetrofitService<IREQUESTSERVICE>
        this.bodeACAche = ACache.get(activity)
        this.gson = Gson()
        initCallback()
    }

    open fun initCallback() {}
    /*****************************Get*******************************/
    fun onBodeACAche(): ACache? = bodeACAche

    fun onGson(): Gson? = gson

    /**
     * bodeServer is lateinit, so this throws if init was never called.
     */
    fun onBodeServer(): IRetrofitService<IREQUESTSERVICE> = bodeServer

    /*****************************Destroy*******************************/
    fun onDestroy() {
        activity = null
        bodeACAche = null
        gson = null
    }

    companion object {

        /**
         * Joins with a single slash, for example onFormat("a", "b") gives "a/b", while
         * onFormat("a/", "b") gives "a//b".
         */
        fun onFormat(url: String, path: String): String = url + "/" + path

    }
}
