/*
 * Holds one entry of six fields, with UpdateTime as the only number, and extends HFS0000 with the
 * item_hfs_1600 layout id. toCustomBean passes the entry on as a CustomBean, and toString prints
 * every field.
 */
package com.drarorel.client.bean.HFS;

import com.drarorel.client.bean.sync.HFS0000;

import com.drarorel.client.R;
import com.drarorel.client.model.CustomBean;

import annotation.BeanLayout;

/***
 * HFS用户自定义信息表
 * 
 *
 */
@BeanLayout(R.layout.item_hfs_1600)
public class HFS1600 extends HFS0000 {

	private String MD5;
	private String Title;
	private String Category;
	private String Content;
	private String IsTop;

	private long UpdateTime;

	/**
	 * Leaves the strings null and UpdateTime 0 until setters run.
	 */
	public HFS1600() {
	}

	public String getCategory() {
		return Category;
	}

	public String getContent() {
		return Content;
	}

	public String getIsTop() {
		return IsTop;
	}

	public String getMD5() {
		return MD5;
	}

	public String getTitle() {
		return Title;
	}

	public long getUpdateTime() {
		return UpdateTime;
	}

	public void setCategory(String category) {
		Category = category;
	}

	public void setContent(String content) {
		Content = content;
	}

	public void setIsTop(String isTop) {
		IsTop = isTop;
	}

	public void setMD5(String mD5) {
		MD5 = mD5;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setUpdateTime(long updateTime) {
		UpdateTime = updateTime;
	}

	/**
	 * Unlike the conversions in HFS1000, HFS1200 and HFS1400, this copies every field, UpdateTime
	 * included, into a new CustomBean.
	 */
	public CustomBean toCustomBean() {
		CustomBean bean = new CustomBean();
		bean.setMD5(MD5);
		bean.setTitle(Title);
		bean.setIsTop(IsTop);
		bean.setContent(Content);
		bean.setCategory(Category);
		bean.setUpdateTime(UpdateTime);
		return bean;
	}

	@Override
	public String toString() {
		return "HFS1600(MD5=" + getMD5() + ", Title=" + getTitle() + ", Category="
				+ getCategory() + ", Content=" + getContent() + ", IsTop=" + getIsTop()
				+ ", UpdateTime=" + getUpdateTime() + ")";
	}

	/**
	 * The order is MD5, title, category, content, isTop, updateTime; the five Strings can be
	 * swapped without a compile error.
	 */
	public HFS1600(String mD5, String title, String category, String content, String isTop, long updateTime) {
		super();
		MD5 = mD5;
		Title = title;
		Category = category;
		Content = content;
		IsTop = isTop;
		UpdateTime = updateTime;
	}
}
