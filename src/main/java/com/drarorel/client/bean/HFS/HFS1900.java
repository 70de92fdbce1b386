/*
 * Holds one account record of ten fields and extends HFS0000 with the item_hfs_1900 layout id.
 * Values are set only through setters, since there is no all-fields constructor, and no method
 * converts the record to another bean.
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import com.drarorel.client.R;

import annotation.BeanLayout;

/**
 * 账号信息
 *
 */

@BeanLayout(R.layout.item_hfs_1900)
public class HFS1900 extends HFS0000 {

	/**
	 * The seven int fields default to 0, so an unset count, id or flag cannot be told apart from a
	 * real zero.
	 */
	private int accountId;
	private int userId;
	private String accountName;
	private String details;
	private int contentCount;
	private int readCount;
	private int accountType;
	/**
	 * avatarThumb is kept as given; nothing here checks or loads it.
	 */
	private String avatarThumb;
	private int status;
	/**
	 * isFollow is an int rather than a boolean, so values other than 0 and 1 are stored as given.
	 */
	private int isFollow;

	public HFS1900() {
		super();
	}

	public int getAccountId() {
		return accountId;
	}

	public String getAccountName() {
		return accountName;
	}

	public int getAccountType() {
		return accountType;
	}

	public String getAvatarThumb() {
		return avatarThumb;
	}

	public int getContentCount() {
		return contentCount;
	}

	public String getDetails() {
		return details;
	}

	public int getIsFollow() {
		return isFollow;
	}

	public int getReadCount() {
		return readCount;
	}

	public int getStatus() {
		return status;
	}

	public int getUserId() {
		return userId;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public void setAvatarThumb(String avatarThumb) {
		this.avatarThumb = avatarThumb;
	}

	public void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	@Override
	public String toString() {
		// The field order here differs from declaration order, starting with userId, and unset
		// strings print as null.
		return "HFS1900(userId=" + getUserId() + ", status=" + getStatus() + ", isFollow="
				+ getIsFollow() + ", readCount=" + getReadCount() + ", accountId="
				+ getAccountId() + ", contentCount=" + getContentCount() + ", accountType="
				+ getAccountType() + ", details=" + getDetails() + ", accountName="
				+ getAccountName() + ", avatarThumb=" + getAvatarThumb() + ")";
	}

}
