/*
 * Describes the current device as a terminal record and serialises it to JSON with fastjson.
 * getJson fills the device id and the Android platform value, and leaves BindSummary unset.
 */
package com.drarorel.client.bean;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.variable.enums.MobileType;

public class TerminalBean {

	private String Device;
	private String PlatForm;
	private String BindSummary;

	public TerminalBean() {

	}

	/**
	 * The constructor parameters are lowercase, while the fields keep their capitalised names.
	 */
	public TerminalBean(String device, String platForm, String bindSummary) {
		super();
		Device = device;
		PlatForm = platForm;
		BindSummary = bindSummary;
	}

	public String getDevice() {
		return Device;
	}

	public void setDevice(String device) {
		Device = device;
	}

	public String getPlatForm() {
		return PlatForm;
	}

	public void setPlatForm(String platForm) {
		PlatForm = platForm;
	}

	public String getBindSummary() {
		return BindSummary;
	}

	public void setBindSummary(String bindSummary) {
		BindSummary = bindSummary;
	}

	@Override
	public String toString() {
		return "TerminalBean [Device=" + Device + ", PlatForm=" + PlatForm
				+ ", BindSummary=" + BindSummary + "]";
	}

	/**
	 * BindSummary stays null here. fastjson takes property names from the getters and, by default,
	 * leaves null values out of the output.
	 */
	public static String getJson(Context context) {
		TerminalBean terminalBean = new TerminalBean();
		terminalBean.setDevice(XSystem.getDeviceId(context));
		terminalBean.setPlatForm(MobileType.Android.getMobiletypeValue());
		String json = JSON.toJSONString(terminalBean);
		return json;
	}
}
