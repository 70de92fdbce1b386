/*
 * Holds an id, title, cover picture, intro text and a media type as a mutable bean extending
 * BorderHolder.
 */
package com.drarorel.client.bean.cli;

import app.model.BorderHolder;

public class CLI0000 extends BorderHolder {
	private String id;// 媒体索引

	private String title;// 名称
	private String coverpic;// 封面
	private String intromemo;// 简介

	/**
	 * Starts at 2, so an instance whose setter is never called reports type 2 rather than 0.
	 */
	private int mediatype = 2;// 媒体类型

	/**
	 * Every accessor is final, so subclasses such as CLI0100 and CLI0200 inherit them unchanged.
	 */
	public final String getCoverpic() {
		return coverpic;
	}

	public final String getId() {
		return id;
	}

	public final String getIntromemo() {
		return intromemo;
	}

	public final int getMediatype() {
		return mediatype;
	}

	public final String getTitle() {
		return title;
	}

	public final void setCoverpic(String coverpic) {
		this.coverpic = coverpic;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final void setIntromemo(String intromemo) {
		this.intromemo = intromemo;
	}

	public final void setMediatype(int mediatype) {
		this.mediatype = mediatype;
	}

	public final void setTitle(String title) {
		this.title = title;
	}
}
