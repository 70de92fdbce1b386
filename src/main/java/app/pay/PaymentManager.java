package app.pay;

import android.app.Activity;

/**
 * Hands an order to the payer chosen by the caller.
 */
public final class PaymentManager {

    public static final PaymentManager INSTANCE = new PaymentManager();

    private PaymentManager() {
    }

    public final void pay(PayHandler payer, Activity activity, PayParams params, PayCallback listener) {
        payer.startPayment(activity, params, listener);
    }
}
