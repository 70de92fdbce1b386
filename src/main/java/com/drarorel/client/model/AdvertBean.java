/*
 * Holds one advert read from JSON. fastjson2 fills it through the setters, whose @JSONField names
 * map the keys Type, FileName, Title, TargetOther, TargetUrl and Summary onto the six fields. The
 * var1 to var6 accessors reach those same fields, so both sets of methods read and write one
 * shared state. toADV0100 turns the advert into the smaller ADV0100 form.
 */
package com.drarorel.client.model;

import com.alibaba.fastjson2.annotation.JSONField;
import com.drarorel.client.bean.ADV.ADV0100;

public class AdvertBean {

	private String advertType;
	private String fileName;
	private String title;
	private String targetOther;
	private String targetUrl;
	private String summary;

	public String getAdvertType() {
		return advertType;
	}

	public String getFileName() {
		return fileName;
	}

	public String getTitle() {
		return title;
	}

	public String getTargetOther() {
		return targetOther;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public String getSummary() {
		return summary;
	}

	@JSONField(name = "Type")
	public void setAdvertType(String advertType) {
		this.advertType = advertType;
	}

	@JSONField(name = "FileName")
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@JSONField(name = "Title")
	public void setTitle(String title) {
		this.title = title;
	}

	@JSONField(name = "TargetOther")
	public void setTargetOther(String targetOther) {
		this.targetOther = targetOther;
	}

	@JSONField(name = "TargetUrl")
	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	@JSONField(name = "Summary")
	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Only two fields carry over: advertType becomes the sort and targetUrl the value. File name,
	 * title, targetOther and summary are dropped.
	 */
	public ADV0100 toADV0100() {
		ADV0100 adv0100 = new ADV0100();
		adv0100.setSort(advertType);
		adv0100.setValue(targetUrl);
		return adv0100;
	}

	/*
	 * The stored advert (AdvertPrefs) and its openers name the fields var1 to var6, in field
	 * order from advertType to summary.
	 */
	public String getVar1() {
		return advertType;
	}

	/**
	 * Writes the same field as setAdvertType, so whichever of the two is called last wins. The
	 * other var setters pair up with the named setters in the same way.
	 */
	public void setVar1(String var1) {
		this.advertType = var1;
	}

	public String getVar2() {
		return fileName;
	}

	public void setVar2(String var2) {
		this.fileName = var2;
	}

	public String getVar3() {
		return title;
	}

	public void setVar3(String var3) {
		this.title = var3;
	}

	public String getVar4() {
		return targetOther;
	}

	public void setVar4(String var4) {
		this.targetOther = var4;
	}

	public String getVar5() {
		return targetUrl;
	}

	public void setVar5(String var5) {
		this.targetUrl = var5;
	}

	public String getVar6() {
		return summary;
	}

	public void setVar6(String var6) {
		this.summary = var6;
	}

	@Override
	public String toString() {
		// Labels each value by its var name rather than its field name, and reads it through the
		// plain getters.
		return "AdvertBean(var1=" + getAdvertType() + ", var2=" + getFileName() + ", var3=" + getTitle()
				+ ", var4=" + getTargetOther() + ", var5=" + getTargetUrl() + ", var6=" + getSummary() + ")";
	}
}
