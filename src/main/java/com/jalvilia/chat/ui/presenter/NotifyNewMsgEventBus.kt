/*
 * Signals a new message by calling onEventBus at once, with no delay.
 */
package com.jalvilia.chat.ui.presenter

/**
 * 新消息通知
 */
suspend fun ChatPresenter.notifyNewMsgEventBus() {
    onEventBus()
}
