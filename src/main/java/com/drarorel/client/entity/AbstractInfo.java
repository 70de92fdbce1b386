/*
 * Holds one document's summary record as plain strings, filled through setters and read back
 * through getters with no checks or conversion. Every field is a String, the counts, page and year
 * included, so callers must parse any numbers themselves. Because the class is Serializable, an
 * instance can be written out and restored whole. toString joins most fields into one line for
 * logging.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

/**
 * 摘要导读实体类
 * 
 *
 */
public class AbstractInfo implements Serializable {

	/**
	 * Fixed at 1 so serialized instances keep one stream identity; changing it makes forms written
	 * earlier fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/** 错误码 为null时，代表此时摘要信息字段非null ； 为-1表示其他错误，1表示没有找到相关文献数据 **/
	private String errorcode;

	/** 文件名-》传过来的查询条件filename **/
	private String filename;

	/** 标题 **/
	private String title;

	/** 文件大小 **/
	private String filesize;

	/** 引用次数 **/
	private String refcount;

	/** 下载次数 **/
	private String downloadcount;

	/** 起始页码 **/
	private String page;

	/** 作者 **/
	private String author;

	/** 摘要 **/
	private String abstracts;
    
    /**
     * Source of the record; unlike its neighbours it has no field note, and the shown code only
     * stores it, returns it and prints it in toString.
     */
    private String source;

	/** 作者单位 **/
	private String organization;

	/** 分类号 yz **/
	private String subject;

	/** 全文，如果有该字段，表示有PDF 如果没有该字段，则表示没有PDF **/
	private String fulltext;

	/** 关键词 **/
	private String keywords;

	/** 期刊名 **/
	private String journalname;

	/** 期刊代码 **/
	private String journalcode;

	/** 年 **/
	private String year;

	/** 期 **/
	private String period;

	/** 匹配到的字符串 **/
	private String publishdata;

	/** 源文件 **/
	private String sourcedatabase;

	/**
	 * Returns the download count exactly as last given to setDownloadcount, or null if it was
	 * never set; no numeric parsing happens here.
	 */
	public String getDownloadcount() {
		return downloadcount;
	}

	public void setDownloadcount(String downloadcount) {
		this.downloadcount = downloadcount;
	}

	public String getRefcount() {
		return refcount;
	}

	public void setRefcount(String refcount) {
		this.refcount = refcount;
	}

	public String getFilesize() {
		return filesize;
	}

	public void setFilesize(String filesize) {
		this.filesize = filesize;
	}

	public String getSourcedatabase() {
		return sourcedatabase;
	}

	public String getJournalcode() {
		return journalcode;
	}

	public void setJournalcode(String journalcode) {
		this.journalcode = journalcode;
	}

	public void setSourcedatabase(String sourcedatabase) {
		this.sourcedatabase = sourcedatabase;
	}

	/**
	 * Read this before the summary fields: per the field note, null means the summary fields hold
	 * data, "1" means no matching document was found and "-1" means another error.
	 */
	public String getErrorcode() {
		return errorcode;
	}

	public void setErrorcode(String errorcode) {
		this.errorcode = errorcode;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getAbstracts() {
		return abstracts;
	}

	public void setAbstracts(String abstracts) {
		this.abstracts = abstracts;
	}

	public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	/**
	 * Returns whatever was stored; per the field note, a non-null value signals that a PDF exists
	 * and null signals that none does.
	 */
	public String getFulltext() {
		return fulltext;
	}

	public void setFulltext(String fulltext) {
		this.fulltext = fulltext;
	}

	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public String getJournalname() {
		return journalname;
	}

	public void setJournalname(String journalname) {
		this.journalname = journalname;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getPeriod() {
		return period;
	}

	public void setPeriod(String period) {
		this.period = period;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getPublishdata() {
		return publishdata;
	}

	public void setPublishdata(String publishdata) {
		this.publishdata = publishdata;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so unset fields print as "null"; filesize, refcount and
		// downloadcount are left out of the output.
		return "AbstractInfo [errorcode=" + errorcode + ", filename="
				+ filename + ", title=" + title + ", page=" + page
				+ ", author=" + author + ", abstracts=" + abstracts
				+ ", organization=" + organization + ", fulltext=" + fulltext
				+ ", keywords=" + keywords + ", journalname=" + journalname
				+ ", journalcode=" + journalcode + ", year=" + year
				+ ", period=" + period + ", subject=" + subject + ", source="
				+ source + ", publishdata=" + publishdata
				+ ", sourcedatabase=" + sourcedatabase + "]";
	}

}
