package com.drarorel.alipay.lib;

/**
 * The outcome of an Alipay payment, called on the main thread.
 */
public interface PayAction {

    /** Alipay reports the order paid (9000). */
    void paySuccess();

    /** Alipay is still confirming the payment (8000). */
    void paying();

    /** Any other answer: failed or cancelled. */
    void payFailure();
}
