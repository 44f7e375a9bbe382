/*
 * Implements IScanCode by starting ScanCodeActivity from the calling activity.
 */
package com.example.uefun6.router

import android.app.Activity

import com.jalvilia.main.ui.activity.ScanCodeActivity
import com.jalvilia.uedata.router.party.IScanCode

class IScanCodeImpl : IScanCode {
    override fun launch(activity: Activity) {
        ScanCodeActivity.launch(activity)
    }

}
