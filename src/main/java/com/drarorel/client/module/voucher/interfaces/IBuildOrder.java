/*
 * Callback for creating an order number: success passes the order info together with the params
 * used, and failure passes a message.
 */
package com.drarorel.client.module.voucher.interfaces;

import com.drarorel.client.module.voucher.model.OrderInfo;
import com.drarorel.client.module.voucher.model.OrderParams;

public interface IBuildOrder {
	void buildOrderNoSuccess(OrderInfo orderInfo, OrderParams params);
	void buildOrderNoFailure(String message);
}
