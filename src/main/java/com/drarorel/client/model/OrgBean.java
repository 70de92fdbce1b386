package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * 机构、基金的实体类
 */
@Data
public class OrgBean implements Serializable {
	/** 名称 */
	private String jgmc;
	/** 代码 */
	private String jgdm;
	/** 主题代码 */
	private String ztdm;
	/** 科研人员总量 */
	private String kyryzl;
	/** 文献总量 */
	private String wxzl;
	/** 所属行业 */
	private String sshy;
	/**
	 * These counts are ints, so they read as 0 rather than null when not set.
	 */
	private int    bycs;
	private int    xzcs;
	/** 机构代码 */
	private String orgCode;
	/** 分支机构代码 */
	private String subCode;
}
