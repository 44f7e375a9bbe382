/*
 * Base activity that adds itself to the BodeLib activity cache when created and removes itself
 * when destroyed, so BodeLib.getPeekContext can return it. It serves the view contract by
 * returning itself as context and activity, and finishing goes through ActivityUtil.goBack.
 */
package cn.meldaTec.lib

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.meldaTec.lib.mvp.IContract
import cn.meldaTec.lib.util.ActivityUtil

abstract class IActivity : AppCompatActivity(), IContract.IView<IActivity> {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Anything thrown by super.onCreate is printed and swallowed, so the activity is still
        // pushed to the cache.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        BodeLib.pushActivity(this)
    }

    override fun curContext(): Context = this

    override fun curIntent(): Intent = intent

    override fun finishAct() {
        ActivityUtil.goBack(this)
    }

    override fun curActivity(): IActivity = this

    abstract override fun getSession(): String
    override fun onDestroy() {
        // Removed from the cache before the platform teardown in super.onDestroy.
        BodeLib.popActivity(this)
        super.onDestroy()
    }

    abstract override fun addAction(vararg actions: String)
    abstract override fun actCache(): ActivityCache
    abstract override fun showToast(message: String)
    abstract override fun showLoading(message: String)
    abstract override fun dismissLoading()
}
