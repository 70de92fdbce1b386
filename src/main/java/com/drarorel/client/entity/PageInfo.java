/*
 * Tracks four separate page numbers, one per field, each set and read on its own.
 */
package com.drarorel.client.entity;

public class PageInfo {

	private int pageqikan;
	private int pagelunwen;

	private int pagehuiyi;

	private int pagebaozhi;

	/**
	 * Each counter starts at 1 rather than Java's default 0. Setters then accept any int,
	 * including zero or negatives, without checking.
	 */
	public PageInfo() {
		pageqikan = 1;
		pagelunwen = 1;
		pagehuiyi = 1;
		pagebaozhi = 1;
	}

	public int getPageqikan() {
		return pageqikan;
	}

	public void setPageqikan(int pageqikan) {
		this.pageqikan = pageqikan;
	}

	public int getPagelunwen() {
		return pagelunwen;
	}

	public void setPagelunwen(int pagelunwen) {
		this.pagelunwen = pagelunwen;
	}

	public int getPagehuiyi() {
		return pagehuiyi;
	}

	public void setPagehuiyi(int pagehuiyi) {
		this.pagehuiyi = pagehuiyi;
	}

	public int getPagebaozhi() {
		return pagebaozhi;
	}

	public void setPagebaozhi(int pagebaozhi) {
		this.pagebaozhi = pagebaozhi;
	}


}
