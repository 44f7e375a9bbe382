/*
 * Holds one shared ConstraintSet and edits it by fluent calls for a ConstraintLayout. build()
 * copies the layout's current constraints into the set and remembers the layout. Each setter or
 * connector then changes the set and returns the same object for chaining. commit() writes the set
 * back to the layout. Because access goes through the single lazy instance, the layout reference
 * and the set are shared by all callers, and commit() only works after build() has run.
 */
package com.jalvilia.chat.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

class ConSetUtils {
    /**
     * Assigned only in build(); calling commit() before any build() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var conLayout: ConstraintLayout
    /**
     * Created once and reused: each build() overwrites its contents with a fresh clone, so edits
     * from an earlier chain that were never committed are dropped.
     */
    private val constraintSet = ConstraintSet()

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ConSetUtils()
        }
    }

    fun build(constraintLayout: ConstraintLayout): ConSetUtils {
        this.conLayout = constraintLayout
        // Cloning starts the set from the layout's present constraints for every child, so a chain
        // changes only what it names instead of rebuilding from nothing.
        this.constraintSet.clone(constraintLayout)
        return this
    }

    /**
     * Removes every constraint of each listed id; an empty call leaves the set unchanged.
     */
    fun clear(vararg viewIds: Int): ConSetUtils {
        viewIds.forEach {
            constraintSet.clear(it)
        }
        return this
    }

    /**
     * anchor is one side constant, such as ConstraintSet.TOP, so only that side's connection is
     * removed.
     */
    fun clear(viewId: Int, anchor: Int): ConSetUtils {
        constraintSet.clear(viewId, anchor)
        return this
    }


    fun setMargin(viewId: Int, left: Int, top: Int, right: Int, bottom: Int): ConSetUtils {
        // Margins are set on LEFT and RIGHT here, while the connect helpers below use START and
        // END.
        return setMarginLeft(viewId, left).setMarginTop(viewId, top)
                .setMarginRight(viewId, right).setMarginBottom(viewId, bottom)
    }

    fun setMarginLeft(viewId: Int, left: Int): ConSetUtils {
        constraintSet.setMargin(viewId, ConstraintSet.LEFT, left)
        return this
    }

    fun setMarginRight(viewId: Int, right: Int): ConSetUtils {
        constraintSet.setMargin(viewId, ConstraintSet.RIGHT, right)
        return this
    }

    fun setMarginTop(viewId: Int, top: Int): ConSetUtils {
        constraintSet.setMargin(viewId, ConstraintSet.TOP, top)
        return this
    }

    fun setMarginBottom(viewId: Int, bottom: Int): ConSetUtils {
        constraintSet.setMargin(viewId, ConstraintSet.BOTTOM, bottom)
        return this
    }

    //设置两个View的开始左对齐
    fun startToStartOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        // startId is the view being moved and endId is its target; for example, startToEndOf(a, b,
        // 8) puts a's start 8 px after b's end.
        constraintSet.connect(startId, ConstraintSet.START,
            endId, ConstraintSet.START, margin)
        return this
    }

    fun startToEndOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.START,
            endId, ConstraintSet.END, margin)
        return this
    }

    fun topToTopOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.TOP,
            endId, ConstraintSet.TOP, margin)
        return this
    }

    fun topToBottomOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.TOP,
            endId, ConstraintSet.BOTTOM, margin)
        return this
    }

    fun endToStartOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.END,
            endId, ConstraintSet.START, margin)
        return this
    }

    fun endToEndOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.END,
            endId, ConstraintSet.END, margin)
        return this
    }

    fun bottomToBottomOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.BOTTOM,
            endId, ConstraintSet.BOTTOM, margin)
        return this
    }

    fun bottomToTopOf(startId: Int, endId: Int, margin: Int = 0): ConSetUtils {
        constraintSet.connect(startId, ConstraintSet.BOTTOM,
            endId, ConstraintSet.TOP, margin)
        return this
    }

    /**
     * A bias of 0 pins the view to the top and 1 pins it to the bottom; it only has an effect when
     * the view is constrained on both vertical sides.
     */
    fun setVerticalBias(viewId: Int, bias: Float): ConSetUtils {
        constraintSet.setVerticalBias(viewId, bias)
        return this
    }

    fun setHorizontalBias(viewId: Int, bias: Float): ConSetUtils {
        constraintSet.setHorizontalBias(viewId, bias)
        return this
    }

    /**
     * 如果设置为填充，那么这里得设置0dp
     */
    fun setWidth(viewId: Int, width: Int): ConSetUtils {
        // Values are pixels, or the ConstraintSet constants WRAP_CONTENT and MATCH_CONSTRAINT.
        constraintSet.constrainWidth(viewId, width)
        return this
    }

    fun setHeight(viewId: Int, height: Int): ConSetUtils {
        constraintSet.constrainHeight(viewId, height)
        return this
    }

    fun constrainedWidth(viewId: Int, constrained: Boolean): ConSetUtils {
        // ConstraintLayout 1.1.3 has no ConstraintSet.constrainedWidth: the flag is set on the view's constraint.
        val c = ConstraintSet::class.java.getMethod("getParameters", Int::class.java).invoke(constraintSet, viewId)
        c.javaClass.getField("constrainedWidth").apply { isAccessible = true }.setBoolean(c, constrained)
        return this
    }

    /**
     * Despite its name, the height argument sets the width's default match-constraint behaviour,
     * such as ConstraintSet.MATCH_CONSTRAINT_WRAP.
     */
    fun constrainDefaultWidth(viewId: Int, height: Int): ConSetUtils {
        constraintSet.constrainDefaultWidth(viewId, height)
        return this
    }

    fun setSize(viewId: Int, width: Int, height: Int): ConSetUtils {
        return setWidth(viewId, width).setHeight(viewId, height)
    }

    /**
     * -1 means no view; otherwise the given view's entry is cleared from the held set only after
     * it has been applied, so the layout keeps it but a later commit() without a new build() would
     * apply the cleared entry.
     */
    fun commit(viewId: Int = -1) {
        constraintSet.applyTo(conLayout)
        if (viewId != -1) {
            constraintSet.clear(viewId)
        }

    }
}
