/*
 * Holds the query that a Command carries for an order list: whose orders, which page and page
 * size, optional KeyWord filters and Order sorting. It only stores and returns values, with no
 * checks.
 */
package com.drarorel.client.utils.params.order;

import java.util.List;

/**
 * Which page of whose orders, of which type; optionally filtered by keywords and sorted.
 */
public class Parameter {
	private String Username;
	private String Platform;
	private String Type;
	/**
	 * Page and Rows are ints, so they read 0 until set; the two lists stay null until set.
	 */
	private int Page;
	private int Rows;
	private List<KeyWord> Keyword;
	private List<Order> OrderBy;

	public String getUsername() {
		return Username;
	}

	public void setUsername(String username) {
		Username = username;
	}

	public String getPlatform() {
		return Platform;
	}

	public void setPlatform(String platform) {
		Platform = platform;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public int getPage() {
		return Page;
	}

	public void setPage(int page) {
		Page = page;
	}

	public int getRows() {
		return Rows;
	}

	public void setRows(int rows) {
		Rows = rows;
	}

	public List<KeyWord> getKeyword() {
		return Keyword;
	}

	public void setKeyword(List<KeyWord> keyword) {
		// The list is stored as given and not copied, so the caller's later changes show through;
		// the same holds for setOrderBy.
		Keyword = keyword;
	}

	public List<Order> getOrderBy() {
		return OrderBy;
	}

	public void setOrderBy(List<Order> orderBy) {
		OrderBy = orderBy;
	}
}
