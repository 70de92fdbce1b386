/*
 * Declares paired getters and setters for eight properties, three of them ints and five Strings;
 * FCM0000 implements this contract.
 */
package com.drarorel.client.bean.fcm;

public interface BaseColumns {

	/** 是否常用 */
	int getCommon();

	/** 栏目等级 */
	int getGrade();

	/** 栏目代码 */
	String getCode();

	/** 栏目名称 */
	String getName();

	/** 栏目别名 */
	String getAlias();

	/** 父级代码 */
	String getParentCode();

	/** 特殊代码 */
	String getSpecialCodes();

	/** 栏目顺序 */
	int getPosition();

	/**
	 * Each setter mirrors a getter above; the interface sets no null rule, which the implementing
	 * class adds.
	 */
	void setCommon(int common);

	void setGrade(int grade);

	void setCode(String code);

	void setName(String name);

	void setAlias(String alias);

	void setParentCode(String parentCode);

	void setSpecialCodes(String specialCodes);

	void setPosition(int position);

}
