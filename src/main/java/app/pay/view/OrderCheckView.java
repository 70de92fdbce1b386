package app.pay.view;

/**
 * The screen that OrderCheckPresenter reports a recharge order's check to.
 */
public interface OrderCheckView {

    /** The server has not confirmed the order yet: the view decides whether to check again. */
    void onPayOrder(String txNo, String tipsText);

    /** The server confirmed the order as paid. */
    void onCheckSuccess(String txNo, String tipsText);

    /** The check could not be made. */
    void onOrderCheckFailed(String error);
}
