package com.drarorel.client.recharge.entity;

/**
 * One recharge amount option: the sum in yuan and the label shown for it.
 */
public class Money {

	private int sums;
	private String description;

	public Money(int sums, String description) {
		this.sums = sums;
		this.description = description;
	}

	public Money(double sums, String description) {
		this((int) sums, description);
	}

	public int getSums() {
		return sums;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return "Money [sums=" + sums + ", description=" + description + "]";
	}
}
