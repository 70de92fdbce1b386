/*
 * Holds one ranked book row for the book_rank_item layout. The ten-value constructor fills every
 * field at once, the no-arg one leaves the strings null and both ints 0, and setters change fields
 * one at a time. No method transforms the data: getters return what was stored and toString prints
 * all ten fields.
 */
package com.drarorel.client.bean.HRU;

import com.drarorel.client.R;

import annotation.BeanLayout;

@BeanLayout(R.layout.book_rank_item)
public class HRU0100 extends HRU0000 {

	/**
	 * Arguments are stored unchanged with no checks, and vbStatus and bookType accept any int.
	 */
	public HRU0100(String sku,
			String title,
			String author,
			String anchor,
			String cateId,
			String cateName,
			String memo,
			int vbStatus,
			int bookType,
			String bookCover) {
		Sku = sku;
		Title = title;
		Author = author;
		Anchor = anchor;
		CateId = cateId;
		CateName = cateName;
		Memo = memo;
		VBStatus = vbStatus;
		BookType = bookType;
		BookCover = bookCover;
	}
	/**
	 * Fields are declared next to their getters rather than at the top; the first constructor sets
	 * all ten.
	 */
	private String Sku;

	public String getSku() {
		return Sku;
	}

	private String Title;

	public String getTitle() {
		return Title;
	}

	private String Author;

	public String getAuthor() {
		return Author;
	}

	private String Anchor;

	public String getAnchor() {
		return Anchor;
	}

	private String CateId;

	public String getCateId() {
		return CateId;
	}

	private String CateName;

	public String getCateName() {
		return CateName;
	}

	private String Memo;

	public String getMemo() {
		return Memo;
	}

	/**
	 * Only stored and returned; no code in this class gives its values a meaning.
	 */
	private int VBStatus;

	public int getVBStatus() {
		return VBStatus;
	}

	private int BookType;

	public int getBookType() {
		return BookType;
	}

	private String BookCover;

	public String getBookCover() {
		return BookCover;
	}

	public void setAnchor(String anchor) {
		Anchor = anchor;
	}

	public void setAuthor(String author) {
		Author = author;
	}

	public void setBookCover(String bookCover) {
		BookCover = bookCover;
	}

	public void setBookType(int bookType) {
		BookType = bookType;
	}

	public void setCateId(String cateId) {
		CateId = cateId;
	}

	public void setCateName(String cateName) {
		CateName = cateName;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public void setSku(String sku) {
		Sku = sku;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public void setVBStatus(int vBStatus) {
		VBStatus = vBStatus;
	}

	@Override
	public String toString() {
		return "HRU0100(Sku=" + getSku() + ", Title=" + getTitle() + ", Author=" + getAuthor() + ", Anchor=" + getAnchor() + ", CateId=" + getCateId() + ", CateName=" + getCateName() + ", Memo=" + getMemo() + ", VBStatus=" + getVBStatus() + ", BookType=" + getBookType() + ", BookCover=" + getBookCover() + ")";
	}

	public HRU0100() {
	}
}
