/*
 * Contract BodeLib implements: activity cache access, appearance resources and text, and a request
 * service typed by IRequestSevice.
 */
package cn.meldaTec.lib

import cn.meldaTec.common.request.IRetrofitService

interface IBodeLib<IRequestSevice> {
    fun actCache(): cn.meldaTec.lib.ActivityCache
    fun loadBgDrawable(): Int
    fun progressBgColor(): Int
    fun reloadBgDrawable(): Int
    fun reloadTextColor(): Int
    fun reloadText(): String
    fun textColor(): Int
    fun barColor(): Int
    fun requestAPI(): IRetrofitService<IRequestSevice>
}
