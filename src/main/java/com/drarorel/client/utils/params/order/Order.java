/*
 * One entry of Parameter's OrderBy list: a column name and a sort direction, held as plain strings
 * with no checks.
 */
package com.drarorel.client.utils.params.order;

/**
 * Sorts by one column, "ASC" or "DESC".
 */
public class Order {
	private String ColmunName;
	private String Order;

	public String getColmunName() {
		return ColmunName;
	}

	public void setColmunName(String colmunName) {
		ColmunName = colmunName;
	}

	public String getOrder() {
		return Order;
	}

	public void setOrder(String order) {
		Order = order;
	}
}
