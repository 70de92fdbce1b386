package com.drarorel.client.common.pay.dialog;

import com.lanvarix.cube.library.b_2;

/**
 * Base of the purchase dialogs: holds the callback that hears whether the step went through.
 *
 * @param <T> the dialog's own type, returned by the setters
 */
public abstract class PayDialogBase<T extends PayDialogBase> extends b_2<T> {

    protected PayCallback callback;

    @SuppressWarnings("unchecked")
    public T setCallback(PayCallback callback) {
        this.callback = callback;
        return (T) this;
    }

    public interface PayCallback {

        void onSuccess();

        void onFailure();
    }
}
