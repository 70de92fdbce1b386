/*
 * Holds an account's profile values, including counts, timestamps kept as strings and an integer
 * follow flag, as a mutable bean extending PHI0000 with a @BeanLayout integer. Every String starts
 * as an empty string and every int at zero. The setters store their arguments without checks.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560366)
public final class PHI0700 extends PHI0000 {
	private String accountName = "";
	private int accountType;
	private String avatarImage = "";
	private String avatarThumb = "";
	private int childAccountId;
	private int contentCount;
	/**
	 * createdAt and updatedAt are plain strings; nothing here parses or orders them.
	 */
	private String createdAt = "";
	private String details = "";
	private int followerCount;
	/**
	 * isFollow is an int, not a boolean. It has two readers, getIsFollow and isFollow, and two
	 * writers, setFollow and setIsFollow. Both pairs touch this one field, so a value set under
	 * either name is seen under both.
	 */
	private int isFollow;
	private int readCount;
	private int status;
	private String updatedAt = "";
	private int userId;

	public PHI0700() {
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

	public final int getContentCount() {
		return this.contentCount;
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

	public final int getReadCount() {
		return this.readCount;
	}

	public final int getStatus() {
		return this.status;
	}

	public final String getUpdatedAt() {
		return this.updatedAt;
	}

	public final int getUserId() {
		return this.userId;
	}

	/**
	 * Gives the same result as getIsFollow. It returns the raw int, so callers compare it against
	 * a number rather than use it as a condition.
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

	public final void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	public final void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public final void setDetails(String details) {
		this.details = details;
	}

	/**
	 * Writes isFollow exactly as setIsFollow does. Any int is accepted, with no mapping to 0 or 1.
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

	public final void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public final void setStatus(int status) {
		this.status = status;
	}

	public final void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public final void setUserId(int userId) {
		this.userId = userId;
	}
}
