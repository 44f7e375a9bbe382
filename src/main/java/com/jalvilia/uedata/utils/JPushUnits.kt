/*
 * Schedules JPush alias and tag updates through a Handler, each applied ten seconds after the
 * request. newInstance lazily creates one shared instance with double-checked locking. Each call
 * then replaces the instance's context with the latest one and draws a new random sequence number
 * that later JPush calls use.
 */
package com.jalvilia.uedata.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log
import cn.jpush.android.api.JPushInterface

class JPushUnits private constructor() {
    private val mHandler: Handler
    private var mContext: Context? = null

    private constructor(context: Context) : this() {
        mContext = context
    }

    fun setJPushAlias(alias:String) {
        val message = Message()
        message.obj = alias
        message.what = MSG_SET_ALIAS
        // The delay is 1000 * 10 = 10000 ms; a new request does not remove an earlier pending one,
        // so both reach JPush in order.
        mHandler.sendMessageDelayed(message, 1000 * 10.toLong())
    }

    fun setJPushTag(alias:Set<String>){
        val message = Message()
        message.obj = alias
        message.what = MSG_SET_TAG
        mHandler.sendMessageDelayed(message, 1000 * 10.toLong())
    }

    companion object {
        private const val TAG = "JPushUnits"
        const val MSG_SET_ALIAS = 1001
        const val MSG_SET_TAG = 1002
        var sequence = 0
        @Volatile
        private var mJPushUnits: JPushUnits? = null

        @JvmStatic
        fun newInstance(context: Context): JPushUnits {
            if (mJPushUnits == null) {
                synchronized(JPushUnits::class.java) {
                    if (mJPushUnits == null) {
                        mJPushUnits = JPushUnits()
                    }
                }
            }
            mJPushUnits!!.mContext = context
            // The sequence is shared companion state, so a later call also changes the sequence
            // used by messages still pending.
            sequence = (0..Int.MAX_VALUE).random()
            return mJPushUnits!!
        }
    }

    init {
        // The handler binds to the looper of the thread that first creates the instance, and the
        // !! throws if that thread has none.
        mHandler = object : Handler(Looper.myLooper()!!) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_SET_ALIAS -> {
                        Log.d(TAG, "Set alias in handler.")
                        // The context is read when the message is delivered, so it is the one set
                        // by the latest newInstance call.
                        JPushInterface.setAlias(mContext, sequence, msg.obj as String)
                    }
                    MSG_SET_TAG->{
                        JPushInterface.setTags(mContext, sequence, msg.obj as Set<String?>)
                    }
                    else -> Log.i("=====", "Unhandled msg - " + msg.what)
                }
            }
        }
    }
}
