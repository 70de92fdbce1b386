package com.drarorel.client.bean.RPR;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560439)
public class RPR0600 extends RPR0000 {
	private int accountId;
	private String accountName;
	private String author;
	private String avatarThumb;
	private String content;
	private String extractImage;
	private int id;
	private int likeCount;
	private int readCount;
	private String title;
	/**
	 * Every other int field starts at 0, so starting at -1 lets 0 count as a real position. The
	 * setter takes any value, so writing -1 back returns the field to its unset state.
	 */
	private int resPosition = -1;// -1 until a position is set
	/**
	 * Null until set. The setter stores the caller's list reference, and the getter returns that
	 * same object. A list changed after setThumbnailList is therefore seen here too.
	 */
	private List<ThumbnailsItem> thumbnailList;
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

	public String  getContent() {
		return content;
	}

	@Override
	public int  getContentId() {
		return contentId;
	}

	@Override
	public int  getContentType() {
		return contentType;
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

	public int getResPosition() {
		return resPosition;
	}

	public List<ThumbnailsItem> getThumbnailList() {
		return thumbnailList;
	}

	public String  getTitle() {
		return title;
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

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public void  setContentId(int contentId) {
		this.contentId = contentId;
	}

	@Override
	public void  setContentType(int contentType) {
		this.contentType = contentType;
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

	public void setResPosition(int resPosition) {
		this.resPosition = resPosition;
	}

	public void setThumbnailList(List<ThumbnailsItem> thumbnailList) {
		this.thumbnailList = thumbnailList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Static, so elements can be built without an RPR0600 instance. Its fields match
	 * RPR0601.ThumbnailItem, but the two are distinct types, and a list of one cannot be assigned
	 * to the other.
	 */
	public static class ThumbnailsItem {
		private String imageId;
		private String thumbId;

		public String getImageId() {
			return imageId;
		}

		public String getThumbId() {
			return thumbId;
		}

		public void setImageId(String imageId) {
			this.imageId = imageId;
		}

		public void setThumbId(String thumbId) {
			this.thumbId = thumbId;
		}
	}
}
