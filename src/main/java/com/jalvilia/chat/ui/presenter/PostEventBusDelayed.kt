/*
 * Queues onEventBus on the UI handler to run after 500, returning postDelayed's result.
 */
package com.jalvilia.chat.ui.presenter

/**
 * 通知EventBus延迟执行
 */
suspend fun ChatPresenter.postEventBusDelayed(): Boolean {
    return onBodeUI().onHandler().postDelayed({ onEventBus() }, 500)
}
