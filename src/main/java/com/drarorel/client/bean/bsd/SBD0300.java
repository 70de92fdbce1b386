package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import lombok.Getter;
import lombok.Setter;

/**
 * Delivery row of the book detail list: the address, the freight text, stock and status, the
 * arrival text, warm tips and the freight tip.
 */
@Getter
@Setter
@BeanLayout(R.layout.item_sbd_0300)
public final class SBD0300 extends SBD0000 {
	private BSD0400 address = new BSD0400();
	private String freight = "";
	private int status;
	private String shippingTimeDesc = "";
	private int availableQuantity;
	private String warmTips = "";
	private String tipText = "";
}
