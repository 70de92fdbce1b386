/*
 * Holds a device number, a zhiwanghao value and a LauncherInfo for server storage, and renders
 * them as one brace-delimited line through toString; setters store values without checks.
 */
package com.drarorel.client.entity;

/**
 * 服务器入库 信息封装
 * 
 */
public class PutToServiceInfo {

	// 设备号
	private String devicesn;
	// 知网号
	private String zhiwanghao;

	private LauncherInfo launcherInfo;

	/**
	 * 获取设备号
	 * 
	 * @return 设备号
	 */
	public String getDevicesn() {
		return devicesn;
	}

	/**
	 * 设置设备号
	 * 
	 * @param devicesn
	 *            设备号
	 */
	public void setDevicesn(String devicesn) {
		this.devicesn = devicesn;
	}

	/**
	 * 获取知网号
	 * 
	 * @return 知网号
	 */
	public String getZhiwanghao() {
		return zhiwanghao;
	}

	/**
	 * 设置知网号
	 * 
	 * @param zhiwanghao
	 *            知网号
	 */
	public void setZhiwanghao(String zhiwanghao) {
		this.zhiwanghao = zhiwanghao;
	}

	/**
	 * 获取启动器信息
	 * 
	 * @return 启动器信息
	 */
	public LauncherInfo getLauncherInfo() {
		return launcherInfo;
	}

	/**
	 * 设置启动器信息
	 * 
	 * @param launcherInfo
	 *            启动器信息
	 */
	public void setLauncherInfo(LauncherInfo launcherInfo) {
		this.launcherInfo = launcherInfo;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("{");
		builder.append("DeviceSn:").append(devicesn).append(",");
		// The zhiwanghao value is written under the key ExpressNo, and a null field prints as
		// "null".
		builder.append("ExpressNo:").append(zhiwanghao).append(",");

		// A null launcherInfo is written as the literal AddList:null instead of calling its
		// toString.
		if (launcherInfo != null)
			builder.append("AddList:").append(launcherInfo.toString());
		else
			builder.append("AddList:null");

		// DeleteList is always null; for example, devicesn "A1" with nothing else set gives
		// {DeviceSn:A1,ExpressNo:null,AddList:null,DeleteList:null}.
		builder.append(",").append("DeleteList:null").append("}");

		return builder.toString();

	}

}
