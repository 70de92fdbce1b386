/*
 * Wide note record that repeats RNR0100's fields and adds a category, three counts, a cover
 * picture and a note list held as one String. It feeds two conversions: toRNC0000 copies a subset
 * into an RNC0100, and toNDL0300 copies the note fields into an NDL0200. Neither conversion
 * touches count, searchCount or noteList.
 */
package com.drarorel.client.bean.RNR;

import com.drarorel.client.bean.NDL.NDL0200;
import com.drarorel.client.bean.RNC.RNC0000;
import com.drarorel.client.bean.RNC.RNC0100;

import annotation.BeanLayout;

@BeanLayout(2131562008)
public class RNR0200 extends RNR0000 {
	private String appid;
	private String username;
	private String uuid;
	private String code;
	private int type;
	private String cate;
	private String filename;
	private String chapter;
	private String author;
	private String comment;
	private String mark;
	private String os;
	private String other;
	private String createtime;
	private String source;

	/**
	 * Of the three counts only sumCount leaves this class, as androidcount in toRNC0000. count and
	 * searchCount are reachable only through their getters.
	 */
	private int count;
	private int sumCount;
	private int searchCount;
	
	private String coverpic;
	/**
	 * A single String, not a List like RNC0400's noteList, and nothing here splits or parses it.
	 */
	private String noteList;

	/**
	 * Takes twenty positional arguments. ints sit at positions 5 (type), 16 (count), 17 (sumCount)
	 * and 18 (searchCount), with Strings everywhere else, so a swapped String pair compiles
	 * silently. cate sits sixth, between type and filename, which differs from RNR0100's order.
	 */
	public RNR0200(String appid, String username, String uuid, String code,
			int type, String cate, String filename, String chapter,
			String author, String comment, String mark, String os,
			String other, String createtime, String source, int count,
			int sumCount, int searchCount, String coverpic, String noteList) {
		super();
		this.appid = appid;
		this.username = username;
		this.uuid = uuid;
		this.code = code;
		this.type = type;
		this.cate = cate;
		this.filename = filename;
		this.chapter = chapter;
		this.author = author;
		this.comment = comment;
		this.mark = mark;
		this.os = os;
		this.other = other;
		this.createtime = createtime;
		this.source = source;
		this.count = count;
		this.sumCount = sumCount;
		this.searchCount = searchCount;
		this.coverpic = coverpic;
		this.noteList = noteList;
	}

	/**
	 * Fields start null or 0 and are filled through setters.
	 */
	public RNR0200() {
		super();
	}

	public String getAppid() {
		return appid;
	}

	public String getAuthor() {
		return author;
	}

	public String getCate() {
		return cate;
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

	public int getCount() {
		return count;
	}

	public String getCoverpic() {
		return coverpic;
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

	public String getNoteList() {
		return noteList;
	}

	public String getOs() {
		return os;
	}

	public String getOther() {
		return other;
	}

	public int getSearchCount() {
		return searchCount;
	}

	public String getSource() {
		return source;
	}

	public int getSumCount() {
		return sumCount;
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

	public void setCate(String cate) {
		this.cate = cate;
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

	public void setCount(int count) {
		this.count = count;
	}

	public void setCoverpic(String coverpic) {
		this.coverpic = coverpic;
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

	public void setNoteList(String noteList) {
		this.noteList = noteList;
	}

	public void setOs(String os) {
		this.os = os;
	}

	public void setOther(String other) {
		this.other = other;
	}

	public void setSearchCount(int searchCount) {
		this.searchCount = searchCount;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSumCount(int sumCount) {
		this.sumCount = sumCount;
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
	 * Builds an RNC0100 but returns it as RNC0000, copying ten fields: appid, username, coverpic,
	 * code, type, cate, filename, os, other and sumCount. uuid, chapter, author, comment, mark,
	 * createtime, source, count, searchCount and noteList are dropped, and ioscount and updatetime
	 * keep their defaults.
	 */
	public RNC0000 toRNC0000(){
		RNC0000 rnc = new RNC0100();
		
		rnc.setAppid(appid);
		rnc.setUsername(username);
		rnc.setCoverpic(coverpic);
		rnc.setCode(code);
		rnc.setType(type);
		rnc.setCate(cate);
		rnc.setFilename(filename);
		rnc.setOs(os);
		// sumCount becomes androidcount. A record with sumCount 12 yields androidcount 12 and
		// ioscount 0, and calling toNDL0100 on the result then gives num 12.
		rnc.setAndroidcount(sumCount);
		rnc.setOther(other);

		return rnc;
	}
	
	/**
	 * Same copy as RNR0100.toNDL0300 plus cate. coverpic, noteList and the three counts are not
	 * part of the NDL0200.
	 */
	public NDL0200 toNDL0300(){
		NDL0200 ndl = new NDL0200();
		
		ndl.setAppid(appid);
		ndl.setUsername(username);
		ndl.setUuid(uuid);
		ndl.setCode(code);
		ndl.setType(type);
		ndl.setCate(cate);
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
