package app.pay;

/**
 * Result of one payment started through {@link PaymentManager}: exactly one of the three is called.
 */
public interface PayCallback {

    void onSuccess();

    void onCancel();

    /** The payment failed; errCode and errText are the payer's own code and message. */
    void onError(String errCode, String errText);
}
