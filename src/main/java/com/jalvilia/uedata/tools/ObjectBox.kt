/*
 * Holds the app-wide ObjectBox BoxStore. init must run before store is read, or the read throws.
 */
package com.jalvilia.uedata.tools

import android.content.Context
import com.jalvilia.uedata.bean.chat.MyObjectBox
import io.objectbox.BoxStore

object ObjectBox {

    lateinit var store: BoxStore
        private set

    fun init(context: Context) {
        store = MyObjectBox.builder()
                .androidContext(context.applicationContext)
                .build()
    }

}
