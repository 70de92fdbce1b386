/*
 * Holds an account's profile values, totals and an integer follow flag, as a mutable bean
 * extending PHI0000 with a @BeanLayout integer. Its fields match PHI1001 except that isFollow
 * takes the place of accountId. They match PHI0900 except that childAccountId takes the place of
 * isOpenAccount. Strings start empty, ints start at zero, and setters store their arguments
 * without checks.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560372)
public final class PHI1100 extends PHI0000 {
	private String accountName = "";
	private int accountType;
	private String avatarImage = "";
	private String avatarThumb = "";
	/**
	 * childAccountId is stored independently of userId; nothing here relates the two.
	 */
	private int childAccountId;
	private String createdAt = "";
	private String details = "";
	private int followerCount;
	/**
	 * isFollow is an int read by both getIsFollow and isFollow and written by both setFollow and
	 * setIsFollow; all four reach this one field.
	 */
	private int isFollow;
	private int status;
	/**
	 * totalViews and totalWorks hold whatever counts the setters receive; they are not derived
	 * from other fields.
	 */
	private int totalViews;
	private int totalWorks;
	private String updatedAt = "";
	private int userId;

	public PHI1100() {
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

	public final int getIsFollow() {
		return this.isFollow;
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

	/**
	 * Gives the same value as getIsFollow, returned as the raw int.
	 */
	public final int isFollow() {
		return this.isFollow;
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

	/**
	 * Equivalent to setIsFollow; whichever runs last decides the stored value.
	 */
	public final void setFollow(int isFollow) {
		this.isFollow = isFollow;
	}

	public final void setFollowerCount(int followerCount) {
		this.followerCount = followerCount;
	}

	public final void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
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
