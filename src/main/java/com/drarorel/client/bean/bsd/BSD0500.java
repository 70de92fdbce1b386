package com.drarorel.client.bean.bsd;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Freight of a bookstore item for one province: the fee text and the stock there.
 */
@Getter
@Setter
public final class BSD0500 implements Serializable {
	private String shippingFee = "";
	private int availableQuantity;
}
