package contract;

import com.drarorel.client.core.voucher.main.model.OrderInfo;
import com.drarorel.client.core.voucher.main.model.OrderParams;

/**
 * Told by OrderCreator whether the order was created.
 */
public interface OrderCallback {

    void onOrderCreated(OrderInfo orderInfo, OrderParams params);

    void onOrderFailed(String message);
}
