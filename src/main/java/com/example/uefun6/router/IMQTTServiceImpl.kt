/*
 * Starts MQTTService through the IMQTTService router; bindService and unbindService take an
 * activity.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.jalvilia.uedata.router.chat.IMQTTService
import com.jalvilia.uedata.service.MQTTService

class IMQTTServiceImpl : IMQTTService {
    override fun startService(context: Context) {
        try {
            context.startService(Intent(context, MQTTService::class.java))
        }catch (e: IllegalStateException){
            e.printStackTrace()
        }
    }

    override fun bindService(activity: Activity) {
    }

    override fun unbindService(activity: Activity) {
    }
}
