/*
 * Plain string holder for one Hall of Agri publication: name, code, chief editor, editors,
 * publisher and SID, with one getter and setter per field and no validation.
 */
package com.drarorel.client.agricultural.entity;

import java.io.Serializable;

public class HallOfAgriBaseInfoEntity implements Serializable {
	/**
	 * A fixed version number lets serialized copies stay readable as long as the field layout
	 * stays compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String Name; // 名称
	private String CODE; // 代号
	private String ChiefEditor; // 编委主编
	private String GroupEditor; // 编委
	private String Publisher; // 出版人
	private String SID;

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
	}

	public String getChiefEditor() {
		return ChiefEditor;
	}

	public void setChiefEditor(String chiefEditor) {
		ChiefEditor = chiefEditor;
	}

	public String getGroupEditor() {
		return GroupEditor;
	}

	public void setGroupEditor(String groupEditor) {
		GroupEditor = groupEditor;
	}

	public String getPublisher() {
		return Publisher;
	}

	public void setPublisher(String publisher) {
		Publisher = publisher;
	}

	public String getSID() {
		return SID;
	}

	public void setSID(String sID) {
		SID = sID;
	}
}
