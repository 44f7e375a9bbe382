/*
 * Sets a TextView to a fixed tip whose second clause is colored red by an HTML font tag, picking
 * the Html.fromHtml overload that the device's Android version supports.
 */
package com.jalvilia.mine.ui.presenter

import android.os.Build
import android.text.Html
import android.widget.TextView

import cn.meldaTec.lib.mvp.impl.Presenter

import com.jalvilia.mine.ui.activity.CommunityCertifiedActivity
import com.jalvilia.mine.ui.model.CommunityAuthModel
import com.jalvilia.uedata.net.IUEService

class CommunityCertifiedPresenter : Presenter<IUEService, CommunityAuthModel, CommunityCertifiedActivity>() {
    fun onHtmlText(textView: TextView) {
        // The overload with a flags argument exists only from API 24 (N); older devices use the
        // single-argument form, and both render the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml("Tips：归属小区帮助我们找到附近的兴趣相投的朋友，<font color = '#E04646'>每月只能修改一次</font>。", Html.FROM_HTML_MODE_LEGACY);
        } else {
            textView.text = Html.fromHtml("Tips：归属小区帮助我们找到附近的兴趣相投的朋友，<font color = '#E04646'>每月只能修改一次</font>。");
        }
    }
}
