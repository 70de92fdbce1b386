/*
 * Holds one feed item's plain data: account, author and title text, image references, and read,
 * like, content and works counts. Each field has a getter and a setter that assign or return it
 * directly, with no checks or side effects. The contentId and contentType accessors override
 * methods declared in a supertype, so code holding an RPR0000 reference reads those two fields.
 * All other fields are reachable only through RPR0500 itself. Int fields start at 0 and String
 * fields at null until set.
 */
package com.drarorel.client.bean.RPR;

import annotation.BeanLayout;

@BeanLayout(2131560438)
public class RPR0500 extends RPR0000 {
	private int accountId;
	private int contentCount;
	private String accountName;
	private String author;
	private String avatarThumb;
	private int readCount;
	private String title;
	/**
	 * Kept apart from contentId: nothing here links the two, so setting one leaves the other
	 * unchanged.
	 */
	private int id;
	private int likeCount;
	private String coverImage;
	private String extractImage;
	private int worksCount;
	private int contentId;
	private int contentType;

	public int  getAccountId() {
		return accountId;
	}

	public String  getAccountName() {
		return accountName;
	}

	public String  getAuthor() {
		return author;
	}

	public String  getAvatarThumb() {
		return avatarThumb;
	}

	public int  getContentCount() {
		return contentCount;
	}

	/**
	 * Because this overrides the supertype accessor, callers typed to the base class get this
	 * field, not any value the base class might hold.
	 */
	@Override
	public int  getContentId() {
		return contentId;
	}

	@Override
	public int  getContentType() {
		return contentType;
	}

	public String  getCoverImage() {
		return coverImage;
	}

	public String  getExtractImage() {
		return extractImage;
	}

	public int getId() {
		return id;
	}

	public int  getLikeCount() {
		return likeCount;
	}

	public int  getReadCount() {
		return readCount;
	}

	public String  getTitle() {
		return title;
	}

	public int  getWorksCount() {
		return worksCount;
	}

	public void  setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public void  setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setAvatarThumb(String avatarThumb) {
		this.avatarThumb = avatarThumb;
	}

	public void setContentCount(int contentCount) {
		this.contentCount = contentCount;
	}

	@Override
	public void  setContentId(int contentId) {
		this.contentId = contentId;
	}

	@Override
	public void  setContentType(int contentType) {
		this.contentType = contentType;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public void setExtractImage(String extractImage) {
		this.extractImage = extractImage;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setWorksCount(int worksCount) {
		this.worksCount = worksCount;
	}
}
