/*
 * Holds one media row: an int id and mediatype plus title, cover picture and intro memo texts. It
 * is filled by the five-value constructor or by the setters, and its values are only stored,
 * returned and printed.
 */
package com.drarorel.client.bean.HRU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.media_item)
public class HRU0400 extends HRU0000 {
	public HRU0400(int id, int mediatype, String title, String coverpic,
			String intromemo) {
		// The explicit super() runs BorderHolder's no-arg constructor, the same one the no-arg
		// constructor below calls implicitly.
		super();
		this.id = id;
		this.mediatype = mediatype;
		this.title = title;
		this.coverpic = coverpic;
		this.intromemo = intromemo;
	}
	private int id;
	/**
	 * Any int is accepted; this class gives its values no meaning.
	 */
	private int mediatype;
	private String title;
	private String coverpic;
	private String intromemo;
	public String getCoverpic() {
		return coverpic;
	}

	public int getId() {
		return id;
	}

	public String getIntromemo() {
		return intromemo;
	}

	public int getMediatype() {
		return mediatype;
	}

	public String getTitle() {
		return title;
	}

	public void setCoverpic(String coverpic) {
		this.coverpic = coverpic;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIntromemo(String intromemo) {
		this.intromemo = intromemo;
	}

	public void setMediatype(int mediatype) {
		this.mediatype = mediatype;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Override
	public String toString() {
		return "HRU0400(id=" + this.getId() + ", mediatype=" + this.getMediatype() + ", title=" + this.getTitle() + ", coverpic=" + this.getCoverpic() + ", intromemo=" + this.getIntromemo() + ")";
	}

	public HRU0400() {
	}
}
