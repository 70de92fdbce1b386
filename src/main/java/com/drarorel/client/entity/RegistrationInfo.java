/*
 * Carries the values of one registration record through plain accessors with no checks. These are
 * an Action, a user name, two expressnum values, an OS string, a Mobiletype, devicesn, a send time
 * range and a CanSend value.
 */
package com.drarorel.client.entity;

public class RegistrationInfo {

	private Action action;

	private String username;

	/**
	 * expressnum and editexpressnum are stored separately; setting one never changes the other.
	 */
	private String expressnum;
	private String editexpressnum;

	private String os;
	/**
	 * os is free text while mobiletype is limited to the enum's two constants. Nothing here keeps
	 * the two consistent.
	 */
	private Mobiletype mobiletype;

	private String devicesn;

	/**
	 * Kept as a raw string, with no parsing or format check in this class.
	 */
	private String sendtimerange;

	private CanSend canSend;

	public Action getAction() {
		return action;
	}

	public void setAction(Action action) {
		this.action = action;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getExpressnum() {
		return expressnum;
	}

	public void setExpressnum(String expressnum) {
		this.expressnum = expressnum;
	}

	public String getEditexpressnum() {
		return editexpressnum;
	}

	public void setEditexpressnum(String editexpressnum) {
		this.editexpressnum = editexpressnum;
	}

	public String getOs() {
		return os;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public Mobiletype getMobiletype() {
		return mobiletype;
	}

	public void setMobiletype(Mobiletype mobiletype) {
		this.mobiletype = mobiletype;
	}

	public String getDevicesn() {
		return devicesn;
	}

	public void setDevicesn(String devicesn) {
		this.devicesn = devicesn;
	}

	public String getSendtimerange() {
		return sendtimerange;
	}

	public void setSendtimerange(String sendtimerange) {
		this.sendtimerange = sendtimerange;
	}

	public CanSend getCanSend() {
		return canSend;
	}

	public void setCanSend(CanSend canSend) {
		this.canSend = canSend;
	}

}
