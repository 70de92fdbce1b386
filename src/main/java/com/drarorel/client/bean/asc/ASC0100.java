/*
 * Holds one record's counts and text fields as mutable state behind final accessors, with no
 * checks between them; it carries a BeanLayout id and extends ASC0000.
 */
package com.drarorel.client.bean.asc;

import annotation.BeanLayout;

@BeanLayout(2131559766) public final class ASC0100 extends
		ASC0000 {

	/**
	 * The four counts default to 0 and are independent: nothing keeps paperCount equal to the sum
	 * of the claimed and toBeClaimed values, so a caller that needs that must check it.
	 */
	private int otherClaimed, paperCount, selfClaimed, toBeClaimed;
	/**
	 * Each text field starts as an empty string, so a getter returns null only if a setter stored
	 * null.
	 */
	private String expertCode = "", firstOrgCode = "", realName = "",
			research = "", unit = "";

	public final String getExpertCode() {
		return expertCode;
	}

	public final String getFirstOrgCode() {
		return firstOrgCode;
	}

	public final int getOtherClaimed() {
		return otherClaimed;
	}

	public final int getPaperCount() {
		return paperCount;
	}

	public final String getRealName() {
		return realName;
	}

	public final String getResearch() {
		return research;
	}

	public final int getSelfClaimed() {
		return selfClaimed;
	}

	public final int getToBeClaimed() {
		return toBeClaimed;
	}

	public final String getUnit() {
		return unit;
	}

	public final void setExpertCode(String string) {
		expertCode = string;
	}

	public final void setFirstOrgCode(String string) {
		firstOrgCode = string;
	}

	public final void setOtherClaimed(int otherClaimed) {
		this.otherClaimed = otherClaimed;
	}

	public final void setPaperCount(int paperCount) {
		this.paperCount = paperCount;
	}

	public final void setRealName(String string) {
		realName = string;
	}

	public final void setResearch(String string) {
		research = string;
	}

	public final void setSelfClaimed(int selfClaimed) {
		this.selfClaimed = selfClaimed;
	}

	public final void setToBeClaimed(int toBeClaimed) {
		this.toBeClaimed = toBeClaimed;
	}

	public final void setUnit(String string) {
		unit = string;
	}
}
