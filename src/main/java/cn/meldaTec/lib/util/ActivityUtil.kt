/*
 * Navigation helper built around one shared static Builder: callers get it from onBuild, set the
 * current activity and options, call build() to get the singleton ActivityUtil, then call one
 * navigation method. Each navigation method reads the static mBuilder, not the Builder that
 * build() was called on. It throws NullPointerException through requireNonNull when onBuild or a
 * required setter was skipped. It then starts or finishes activities, applies the stored
 * transition animations, and resets the Builder with init(false) so that no option carries over to
 * the next navigation. Configure and navigate in one uninterrupted sequence, because every caller
 * shares the same Builder.
 */
package cn.meldaTec.lib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.util.Objects
import net.kantan.lib.R

class ActivityUtil private constructor() {

    /**
     * 返回上一层的页面
     */
    fun goBack() {
        Objects.requireNonNull<Builder>(mBuilder, "init onBuild")
        Objects.requireNonNull(mBuilder!!.curAct, "init setCurAct()")
        // On API 21 and later, finishAfterTransition lets activity return transitions play before
        // closing; older versions just finish.
        if (Build.VERSION.SDK_INT >= 21) {
            mBuilder!!.curAct!!.finishAfterTransition()
        } else {
            mBuilder!!.curAct!!.finish()
        }
        mBuilder!!.curAct!!.overridePendingTransition(mBuilder!!.inAnimIdes, mBuilder!!.outAnimIdes)
        // Resetting with false makes forward (start) animations the default again, even after a
        // back navigation.
        mBuilder!!.init(false)
    }

    /**
     * Closes the current activity and passes reqC back as its result code, plus any extras.
     */
    fun goBackWithResult() {
        Objects.requireNonNull<Builder>(mBuilder, "init onBuild")
        Objects.requireNonNull(mBuilder!!.curAct, "init setCurAct()")
        val intent = Intent()
        if (mBuilder!!.ext != null) {
            intent.putExtras(mBuilder!!.ext!!)
        }
        // reqC defaults to -1 after onBuild, which equals Activity.RESULT_OK, so an unset code
        // reports success.
        mBuilder!!.curAct!!.setResult(mBuilder!!.reqC, intent)
        mBuilder!!.curAct!!.finish()
        mBuilder!!.curAct!!.overridePendingTransition(mBuilder!!.inAnimIdes, mBuilder!!.outAnimIdes)
        mBuilder!!.init(false)
    }

    /**
     * 清除栈顶所有页面后设置进入的新页面
     */
    fun backActivityWithClearTop() {
        Objects.requireNonNull<Builder>(mBuilder, "init onBuild")
        Objects.requireNonNull(mBuilder!!.curAct, "init setCurAct()")
        Objects.requireNonNull(mBuilder!!.finishAct, "init setBackActivity()")
        val intent = Intent(mBuilder!!.curAct as Context?, mBuilder!!.finishAct)
        // Assigning flags here replaces any value given through setFlag, so flagC has no effect on
        // this path.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        mBuilder!!.ext?.let { intent.putExtras(it) }
        // The current activity is not finished explicitly; CLEAR_TOP removes it only if the target
        // activity is already below it in the task.
        mBuilder!!.curAct!!.startActivity(intent)
        mBuilder!!.curAct!!.overridePendingTransition(mBuilder!!.inAnimIdes, mBuilder!!.outAnimIdes)
        mBuilder!!.init(false)
    }

