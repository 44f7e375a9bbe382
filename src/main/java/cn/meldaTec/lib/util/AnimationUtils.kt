/*
 * Plays slide animations from the library's anim resources on a view. showAnimIn starts the
 * entrance animation with no feedback. showAnimOut starts the exit animation and reports each
 * stage through the CALLBACK, always passing false with a stage code: 0 at start, 1 on repeat, 2
 * at end.
 */
package cn.meldaTec.lib.util

import android.content.Context
import android.view.View
import android.view.animation.Animation
import cn.meldaTec.common.tool.CALLBACK
import net.kantan.lib.R

object AnimationUtils {

    fun showAnimIn(context: Context, v: View) {
        v.startAnimation(android.view.animation.AnimationUtils.loadAnimation(context, R.anim.room_buttom_in))
    }

    fun showAnimOut(context: Context, v: View, callback: CALLBACK<Int>) {
        val animation = android.view.animation.AnimationUtils.loadAnimation(context, R.anim.room_buttom_out)
        v.startAnimation(animation)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                callback.run(false, 0)
            }

            // Stage 2 is the point at which the exit animation has finished running.
            override fun onAnimationEnd(animation: Animation) {
                callback.run(false, 2)
            }

            override fun onAnimationRepeat(animation: Animation) {
                callback.run(false, 1)
            }
        })
    }
}
