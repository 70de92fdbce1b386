/*
 * Holds one collection row of seven strings, filled either all at once by the constructor or one
 * at a time through the setters. Nothing is derived or converted, and toString prints all seven.
 */
package com.drarorel.client.bean.HRU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.collection_item)
public class HRU0300 extends HRU0000 {
	/**
	 * Each argument is stored unchanged; nulls are kept and no value is checked.
	 */
	public HRU0300(String collectionId, String code, String title,
			String memo, String author, String cateId, String cateName) {
		CollectionID = collectionId;
		Code = code;
		Title = title;
		Memo = memo;
		Author = author;
		CateId = cateId;
		CateName = cateName;
	}

	/**
	 * CollectionID and Code are separate strings, and nothing here ties one to the other.
	 */
	private String CollectionID;
	private String Code;
	private String Title;
	private String Memo;
	private String Author;
	private String CateId;
	private String CateName;

	public String getAuthor() {
		return Author;
	}
	public String getCateId() {
		return CateId;
	}
	public String getCateName() {
		return CateName;
	}

	public String getCode() {
		return Code;
	}

	public String getCollectionID() {
		return CollectionID;
	}

	public String getMemo() {
		return Memo;
	}

	public String getTitle() {
		return Title;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public void setCateId(String cateId) {
		CateId = cateId;
	}

	public void setCateName(String cateName) {
		CateName = cateName;
	}

	public void setCode(String code) {
		Code = code;
	}

	public void setCollectionID(String collectionID) {
		CollectionID = collectionID;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setTitle(String title) {
		Title = title;
	}

	@Override
	public String toString() {
		return "HRU0300(CollectionID=" + this.getCollectionID() + ", Code=" + this.getCode() + ", Title=" + this.getTitle() + ", Memo=" + this.getMemo() + ", Author=" + this.getAuthor() + ", CateId=" + this.getCateId() + ", CateName=" + this.getCateName() + ")";
	}

	/**
	 * Leaves all seven fields null.
	 */
	public HRU0300() {
	}
}
