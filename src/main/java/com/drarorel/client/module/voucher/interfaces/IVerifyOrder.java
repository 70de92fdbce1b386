/*
 * Callback for an order status check with three outcomes, each carrying a message.
 */
package com.drarorel.client.module.voucher.interfaces;

public interface IVerifyOrder {
	void orderFinish(String message);
	void orderPaying(String message);
	void orderVerifyError(String message);
}
