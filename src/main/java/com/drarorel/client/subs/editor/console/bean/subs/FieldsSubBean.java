/*
 * Holds the editable list of field items for a fields unit; the list starts empty, while the
 * setter and constructor store the given list itself, so passing null makes getFields return null.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

/*
 * 描述：领域-可编辑的区域
 * */
public class FieldsSubBean extends EditorSubBase {
	private ArrayList<FieldItemBean> fields = new ArrayList<>();

	public ArrayList<FieldItemBean> getFields() {
		return fields;
	}

	public void setFields(ArrayList<FieldItemBean> fields) {
		this.fields = fields;
	}

	public FieldsSubBean() {

	}

	public FieldsSubBean(ArrayList<FieldItemBean> fields) {
		this.fields = fields;
	}

	@Override
	public String toString() {
		return "FieldsSubBean{" +
				"fields=" + fields +
				'}';
	}
}
