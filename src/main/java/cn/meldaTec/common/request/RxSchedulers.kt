/*
 * Provides a reusable transformer that subscribes upstream work on the IO scheduler and delivers
 * its results on the Android main thread.
 */
package cn.meldaTec.common.request

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 线程调度类
 *
 */

object RxSchedulers {
    fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
