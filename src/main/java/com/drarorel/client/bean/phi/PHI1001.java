/*
 * Holds one account record's values as a plain mutable bean. Unlike the other PHI classes here, it
 * neither extends PHI0000 nor carries @BeanLayout, and PHI1000 keeps instances of it in a list.
 * Strings start as empty strings and ints at zero, and every setter stores its argument unchanged.
 */
package com.drarorel.client.bean.phi;

public final class PHI1001 {
	/**
	 * accountId sits alongside userId and childAccountId as three separate ints; no method links
	 * or checks them against each other.
	 */
	private int accountId;
	private String accountName = "";
	private int accountType;
	private String avatarImage = "";
	private String avatarThumb = "";
	private int childAccountId;
	/**
	 * createdAt and updatedAt are kept as strings with no parsing or format check.
	 */
	private String createdAt = "";
	private String details = "";
	/**
	 * This record has no follow flag, unlike PHI0700, PHI0900 and PHI1100, so follow state cannot
	 * be read from it.
	 */
	private int followerCount;
	private int status;
	/**
	 * totalViews and totalWorks are stored as given, not summed from anything here, and take any
	 * int value.
	 */
	private int totalViews;
	private int totalWorks;
	private String updatedAt = "";
	private int userId;

	public PHI1001() {
	}

	public final int getAccountId() {
		return this.accountId;
	}

	public final String getAccountName() {
		return this.accountName;
	}

	public final int getAccountType() {
		return this.accountType;
	}

	public final String getAvatarImage() {
		return this.avatarImage;
	}

	public final String getAvatarThumb() {
		return this.avatarThumb;
	}

	public final int getChildAccountId() {
		return this.childAccountId;
	}

	public final String getCreatedAt() {
		return this.createdAt;
	}

	public final String getDetails() {
		return this.details;
	}

	public final int getFollowerCount() {
		return this.followerCount;
	}

	public final int getStatus() {
		return this.status;
	}

	public final int getTotalViews() {
		return this.totalViews;
	}

	public final int getTotalWorks() {
		return this.totalWorks;
	}

	public final String getUpdatedAt() {
		return this.updatedAt;
	}

	public final int getUserId() {
		return this.userId;
	}

	public final void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public final void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public final void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public final void setAvatarImage(String avatarImage) {
		this.avatarImage = avatarImage;
	}

	public final void setAvatarThumb(String avatarThumb) {
		this.avatarThumb = avatarThumb;
	}

	public final void setChildAccountId(int childAccountId) {
		this.childAccountId = childAccountId;
	}

	public final void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public final void setDetails(String details) {
		this.details = details;
	}

	public final void setFollowerCount(int followerCount) {
		this.followerCount = followerCount;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setTotalViews(int totalViews) {
		this.totalViews = totalViews;
	}

	public final void setTotalWorks(int totalWorks) {
		this.totalWorks = totalWorks;
	}

	public final void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public final void setUserId(int userId) {
		this.userId = userId;
	}
}
