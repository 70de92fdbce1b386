/*
 * Holds a device serial string and an item-info object, and renders both as a brace-wrapped text
 * summary.
 */
package com.drarorel.client.entity;

public class AddLiteratureInfo {

	private String deviceSn;

	private AddLiteratureItemInfo itemInfo;

	public String getDeviceSn() {
		return deviceSn;
	}

	public void setDeviceSn(String deviceSn) {
		this.deviceSn = deviceSn;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("DeviceSn:").append(this.deviceSn).append(",");
		// With no item info, only the bare SubjectList label follows the comma.
		if (this.itemInfo != null) {
			sb.append("SubjectList:").append(this.itemInfo.toString());
		} else {
			sb.append("SubjectList");
		}
		sb.append("}");
		return sb.toString();
	}
}
