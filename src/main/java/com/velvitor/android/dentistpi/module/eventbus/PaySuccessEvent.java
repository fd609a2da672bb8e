/*
 * Immutable event holding a single message string, set by its constructor.
 */
package com.velvitor.android.dentistpi.module.eventbus;

/**
 * 支付成功事件（EventBus），ActPayment 发出
 */
public class PaySuccessEvent {
    private final String msg;

    public PaySuccessEvent(String msg) {
        this.msg = msg;
    }
}
