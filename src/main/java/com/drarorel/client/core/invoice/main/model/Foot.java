/*
 * Double-dispatch hook: type() passes this object to the factory's footViewType and returns the
 * int view type it gives.
 */
package com.drarorel.client.core.invoice.main.model;

import invoice.viewtype2.InvoiceViewTypeFactory;
import invoice.viewtype2.ViewTypeProvider;

public class Foot implements ViewTypeProvider {

	@Override
	public int type(InvoiceViewTypeFactory factory) {
		return factory.footViewType(this);
	}
}
