/*
 * Keeps one shared stack of open activities, so that activities can be looked up, finished and
 * removed as a group. pushActivity creates the stack lazily and appends to it, and the other
 * methods read or trim that same stack. The stack lives in the companion object, so every instance
 * sees the same contents. Most methods dereference the stack with !!, which means pushActivity
 * must run at least once before any of them is called.
 */
package cn.meldaTec.lib

import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import cn.meldaTec.common.util.LogUtils
import java.util.Stack

class ActivityCache private constructor() {

    fun getStack(): Stack<AppCompatActivity>? {
        return mStack
    }

    fun pushActivity(act: AppCompatActivity) {
        if (mStack == null) {
            mStack = Stack()
        }
        // Duplicates are allowed: pushing the same activity twice adds two entries, and each
        // popActivity(act) call removes only one of them.
        mStack!!.add(act)
        LogUtils.i("Activity加入Stack#" + act.javaClass.simpleName)
    }

    /**
     * Returns the top of the stack, the same entry as peek(); an empty stack makes lastElement
     * throw NoSuchElementException.
     */
    fun currentAct(): AppCompatActivity {
        return mStack!!.lastElement()
    }

    /**
     * Only removes the top entry from the stack; unlike popActivity(cls), it does not call finish
     * on the activity.
     */
    fun popActivity() {
        val activity = mStack!!.lastElement()
        LogUtils.i("移出栈顶Activity#" + activity.javaClass.simpleName)
        popActivity(activity)
    }

    fun popActivity(act: AppCompatActivity?) {
        if (act == null) {
            return
        }
        LogUtils.i("移出Activity#" + act.javaClass.simpleName)
        mStack!!.remove(act)
    }

    /**
     * Finishes and removes only the first activity whose exact class equals cls, so subclasses do
     * not match.
     */
    fun popActivity(cls: Class<*>) {

        for (activity in mStack!!) {
            if (activity.javaClass == cls) {
                LogUtils.i("移出Activity#" + cls.simpleName)
                activity.finish()
                mStack!!.remove(activity)
                // The loop has to stop here: after remove, a further step of the for-each iterator
                // would throw ConcurrentModificationException.
                break
            }
        }
    }

    /**
     * The kept activity is the last match found, since later matches overwrite it; earlier matches
     * of cls are neither finished nor put back on the stack.
     */
    fun finishOthersActivity(cls: Class<*>) {
        if (mStack != null) {
            var activity: AppCompatActivity? = null
            for (ac in mStack!!) {
                if (ac.javaClass != cls) {
                    ac.finish()
                } else {
                    activity = ac
                }
            }
            mStack!!.clear()
            if (activity != null) {
                mStack!!.add(activity)
            }
        }
    }

    fun finishAll() {
        var i = 0
        // An empty stack gives length -1, so the loop is skipped; with size 3, j takes 0, 1 and 2
        // and the loop ends when j equals 2.
        val length = mStack!!.size - 1
        if (i <= length) do {
            val j = i++
            if (mStack!![j] != null) {
                LogUtils.i("移出所有Activity#" + mStack!![j].javaClass.simpleName)
                mStack!![j].finish()
            }
        } while (j != length)
        mStack!!.clear()
    }

    /**
     * Index 0, the bottom activity, is left running, and unlike finishAll the stack is not
     * cleared, so the finished activities stay listed.
     */
    fun finishAllUnMain() {
        var i = 0
        val length = mStack!!.size - 1
        if (i <= length) do {
            val j = i++
            if (mStack!![j] != null && j != 0) {
                LogUtils.i("移出所有Activity#" + mStack!![j].javaClass.simpleName)
                mStack!![j].finish()
            }
        } while (j != length)
    }

    fun peek(): AppCompatActivity {
        return mStack!!.peek()
    }

    fun isContain(cls: Class<*>): Boolean {

        for (activity in mStack!!) {
            if (activity.javaClass == cls) {
                return true
            }
        }
        return false
    }

    /**
     * Finishes the tracked activities, asks ActivityManager to kill background processes of this
     * package, then ends the JVM; an exception at any step is logged, and the steps after it do
     * not run.
     */
    fun exitAPP(context: Context) {
        try {
            finishAll()
            val activityMgr = context.getSystemService(
                Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.killBackgroundProcesses(context.packageName)
            System.exit(0)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("Exception" + e.message)
        }
    }

    companion object {
        private var mManager: ActivityCache? = null
        private var mStack: Stack<AppCompatActivity>? = null

        /**
         * The synchronized getter stops two threads from each building their own manager on first
         * access.
         */
        @get:Synchronized
        val instance: ActivityCache
            get() {
                if (mManager == null) {
                    mManager = ActivityCache()
                }
                return mManager!!
            }

        @JvmName("instanceGet")
        fun getInstance(): ActivityCache = instance
    }
}
