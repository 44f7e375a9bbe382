/*
 * Backs the IComplaintsSuggestions router: nextActivity opens ComplaintsSuggestionsActivity from
 * the given activity, and init takes a Context.
 */
package com.example.uefun6.router

import android.app.Activity
import android.content.Context

import com.jalvilia.mine.ui.activity.ComplaintsSuggestionsActivity
import com.jalvilia.uedata.router.mine.IComplaintsSuggestions

class IComplaintsSuggestionsImpl: IComplaintsSuggestions {
    override fun nextActivity(activity: Activity) {
        ComplaintsSuggestionsActivity.launch(activity)
    }

    override fun init(context: Context) {
    }
}
