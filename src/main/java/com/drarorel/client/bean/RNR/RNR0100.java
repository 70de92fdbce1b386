/*
 * Flat note record of fourteen fields, built either through its positional constructor or through
 * setters. toNDL0300 copies it whole into an NDL0200.
 */
package com.drarorel.client.bean.RNR;

import com.drarorel.client.bean.NDL.NDL0200;

import annotation.BeanLayout;

@BeanLayout(2131561994)
public class RNR0100 extends RNR0000 {
	private String appid;
	private String username;
	private String uuid;
	private String code;
	private int type;
	private String filename;
	private String chapter;
	private String author;
	private String comment;
	private String mark;
	private String os;
	private String other;
	/**
	 * Kept as text and handed on unchanged, since nothing in this class parses it.
	 */
	private String createtime;
	private String source;


	/**
	 * Arguments are positional and all but type are Strings, so swapping two of them compiles
	 * without warning. The order is appid, username, uuid, code, type, filename, chapter, author,
	 * comment, mark, os, other, createtime, source.
	 */
	public RNR0100(String appid, String username, String uuid, String code,
			int type, String filename, String chapter, String author,
			String comment, String mark, String os, String other,
			String createtime, String source) {
		super();
		this.appid = appid;
		this.username = username;
		this.uuid = uuid;
		this.code = code;
		this.type = type;
		this.filename = filename;
		this.chapter = chapter;
		this.author = author;
		this.comment = comment;
		this.mark = mark;
		this.os = os;
		this.other = other;
		this.createtime = createtime;
		this.source = source;
	}

	/**
	 * Leaves every String field null and type at 0 until setters run.
	 */
	public RNR0100() {
		super();
	}

	public String getAppid() {
		return appid;
	}

	public String getAuthor() {
		return author;
	}

	public String getChapter() {
		return chapter;
	}

	public String getCode() {
		return code;
	}
	
	public String getComment() {
		return comment;
	}

	public String getCreatetime() {
		return createtime;
	}

	public String getFilename() {
		return filename;
	}

	public String getMark() {
		return mark;
	}

	public String getOs() {
		return os;
	}

	public String getOther() {
		return other;
	}

	public String getSource() {
		return source;
	}

	public int getType() {
		return type;
	}

	public String getUsername() {
		return username;
	}

	public String getUuid() {
		return uuid;
	}

	public void setAppid(String appid) {
		this.appid = appid;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setChapter(String chapter) {
		this.chapter = chapter;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	
	/**
	 * Returns a new NDL0200, not an NDL0300, with each of the fourteen fields copied one to one
	 * and no field checked, so nulls pass through. createtime stays the raw string, unlike
	 * RNC0401.toRNC0300, which parses it.
	 */
	public NDL0200 toNDL0300(){
		NDL0200 ndl = new NDL0200();
		ndl.setAppid(appid);
		ndl.setUsername(username);
		ndl.setUuid(uuid);
		ndl.setCode(code);
		ndl.setType(type);
		ndl.setAuthor(author);
		ndl.setSource(source);
		ndl.setComment(comment);
		ndl.setMark(mark);
		ndl.setOs(os);
		ndl.setOther(other);
		ndl.setChapter(chapter);
		ndl.setFilename(filename);
		ndl.setCreatetime(createtime);
		
		return ndl;
	}

}
