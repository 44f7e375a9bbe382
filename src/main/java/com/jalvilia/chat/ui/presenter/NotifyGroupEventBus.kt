/*
 * Notifies group settings by calling onEventBus at once, with no delay.
 */
package com.jalvilia.chat.ui.presenter

/**
 * 通知群设置
 */
suspend fun ChatPresenter.notifyGroupEventBus() {
    onEventBus()
}
