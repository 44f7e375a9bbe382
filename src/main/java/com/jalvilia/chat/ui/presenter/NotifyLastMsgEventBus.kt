/*
 * Signals a last-message update by calling onEventBus at once, with no delay.
 */
package com.jalvilia.chat.ui.presenter

/**
 * 通知最后一条消息更新
 */
suspend fun ChatPresenter.notifyLastMsgEventBus() {
    onEventBus()
}
