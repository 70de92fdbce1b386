package contract;

/**
 * Told by PaymentStatusChecker whether the server confirms the payment of an order.
 */
public interface PaymentCallback {

    void onPaymentConfirmed(String id, String payType);

    void onPaymentUnconfirmed(String id, String payType);

    void onCheckFailed(String message);
}
