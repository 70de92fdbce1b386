/*
 * Holds one search response: total page counts and item lists for four kinds of literature, an
 * error code and message, and a generic result list. Every member is a plain field with a getter
 * and setter that store and return references as given, so callers share the lists. Nothing
 * validates or derives values: an unset count reads as 0 and an unset list as null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;
import java.util.List;

/**    存放检索文献列表信息*/
public class LiteratureInfo implements Serializable{
	/**
	 * Fixed at 1 so serialized instances stay readable; changing it stops earlier serialized forms
	 * from being read back.
	 */
	private static final long serialVersionUID = 1L;
	/** 期刊数据总页数*/
	private int cjfdtotalpage;
	/** 学位论文数据总页数*/
	private int cdmdtotalpage;
	/** 会议数据总页数*/
	private int cpfdtotalpage;
	/** 报纸数据总页数*/
	private int ccndtotalpage;
	/**
	 * Kept as text; the class neither interprets it nor ties it to the lists.
	 */
	private String errorcode;
	private String errormessage;
	/**
	 * Each of these four lists pairs with the page count whose name shares its prefix, for example
	 * cjfdlist with cjfdtotalpage.
	 */
	private List<LiteratureItemBean> cjfdlist;
	private List<LiteratureItemBean>cdmdlist;
	private List<LiteratureItemBean>cpfdlist;
	private List<LiteratureItemBean>ccndlist;
	/** 结果集列表*/
	List<Object> resultlist;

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

	public List<LiteratureItemBean> getCjfdlist() {
		return cjfdlist;
	}

	public void setCjfdlist(List<LiteratureItemBean> cjfdlist) {
		this.cjfdlist = cjfdlist;
	}

	public List<LiteratureItemBean> getCdmdlist() {
		return cdmdlist;
	}

	public void setCdmdlist(List<LiteratureItemBean> cdmdlist) {
		this.cdmdlist = cdmdlist;
	}

	public List<LiteratureItemBean> getCpfdlist() {
		return cpfdlist;
	}

	public void setCpfdlist(List<LiteratureItemBean> cpfdlist) {
		this.cpfdlist = cpfdlist;
	}

	public List<LiteratureItemBean> getCcndlist() {
		return ccndlist;
	}

	public void setCcndlist(List<LiteratureItemBean> ccndlist) {
		this.ccndlist = ccndlist;
	}

	/**
	 * get result list
	 * @return   result data list
	 */
	public List<Object> getResultlist() {
		// The field has package-private access, so classes in this package can also read or
		// replace it without these accessors.
		return resultlist;
	}

	/**
	 * set result data list
	 * @param resultlist result data list
	 */
	public void setResultlist(List<Object> resultlist) {
		this.resultlist = resultlist;
	}

	@Override
	public String toString() {
		// Concatenates every field and calls toString on each list and so on every item, so the
		// output grows with list length; null lists print as "null".
		return "LiteratureInfo [cjfdtotalpage=" + cjfdtotalpage + ", cdmdtotalpage=" + cdmdtotalpage
				+ ", cpfdtotalpage=" + cpfdtotalpage + ", ccndtotalpage="
				+ ccndtotalpage + ", errorcode=" + errorcode + ", errormessage="
				+ errormessage + ", cjfdlist=" + cjfdlist + ", cdmdlist="
				+ cdmdlist + ", cpfdlist=" + cpfdlist + ", ccndlist=" + ccndlist
				+ ", resultlist=" + resultlist + "]";
	}

}
