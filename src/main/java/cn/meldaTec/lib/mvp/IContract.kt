/*
 * Groups the model, view and presenter contracts that the impl package builds on. Views expose the
 * current activity, context, intent and session plus toast, loading and finish controls.
 * Fragment-level views add content show/hide and several empty-state variants. Presenters
 * broadcast results tagged with a session, react to activity results, and release work through
 * onDestroy and dispose. Fragment presenters add two reload entry points.
 */
package cn.meldaTec.lib.mvp

import android.content.Context
import android.content.Intent

import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity

import cn.meldaTec.common.model.Result
import cn.meldaTec.lib.ActivityCache

interface IContract {

    /*******************************M******************************/
    interface IModel

    interface IFgModel : IModel
    /*******************************V******************************/
    interface IView<ACTIVITY: AppCompatActivity> {

        /**
         * Presenter uses this as the code of EventMessage when routing errors to EventBus.
         */
        fun getSession(): String

        fun curActivity(): ACTIVITY

        fun curContext(): Context

        fun actCache(): ActivityCache

        fun curIntent(): Intent

        fun finishAct()

        fun showToast(message: String)

        fun showLoading(message: String)

        fun dismissLoading()

        fun addAction(vararg actions: String)

    }

    interface IFgView<ACTIVITY: AppCompatActivity>: IView<ACTIVITY>{
        fun showContent()

        fun hideContent()

        fun emptyText(text: String)

        fun emptyTextAndReload(text: String)

        /**
         * The reloadTag is an int that a presenter can receive through
         * IFgPresenter.onReloadClick(reloadTag).
         */
        fun emptyTextAndReloadTag(text: String, reloadText: String, reloadTag: Int)

        fun emptyTextAndImage(text: String, @DrawableRes imageRes: Int)

        fun emptyTextAndImageReload(text: String, @DrawableRes imageRes: Int)

        fun emptyTextAndImageReloadTag(text: String, reloadText: String, @DrawableRes imageRes: Int, reloadTag: Int)

    }
    /*******************************P******************************/
    interface IPresenter {

        /**
         * Presenter sends this as a local broadcast with the session and optional result as
         * extras.
         */
        fun postBroadcast(session: String, action: String, result: Result<*>?)

        fun onDestroy()

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        /**
         * Presenter uses this to cancel the Rx subscriptions it collected.
         */
        fun dispose()

    }

    interface IFgPresenter: IPresenter{

        fun onReloadClick()

        /**
         * FgPresenter implements both reload overloads as no-ops for subclasses to override.
         */
        fun onReloadClick(reloadTag: Int)

    }
}
