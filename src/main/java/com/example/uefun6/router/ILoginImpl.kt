/*
 * Routes ILogin navigation to LoginActivity, forwarding the caller's isFinish flag to
 * LoginActivity.launch.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.main.ui.activity.LoginActivity
import com.jalvilia.uedata.router.mine.ILogin

class ILoginImpl: ILogin {
    override fun nextActivity(activity: Activity, isFinish: Boolean) {
        LoginActivity.launch(activity, isFinish)
    }
}
