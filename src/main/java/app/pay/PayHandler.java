package app.pay;

import android.app.Activity;

/**
 * One way of paying (Alipay, WeChat). It reports the result to the callback it is given.
 */
public interface PayHandler {

    void startPayment(Activity activity, PayParams params, PayCallback listener);
}
