/*
 * Holds an account's profile values plus totals and two integer flags, as a mutable bean extending
 * PHI0000 with a @BeanLayout integer. Strings start empty, ints start at zero, and setters store
 * their arguments unchanged. Each flag, isFollow and isOpenAccount, is exposed under two getter
 * names and two setter names, and each pair works on the same field.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560369)
public final class PHI0900 extends PHI0000 {
	private String accountName = "";
	private int accountType;
	private String avatarImage = "";
	private String avatarThumb = "";
	private String createdAt = "";
	private String details = "";
	private int followerCount;
	/**
	 * isFollow and isOpenAccount are ints, so any value can be stored; the class does not restrict
	 * them to 0 and 1.
	 */
	private int isFollow;
	private int isOpenAccount;
	private int status;
	/**
	 * totalViews and totalWorks are stored counts, not computed from other fields here.
	 */
	private int totalViews;
	private int totalWorks;
	private String updatedAt = "";
	private int userId;

	public PHI0900() {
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

	public final int getIsOpenAccount() {
		return this.isOpenAccount;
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
	 * Returns the same field as getIsFollow, as an int rather than a boolean.
	 */
	public final int isFollow() {
		return this.isFollow;
	}

	/**
	 * Returns the same field as getIsOpenAccount.
	 */
	public final int isOpenAccount() {
		return this.isOpenAccount;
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

	public final void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public final void setDetails(String details) {
		this.details = details;
	}

	/**
	 * Equivalent to setIsFollow. Either call overwrites the one isFollow field, so the later call
	 * wins.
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

	public final void setIsOpenAccount(int isOpenAccount) {
		this.isOpenAccount = isOpenAccount;
	}

	/**
	 * Equivalent to setIsOpenAccount, writing the same field.
	 */
	public final void setOpenAccount(int isOpenAccount) {
		this.isOpenAccount = isOpenAccount;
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
