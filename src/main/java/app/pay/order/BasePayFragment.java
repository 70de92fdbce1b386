/*
 * Holds the state the pay fragments share: order data, the chosen pay channel, an order id and a
 * PayCallback, all set by each subclass's constructor. PayCallback lets rows report and query
 * selections keyed by order or coupon id.
 */
package app.pay.order;

import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import app.base.ui.BaseFragment;

public abstract class BasePayFragment extends BaseFragment {

    public OrderResult orderResult;
    public PayCallback callback;
    public Params2 payChannel;
    public String orderId;

    public interface PayCallback {//支付窗口回调
        void setOption(String orderID, int status);
        void toggleIssue(String orderID);
        boolean isIssueSelected(String orderID);
        boolean isSelected(String couponID);
        boolean isOptionSelected(String orderID);
        void toggle(String orderID);
    }
}
