/*
 * Backs the ISignIn router: nextActivity opens SignInActivity from the given activity, and init
 * receives a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.example.uefun6.ui.newversion.activity.SignInActivity
import com.jalvilia.uedata.router.mine.ISignIn

class ISignInImpl : ISignIn {
    override fun nextActivity(activity: Activity) {
        SignInActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
