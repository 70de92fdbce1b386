/*
 * Holds one literature search response. It keeps a total page count and an item list for each of
 * seven categories, plus an overall page count, an untyped result list, a total count, and an
 * error code and message. Every value is written and read through plain setters and getters, with
 * no checks. The int fields are 0 and the lists are null until their setters run. One getter also
 * writes a log line each time it is called.
 */
package com.drarorel.client.entity;

import android.util.Log;

import java.util.List;

public class LiteratueInfo {

	/**
	 * resulttotalpage is stored on its own and is not computed from the seven per-category page
	 * counts below.
	 */
	int resulttotalpage;
	int cjfdtotalpage;
	int cdmdtotalpage;
	int cpfdtotalpage;
	int ccndtotalpage;
	int cjfvtotalpage;
	int cjfutotalpage;
	int cjfttotalpage;
	String errorcode;
	String errormessage;

	/**
	 * Each list getter returns the stored reference itself, so a caller that adds or removes items
	 * changes the list held here.
	 */
	List<LiteratureItemInfo> cjfdlist;
	List<LiteratureItemInfo> cdmdlist;
	List<LiteratureItemInfo> cpfdlist;
	List<LiteratureItemInfo> ccndlist;
	List<LiteratureItemInfo> cjfvlist;
	List<LiteratureItemInfo> cjfulist;
	List<LiteratureItemInfo> cjftlist;
	/**
	 * Elements are typed as Object, so callers must cast each one to the type they expect.
	 */
	List<Object> resultlist;
	/**
	 * totalcount is set from outside and is not derived from the sizes of the lists.
	 */
	int totalcount;
	
	

	public int getResulttotalpage() {
		return resulttotalpage;
	}

	public int getTotalcount() {
		return totalcount;
	}

	public void setTotalcount(int totalcount) {
		this.totalcount = totalcount;
	}

	public void setResulttotalpage(int resulttotalpage) {
		this.resulttotalpage = resulttotalpage;
	}

	public List<Object> getResultlist() {
		return resultlist;
	}

	public void setResultlist(List<Object> resultlist) {
		this.resultlist = resultlist;
	}

	public int getCjfdtotalpage() {
		return cjfdtotalpage;
	}

	public void setCjfdtotalpage(int cjfdtotalpage) {
		this.cjfdtotalpage = cjfdtotalpage;
	}

	public int getCdmdtotalpage() {
		return cdmdtotalpage;
	}

	public void setCdmdtotalpage(int cdmdtotalpage) {
		this.cdmdtotalpage = cdmdtotalpage;
	}

	public int getCpfdtotalpage() {
		return cpfdtotalpage;
	}

	public void setCpfdtotalpage(int cpfdtotalpage) {
		this.cpfdtotalpage = cpfdtotalpage;
	}

	public int getCcndtotalpage() {
		return ccndtotalpage;
	}

	public void setCcndtotalpage(int ccndtotalpage) {
		this.ccndtotalpage = ccndtotalpage;
	}

	public int getCjfvtotalpage() {
		return cjfvtotalpage;
	}

	public void setCjfvtotalpage(int cjfvtotalpage) {
		this.cjfvtotalpage = cjfvtotalpage;
	}

	public int getCjfutotalpage() {
		return cjfutotalpage;
	}

	public void setCjfutotalpage(int cjfutotalpage) {
		this.cjfutotalpage = cjfutotalpage;
	}

	public int getCjfttotalpage() {
		return cjfttotalpage;
	}

	public void setCjfttotalpage(int cjfttotalpage) {
		this.cjfttotalpage = cjfttotalpage;
	}

	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public String getErrormessage() {
		return errormessage;
	}

	public void setErrormessage(String errormessage) {
		this.errormessage = errormessage;
	}

	public List<LiteratureItemInfo> getCjfdlist() {
		return cjfdlist;
	}

	public void setCjfdlist(List<LiteratureItemInfo> cjfdlist) {
		this.cjfdlist = cjfdlist;
	}

	public List<LiteratureItemInfo> getCdmdlist() {
		return cdmdlist;
	}

	public void setCdmdlist(List<LiteratureItemInfo> cdmdlist) {
		this.cdmdlist = cdmdlist;
	}

	public List<LiteratureItemInfo> getCpfdlist() {
		return cpfdlist;
	}

	public void setCpfdlist(List<LiteratureItemInfo> cpfdlist) {
		this.cpfdlist = cpfdlist;
	}

	public List<LiteratureItemInfo> getCcndlist() {
		return ccndlist;
	}

	public void setCcndlist(List<LiteratureItemInfo> ccndlist) {
		this.ccndlist = ccndlist;
	}

	public List<LiteratureItemInfo> getCjfvlist() {
		return cjfvlist;
	}

	public void setCjfvlist(List<LiteratureItemInfo> cjfvlist) {
		this.cjfvlist = cjfvlist;
	}

	public List<LiteratureItemInfo> getCjfulist() {
		// Logs at info level under the tag "info" on every read. When the list is unset, the
		// conditional gives null, and the concatenation prints "null" instead of throwing. With
		// three items the line ends in ">>>3".
		Log.i("info", "<<<<<<<<<<<<<<<<cjfulist>>>>>>>>>>>>>>>" + (cjfulist == null ? null : cjfulist.size()));
		return cjfulist;
	}

	public void setCjfulist(List<LiteratureItemInfo> cjfulist) {

		// Only reads of this list are logged; the setter writes nothing to the log.
		this.cjfulist = cjfulist;

	}

	public List<LiteratureItemInfo> getCjftlist() {
		return cjftlist;
	}

	public void setCjftlist(List<LiteratureItemInfo> cjftlist) {
		this.cjftlist = cjftlist;
	}

}
