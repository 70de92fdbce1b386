/*
 * Holds one search request as four strings (keyword, condition, sort order and category), set
 * through the four-argument constructor or through setters. Nothing is validated, so any field may
 * be null.
 */
package com.drarorel.client.bean;

import java.io.Serializable;

/** 用来存放检索信息*/
public class SearchBean implements Serializable{
	/**
	 * Fixed at 1; changing it stops earlier serialized requests from being read back.
	 */
	private static final long serialVersionUID = 1L;
	/** 关键字*/
	private String keyword;
	/** 检索条件 */
	private String subject;
	/** 排序*/
	private String reorder;
	/** 文献分类*/
	private String categry;
	
	public SearchBean() {}
	
	/**
	 * Argument order matches field order: keyword, subject, reorder, categry.
	 */
	public SearchBean(String keyword, String subject, String reorder,
			String categry) {
		super();
		this.keyword = keyword;
		this.subject = subject;
		this.reorder = reorder;
		this.categry = categry;
	}

	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getReorder() {
		return reorder;
	}
	public void setReorder(String reorder) {
		this.reorder = reorder;
	}
	public String getCategry() {
		return categry;
	}
	public void setCategry(String categry) {
		this.categry = categry;
	}

	@Override
	public String toString() {
		return "SearchBean [keyword=" + keyword + ", subject=" + subject
				+ ", reorder=" + reorder + ", categry=" + categry + "]";
	}
}
