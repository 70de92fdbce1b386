/*
 * Implements BaseColumns by keeping the eight properties in private fields and keeping the strings
 * non-null: every String setter and the two-argument constructor throw on null through Kotlin
 * Intrinsics checks. The Code and Name accessors are final, while the rest may be overridden by
 * subclasses such as FCM0200, FCM0400 and FCM0700.
 */
package com.drarorel.client.bean.fcm;

import app.model.BorderHolder;

import kotlin.jvm.internal.Intrinsics;

public class FCM0000 extends BorderHolder implements BaseColumns {
	/** 是否常用 */
	private int Common;

	/** 栏目等级 */
	private int Grade;

	/** 栏目代码 */
	private String Code;

	/** 栏目名称 */
	private String Name;

	/** 栏目别名 */
	private String Alias = "";

	/** 父级代码 */
	private String ParentCode = "";

	/** 特殊代码 */
	private String SpecialCodes = "";

	/** 栏目顺序 */
	private int Position;

	@Override
	public String getAlias() {
		return Alias;
	}

	@Override
	public final String getCode() {
		return Code;
	}

	@Override
	public int getCommon() {
		return Common;
	}

	@Override
	public int getGrade() {
		return Grade;
	}

	@Override
	public final String getName() {
		return Name;
	}

	@Override
	public String getParentCode() {
		return ParentCode;
	}

	@Override
	public int getPosition() {
		return Position;
	}

	@Override
	public String getSpecialCodes() {
		return SpecialCodes;
	}

	@Override
	public void setAlias(String alias) {
		Intrinsics.checkNotNullParameter(alias, "<set-?>");
		Alias = alias;
	}

	/**
	 * Final, like setName, so a subclass cannot replace the null check on Code.
	 */
	@Override
	public final void setCode(String code) {
		Intrinsics.checkNotNullParameter(code, "<set-?>");
		Code = code;
	}

	/**
	 * Int properties take any value; no range is checked.
	 */
	@Override
	public void setCommon(int common) {
		Common = common;
	}

	@Override
	public void setGrade(int grade) {
		Grade = grade;
	}

	@Override
	public final void setName(String name) {
		Intrinsics.checkNotNullParameter(name, "<set-?>");
		Name = name;
	}

	@Override
	public void setParentCode(String parentCode) {
		Intrinsics.checkNotNullParameter(parentCode, "<set-?>");
		ParentCode = parentCode;
	}

	@Override
	public void setPosition(int position) {
		Position = position;
	}

	@Override
	public void setSpecialCodes(String specialCodes) {
		Intrinsics.checkNotNullParameter(specialCodes, "<set-?>");
		SpecialCodes = specialCodes;
	}


	/**
	 * Checks both arguments before assigning them, so a null code or name throws here. Alias,
	 * ParentCode and SpecialCodes keep their empty-string initializers.
	 */
	public FCM0000(String code, String name) {
		super();
		Intrinsics.checkNotNullParameter(code, "code");
		Intrinsics.checkNotNullParameter(name, "name");
		this.Code = code;
		this.Name = name;
	}

	/**
	 * Sets all five strings to empty, so Code and Name, which have no initializer, are not null
	 * after this constructor.
	 */
	public FCM0000() {
		Code = "";
		Name = "";
		Alias = "";
		ParentCode = "";
		SpecialCodes = "";
	}
}
