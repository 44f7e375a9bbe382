/*
 * Requests one page of activities, filtered by optional classify, sort and search key, and always
 * sends the token header.
 */
package com.jalvilia.ueactivity.ui.model

import cn.meldaTec.common.model.Result
import cn.meldaTec.common.request.RxSchedulers
import cn.meldaTec.lib.mvp.impl.Model
import com.jalvilia.uedata.bean.ActivityDetailBean
import com.jalvilia.uedata.net.IUEService
import com.jalvilia.uedata.tools.TokenUtils
import io.reactivex.Observable

class ActListModel : Model<IUEService>() {

    fun getActList(
        classifyId: Int? = null,
        sort:String? = null,
        key:String? = null,
        point:String,//46.1234,31.5647
        page:Int
    ):Observable<Result<ArrayList<ActivityDetailBean>>> {
        // Only non-null filters become fields, while point and page are always present. For
        // example, classifyId=3, page=2 and no sort or key give {classify_id=3, point=…, page=2}.
        val hashMap = HashMap<String,String>()
        classifyId?.let{
            hashMap["classify_id"] = it.toString()
        }
        sort?.let{
            hashMap["sort"] = it
        }
        key?.let{
            hashMap["search_key"] = it
        }
        hashMap["point"] = point
        hashMap["page"] = page.toString()

        return onBodeServer().buildHeaderService(TokenUtils.getToken())
            .getActList(hashMap)
            .compose(RxSchedulers.ioMain())
    }
}
