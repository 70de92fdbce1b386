/*
 * Maps the two download modes, single article and whole issue, to the strings "single" and
 * "period".
 */
package com.drarorel.cnkipayservice;

/**
 * 下载类型
 * <p>
 * 枚举：文章订阅的下载方式
 */
public enum CnkiDownloadType {
	/**
	 * 单篇
	 */
	单篇("single"),
	/**
	 * 整刊
	 */
	整刊("period");
	
	private final String dlType;
	
	private CnkiDownloadType(String dlType)
	{
		this.dlType = dlType;
	}
	
	public String Value()
	{
		return this.dlType;
	}
}
