/*
 * Holds one record's text fields plus a flag and two status ints as mutable state behind final
 * accessors, with no validation or computation; it extends ARM0000 and, unlike the APS and ASC
 * beans here, carries no BeanLayout annotation.
 */
package com.drarorel.client.bean.arm;

public final class ARM0100 extends ARM0000 {

	/**
	 * The only boolean in the class; isExpand reads it and setExpand writes it, and nothing else
	 * in the class changes it.
	 */
	private boolean isExpand;
	/**
	 * Kept as an int, not a boolean; getIsReceive and isReceive both read it, and setIsReceive and
	 * setReceive both write it, so a value stored through either setter is seen by both getters.
	 */
	private int isReceive;
	/**
	 * All these values, including price and the day counts, are kept as text and default to an
	 * empty string; callers must parse them themselves, and a value that will not parse is stored
	 * without complaint.
	 */
	private String title = "", renewName = "", signCode = "", serviceID = "",
			executeTime = "", price = "", signSpID = "", rewardPacketName = "",
			packetId = "", vipdays = "", rewardDays = "", rewardPacketDays = "";
	/**
	 * Defaults to 0 and accepts any int; no setter relates it to isReceive.
	 */
	private int rewardStatus;

	public final String getExecuteTime() {
		return executeTime;
	}

	public final int getIsReceive() {
		return isReceive;
	}

	public final String getPacketId() {
		return packetId;
	}

	public final String getPrice() {
		return price;
	}

	public final String getRenewName() {
		return renewName;
	}

	public final String getRewardDays() {
		return rewardDays;
	}

	public final String getRewardPacketDays() {
		return rewardPacketDays;
	}

	public final String getRewardPacketName() {
		return rewardPacketName;
	}

	public final int getRewardStatus() {
		return rewardStatus;
	}

	public final String getServiceID() {
		return serviceID;
	}

	public final String getSignCode() {
		return signCode;
	}

	public final String getSignSpID() {
		return signSpID;
	}

	public final String getTitle() {
		return title;
	}

	public final String getVipdays() {
		return vipdays;
	}

	public final boolean isExpand() {
		return isExpand;
	}

	public final int isReceive() {
		return isReceive;
	}

	public final void setExecuteTime(String string) {
		executeTime = string;
	}

	public final void setExpand(boolean b) {
		isExpand = b;
	}

	public final void setIsReceive(int isReceive) {
		this.isReceive = isReceive;
	}

	public final void setPacketId(String string) {
		packetId = string;
	}

	public final void setPrice(String string) {
		price = string;
	}

	public final void setReceive(int isReceive) {
		this.isReceive = isReceive;
	}

	public final void setRenewName(String string) {
		renewName = string;
	}

	public final void setRewardDays(String string) {
		rewardDays = string;
	}

	public final void setRewardPacketDays(String string) {
		rewardPacketDays = string;
	}

	public final void setRewardPacketName(String string) {
		rewardPacketName = string;
	}

	public final void setRewardStatus(int rewardStatus) {
		this.rewardStatus = rewardStatus;
	}

	public final void setServiceID(String string) {
		serviceID = string;
	}

	public final void setSignCode(String string) {
		signCode = string;
	}

	public final void setSignSpID(String string) {
		signSpID = string;
	}

	public final void setTitle(String string) {
		title = string;
	}

	public final void setVipdays(String string) {
		vipdays = string;
	}
}
