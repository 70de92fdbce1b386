/*
 * Holds one record's fields as plain mutable state behind final getters and setters, with no
 * validation or derived values; the class carries a BeanLayout id and extends APS0000.
 */
package com.drarorel.client.bean.aps;

import annotation.BeanLayout;

@BeanLayout(2131559747) public final class APS0100 extends
		APS0000 {

	/**
	 * Each String field starts as an empty string, so a getter returns null only after a setter
	 * was given null.
	 */
	private String createtime = "";
	private String docid = "";
	/**
	 * Unlike APS0200, id here is an int and defaults to 0, as do pay_state and ref_count; no
	 * setter checks the range of any int field.
	 */
	private int id, pay_state, ref_count;
	private String question = "";
	private int answer_state;

	public final int getAnswer_state() {
		return answer_state;
	}

	public final String getCreatetime() {
		return createtime;
	}

	public final String getDocid() {
		return docid;
	}

	public final int getId() {
		return id;
	}

	public final int getPay_state() {
		return pay_state;
	}

	public final String getQuestion() {
		return question;
	}

	public final int getRef_count() {
		return ref_count;
	}

	public final void setAnswer_state(int answer_state) {
		this.answer_state = answer_state;
	}

	public final void setCreatetime(String string) {
		createtime = string;
	}

	public final void setDocid(String string) {
		docid = string;
	}

	public final void setId(int id) {
		this.id = id;
	}

	public final void setPay_state(int pay_state) {
		this.pay_state = pay_state;
	}

	public final void setQuestion(String string) {
		question = string;
	}

	public final void setRef_count(int ref_count) {
		this.ref_count = ref_count;
	}
}
