/*
 * Holds one article from the Articles JSON array of HFS1400, whose getArticleDatas builds these
 * objects through JSON.parseArray. Unlike most types in this package it extends only Object and
 * carries no layout annotation. All fields are plain strings except the boolean HadDownloadEpub.
 */
package com.drarorel.client.bean.HFS;

/**
 * HFS期刊期信息中的JSON串（Articles），是JSON数组，数组中每个元素是一篇文章信息实体
 * 
 *
 */

public class HFS1401 {

	/**
	 * No JSONField names are set, so parsing relies on default property naming through these
	 * getters and setters.
	 */
	private String title;
	private String fn;
	private String picurl;
	private String context;
	private String orgname;
	/** 作者名 */
	private String author;
	private String source;
	private String ptype;
	/** 文章日期 */
	private String pdate;
	/** 下载了epub */
	private boolean HadDownloadEpub;
	/** 文章状态 */
	private String articlestatus;
	/**
	 * fileName, cnTitle and groupCode, like the commented fields, are only stored and returned
	 * here.
	 */
	private String fileName;
	private String cnTitle;
	private String groupCode;

	/**
	 * Leaves every string null and HadDownloadEpub false; fields absent from the JSON keep those
	 * defaults.
	 */
	public HFS1401() {
	}

	public String getArticlestatus() {
		return articlestatus;
	}

	public String getAuthor() {
		return author;
	}

	public String getCnTitle() {
		return cnTitle;
	}

	public String getContext() {
		return context;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFn() {
		return fn;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public String getOrgname() {
		return orgname;
	}

	public String getPdate() {
		return pdate;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getPtype() {
		return ptype;
	}

	public String getSource() {
		return source;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * The getter uses the is prefix because the field is boolean; the field itself starts with a
	 * capital letter while the setter argument does not.
	 */
	public boolean isHadDownloadEpub() {
		return HadDownloadEpub;
	}

	public void setArticlestatus(String articlestatus) {
		this.articlestatus = articlestatus;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCnTitle(String cnTitle) {
		this.cnTitle = cnTitle;
	}

	public void setContext(String context) {
		this.context = context;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFn(String fn) {
		this.fn = fn;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	public void setHadDownloadEpub(boolean hadDownloadEpub) {
		HadDownloadEpub = hadDownloadEpub;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public void setPdate(String pdate) {
		this.pdate = pdate;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setPtype(String ptype) {
		this.ptype = ptype;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		// Prints all fourteen fields in declaration order, with unset strings shown as null.
		return "HFS1401(title=" + getTitle() + ", fn=" + getFn() + ", picurl=" + getPicurl()
				+ ", context=" + getContext() + ", orgname=" + getOrgname() + ", author="
				+ getAuthor() + ", source=" + getSource() + ", ptype=" + getPtype() + ", pdate="
				+ getPdate() + ", HadDownloadEpub=" + isHadDownloadEpub() + ", articlestatus="
				+ getArticlestatus() + ", fileName=" + getFileName() + ", cnTitle=" + getCnTitle()
				+ ", groupCode=" + getGroupCode() + ")";
	}

	/**
	 * Takes the fourteen values in declaration order; thirteen are Strings, so swapped neighbours
	 * compile silently and land in the wrong fields.
	 */
	public HFS1401(String title, String fn, String picurl, String context, String orgname,
						String author, String source, String ptype, String pdate, boolean hadDownloadEpub,
						String articlestatus, String fileName, String cnTitle, String groupCode) {
		// super() here calls Object's constructor, since the class extends nothing else.
		super();
		this.title = title;
		this.fn = fn;
		this.picurl = picurl;
		this.context = context;
		this.orgname = orgname;
		this.author = author;
		this.source = source;
		this.ptype = ptype;
		this.pdate = pdate;
		this.HadDownloadEpub = hadDownloadEpub;
		this.articlestatus = articlestatus;
		this.fileName = fileName;
		this.cnTitle = cnTitle;
		this.groupCode = groupCode;
	}

}
