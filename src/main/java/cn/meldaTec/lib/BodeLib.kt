/*
 * Base Application that, only in the app's main process, stores itself as the static instance,
 * takes the shared activity cache, initialises preferences and logging, records screen size, then
 * calls the subclass's trySetupData. Companion functions let activities register on creation and
 * unregister on destruction, and expose the top cached activity as the current context. The
 * main-process check compares the process name running under this pid with the process name
 * declared for the package.
 */
package cn.meldaTec.lib

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import cn.meldaTec.common.helper.PreferenceHelper
import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ScreenUtils

abstract class BodeLib<IRequestSevice> : Application(), IBodeLib<IRequestSevice> {
    companion object{
        lateinit var instance: BodeLib<*>

        fun instance() = instance
        /**
         * Stays null until onCreate runs in the main process; every companion accessor
         * dereferences it with !!, so calls made earlier or in another process throw
         * NullPointerException.
         */
        private var mActivityCache: cn.meldaTec.lib.ActivityCache? = null
        var SCREEN_HEIGHT: Int = 0
        var SCREEN_WIDTH: Int = 0
        fun pushActivity(activity: AppCompatActivity) {
            mActivityCache!!.pushActivity(activity)
        }

        fun popActivity(activity: AppCompatActivity?) {
            activity?.let { mActivityCache!!.popActivity(it) }
        }

        fun getPeekContext(): AppCompatActivity? {
            // An empty cache's EmptyStackException is caught and printed, and null is returned
            // instead.
            return try {
                mActivityCache!!.peek()
            } catch (e: java.util.EmptyStackException) {
                e.printStackTrace()
                null
            }
        }

        fun getContext(): Context? {
            return getPeekContext()
        }
        @JvmStatic
        fun resetSize() {
            SCREEN_WIDTH = ScreenUtils.getScreenWidth(instance)
            SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(instance)
        }
    }

    override fun actCache(): cn.meldaTec.lib.ActivityCache {
        return mActivityCache!!
    }
    override fun onCreate() {
        super.onCreate()
        val isMainProcess = isMainProcess(this)
        LogUtils.e("mainProcess = $isMainProcess")
        // Secondary processes skip the application setup
        if (!isMainProcess) {
            return
        }
        // Instance and cache are set before trySetupData runs, so subclass setup can use the
        // companion helpers.
        instance = this
        mActivityCache = ActivityCache.getInstance()
        PreferenceHelper.init(this)
        LogUtils.setDebuggable(isDebug())
        SCREEN_WIDTH = ScreenUtils.getScreenWidth(this)
        SCREEN_HEIGHT = ScreenUtils.getScreenRealHeight(this)
        trySetupData()
    }

    abstract fun trySetupData()

    abstract fun isDebug(): Boolean
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context): Boolean {
        return isPidOfProcessName(context, Process.myPid(), getMainProcessName(context))
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getMainProcessName(context: Context): String? {
        return context.packageManager.getApplicationInfo(context.packageName, 0).processName
    }

    /**
     * Gives false when the declared name is null or when no running process entry has this pid.
     */
    private fun isPidOfProcessName(context: Context,  pid: Int,  processName: String?): Boolean =
        if (processName == null) false else (context.getSystemService(Context.ACTIVITY_SERVICE) as
                ActivityManager).runningAppProcesses.firstOrNull { it.pid == pid }?.processName ==
                processName


}
