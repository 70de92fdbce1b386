/*
 * Mutable account record holding an id, a name, a type, details text, an avatar thumbnail string
 * and a selection flag.
 */
package com.drarorel.client.bean.gca;

import kotlin.jvm.internal.Intrinsics;

public final class GCA0000 {
	/**
	 * The int id and type default to 0 when they are never set.
	 */
	private int accountId;

	/**
	 * String fields start empty, and their setters throw on null, so the getters never return
	 * null.
	 */
	private String accountName = "";

	private int accountType;

	private String details = "";

	private String avatarThumb = "";

	/**
	 * Defaults to true, so a new instance counts as selected until a setter clears it.
	 */
	private boolean isSelected = true;

	public final int getAccountId() {
		return accountId;
	}

	public final String getAccountName() {
		return accountName;
	}

	public final int getAccountType() {
		return accountType;
	}

	public final String getAvatarThumb() {
		return avatarThumb;
	}

	public final String getDetails() {
		return details;
	}

	/**
	 * getIsSelected and isSelected read the same field, just as setIsSelected and setSelected
	 * write it. Either name pair can be used, and the two pairs cannot fall out of step.
	 */
	public final boolean getIsSelected() {
		return isSelected;
	}

	public final boolean isSelected() {
		return isSelected;
	}

	public final void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public final void setAccountName(String accountName) {
		Intrinsics.checkNotNullParameter(accountName, "<set-?>");
		this.accountName = accountName;
	}

	public final void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public final void setAvatarThumb(String avatarThumb) {
		Intrinsics.checkNotNullParameter(avatarThumb, "<set-?>");
		this.avatarThumb = avatarThumb;
	}

	public final void setDetails(String details) {
		Intrinsics.checkNotNullParameter(details, "<set-?>");
		this.details = details;
	}

	public final void setIsSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public final void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}
}
