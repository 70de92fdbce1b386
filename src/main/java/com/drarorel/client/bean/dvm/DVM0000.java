/*
 * Plain mutable record of a device id, name, IP, address and login timestamp.
 */
package com.drarorel.client.bean.dvm;

import kotlin.jvm.internal.Intrinsics;

public final class DVM0000 {
	private String DevId;
	private String DevName;
	private String ip;
	/**
	 * Only address has a non-null default and a guarded setter: it starts empty and setAddress
	 * throws on null, while the other fields may hold null.
	 */
	private String address = "";
	/**
	 * Boxed Long, so it stays null until set, and setLoginTimstamp may store null again.
	 */
	private Long LoginTimstamp;

	public final String getAddress() {
		return address;
	}

	public final String getDevId() {
		return DevId;
	}

	public final String getDevName() {
		return DevName;
	}

	public final String getIp() {
		return ip;
	}

	public final Long getLoginTimstamp() {
		return LoginTimstamp;
	}

	public final void setAddress(String address) {
		Intrinsics.checkNotNullParameter(address, "<set-?>");
		this.address = address;
	}

	public final void setDevId(String devId) {
		DevId = devId;
	}

	public final void setDevName(String devName) {
		DevName = devName;
	}

	public final void setIp(String ip) {
		this.ip = ip;
	}

	public final void setLoginTimstamp(Long timestamp) {
		LoginTimstamp = timestamp;
	}
}
