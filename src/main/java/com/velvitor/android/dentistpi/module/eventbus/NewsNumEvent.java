/*
 * Immutable event holding one message string, fixed when it is created.
 */
package com.velvitor.android.dentistpi.module.eventbus;

/**
 * 未读消息数变化事件（EventBus），消息标为已读后发出
 */
public class NewsNumEvent {
    private final String msg;

    public NewsNumEvent(String msg) {
        this.msg = msg;
    }
}
