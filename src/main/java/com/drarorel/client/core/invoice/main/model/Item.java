package com.drarorel.client.core.invoice.main.model;

import invoice.viewtype2.InvoiceViewTypeFactory;
import invoice.viewtype2.ViewTypeProvider;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * One recharge row of an invoice request: the day it was paid, the payment mode and the amount in
 * yuan. A new row has none of them; an amount of 0 counts as not given.
 */
@Getter
@Setter
public class Item implements ViewTypeProvider, Serializable {

	private Date date;
	private String mode;
	private float money;

	@Override
	public int type(InvoiceViewTypeFactory factory) {
		return factory.itemViewType(this);
	}
}
