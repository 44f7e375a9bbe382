/*
 * Maps the IEditInfo router call onto EditInfoActivity.launch for the calling activity.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.mine.ui.activity.EditInfoActivity
import com.jalvilia.uedata.router.mine.IEditInfo

class IEditInfoImpl : IEditInfo {
    override fun launch(activity: Activity) {
        EditInfoActivity.launch(activity)
    }
}
