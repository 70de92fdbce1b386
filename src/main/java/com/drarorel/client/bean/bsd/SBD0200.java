package com.drarorel.client.bean.bsd;

import annotation.BeanLayout;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

/**
 * Book info row of the book detail list: price, list price with its currency symbol, title,
 * author, publisher and category path.
 */
@Getter
@Setter
@BeanLayout(R.layout.item_sbd_0200)
public final class SBD0200 extends SBD0000 {
	private String price = "";
	private double supplierPricing;
	private String pricingCurrencySymbol = "";
	private String title = "";
	private String author = "";
	private String publisher = "";
	private ArrayList<BSD0300.BSD030001> categories = new ArrayList<>();
}
