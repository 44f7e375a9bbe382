package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.view.View

/** Finds a view of this activity by id, typed as the caller needs. */
fun <T : View> Activity.mQue(id: Int): T = findViewById(id)