    fun next() {
        Objects.requireNonNull<Builder>(mBuilder, "init onBuild")
        Objects.requireNonNull(mBuilder!!.curAct, "init setCurAct()")
        Objects.requireNonNull(mBuilder!!.nextAct, "init setNextAct()")
        val intent = Intent(mBuilder!!.curAct as Context?, mBuilder!!.nextAct)
        if (mBuilder!!.ext != null) {
            intent.putExtras(mBuilder!!.ext!!)
        }
        // -1 means no flags were set, so the intent's flags stay untouched; any other value
        // replaces them entirely.
        if (mBuilder!!.flagC != -1) {
            intent.flags = mBuilder!!.flagC
        }
        // Negative reqC, such as the default -1, means a plain start; setReqCode(5) instead
        // delivers the result to onActivityResult with request code 5.
        if (mBuilder!!.reqC < 0) {
            mBuilder!!.curAct!!.startActivity(intent)
        } else {
            mBuilder!!.curAct!!.startActivityForResult(intent, mBuilder!!.reqC)
        }
        mBuilder!!.curAct!!.overridePendingTransition(mBuilder!!.inAnimIdes, mBuilder!!.outAnimIdes)
        // Finishing comes after the transition override so that the started activity's animation
        // is the one applied.
        if (mBuilder!!.isFinishGo) {
            mBuilder!!.curAct!!.finish()
        }
        mBuilder!!.init(false)
    }

    /**
     * isBack only chooses which default animation pair init installs.
     */
    class Builder(isBack: Boolean) {
        var curAct: Activity? = null
        var nextAct: Class<*>? = null
        var finishAct: Class<*>? = null
        var ext: Bundle? = null
        var reqC: Int = 0
        var flagC: Int = 0
        var inAnimIdes: Int = 0
        var outAnimIdes: Int = 0
        var isFinishGo: Boolean = false

        init {
            init(isBack)
        }

        /**
         * Uses -1 as the "unset" value for reqC and flagC, which next() and goBackWithResult()
         * check.
         */
        internal fun init(isBack: Boolean) {
            curAct = null
            nextAct = null
            finishAct = null
            ext = null
            reqC = -1
            flagC = -1
            inAnimIdes = if (isBack) R.anim.activity_exit_out else R.anim.activity_start_in
            outAnimIdes = if (isBack) R.anim.activity_exit_in else R.anim.activity_start_out
            isFinishGo = false
        }

        fun setCurActivity(curActivity: Activity): Builder {
            this.curAct = curActivity
            return this
        }

        fun setNextActivity(nextActivity: Class<*>): Builder {
            this.nextAct = nextActivity
            return this
        }

        /**
         * Returns Unit rather than Builder, so it cannot sit in the middle of a setter chain.
         */
        fun setBackActivity(backActivity: Class<*>) {
            this.finishAct = backActivity
        }

        fun setExtras(extras: Bundle): Builder {
            this.ext = extras
            return this
        }

        fun setReqCode(reqCode: Int): Builder {
            this.reqC = reqCode
            return this
        }

        fun setFlag(flag: Int): Builder {
            this.flagC = flag
            return this
        }

        fun setInAnimId(inAnimId: Int): Builder {
            this.inAnimIdes = inAnimId
            return this
        }

        fun setOutAnimId(outAnimId: Int): Builder {
            this.outAnimIdes = outAnimId
            return this
        }

        fun setFinish(finish: Boolean): Builder {
            this.isFinishGo = finish
            return this
        }

        /**
         * Carries none of this Builder's state; navigation uses whatever onBuild last stored in
         * mBuilder.
         */
        fun build(): ActivityUtil {
            return ActivityUtil.getIns()
        }
    }

    companion object {
        private var activityManager: ActivityUtil? = null

        private var mBuilder: Builder? = null

        /**
         * Creates the instance lazily on first use and reuses it afterwards.
         */
        private fun getIns(): ActivityUtil {
            if (activityManager == null) {
                activityManager = ActivityUtil()
            }
            return activityManager!!
        }

        /**
         * 获取共享的 Builder 并重置为初始状态
         */
        @JvmOverloads
        fun onBuild(isBack: Boolean = false): Builder {
            if (mBuilder == null) {
                mBuilder = Builder(isBack)
            } else {
                mBuilder!!.init(isBack)
            }
            return mBuilder as Builder
        }

        /**
         * Shortcut for a back navigation that uses the exit animation pair.
         */
        fun goBack(curActivity: Activity) {
            ActivityUtil.onBuild(true).setCurActivity(curActivity).build().goBack()
        }
    }

}
