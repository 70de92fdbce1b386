/*
 * Serializable pair of a field code and its display name. The no-arg constructor leaves both null
 * until the setters run. The two-argument constructor takes the code first and then the name, and
 * toString prints both in quotes.
 */
package com.drarorel.client.subs.editor.console.bean.pron;

import java.io.Serializable;

/*
 * 描述：领域-单个领域（代码与名称）
 * */
public class FieldItemBean implements Serializable {

	private String fieldCode;

	private String fieldName;

	public FieldItemBean() {

	}

	public FieldItemBean(String fieldCode, String fieldName) {
		this.fieldCode = fieldCode;
		this.fieldName = fieldName;
	}

	public String getFieldCode() {
		return fieldCode;
	}

	public void setFieldCode(String fieldCode) {
		this.fieldCode = fieldCode;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	@Override
	public String toString() {
		return "FieldItemBean{" +
				"fieldCode='" + fieldCode + '\'' +
				", fieldName='" + fieldName + '\'' +
				'}';
	}
}
