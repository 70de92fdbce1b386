package app.pay2;

import app.pay.PayParams;

/**
 * An Alipay order: the signed order string that the server returns, handed to the SDK as is.
 */
public class AlipayOrder implements PayParams {

    private final String orderInfo;

    public AlipayOrder(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
