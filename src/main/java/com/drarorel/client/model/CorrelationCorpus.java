/*
 * Holds one related column entry (code, title, cover, view count and collection id) as plain
 * strings. It is filled through the five-argument constructor or the setters and read back through
 * the matching getters. Nothing is checked, so any field may be null, and toString prints such a
 * field as null.
 */
package com.drarorel.client.model;

/**
 * 关联信息（相关）栏目
 *
 */
public class CorrelationCorpus {

	//栏目Code
	private String code;
	//栏目名称
	private String title;
	//栏目封面
	private String cover;
	//浏览量
	private String viewcount;
	/**
	 * Set by the constructor's collectionId parameter or by setCollectionid, and kept as text like
	 * viewcount.
	 */
	private String collectionid;

	public CorrelationCorpus() {
	}

	/**
	 * Arguments are stored exactly as given, in the order code, title, cover, viewCount,
	 * collectionId, nulls included.
	 */
	public CorrelationCorpus(String code, String title, String cover, String viewCount, String collectionId) {
		this.code = code;
		this.title = title;
		this.cover = cover;
		this.viewcount = viewCount;
		this.collectionid = collectionId;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public void setViewcount(String viewcount) {
		this.viewcount = viewcount;
	}

	public void setCollectionid(String collectionid) {
		this.collectionid = collectionid;
	}

	public String getCode() {
		return code;
	}

	public String getTitle() {
		return title;
	}

	public String getCover() {
		return cover;
	}

	public String getViewcount() {
		return viewcount;
	}

	public String getCollectionid() {
		return collectionid;
	}

	@Override
	public String toString() {
		return "CorrelationCorpus{" +
				"code='" + code + '\'' +
				", title='" + title + '\'' +
				", cover='" + cover + '\'' +
				", viewcount='" + viewcount + '\'' +
				", collectionid='" + collectionid + '\'' +
				'}';
	}

}
