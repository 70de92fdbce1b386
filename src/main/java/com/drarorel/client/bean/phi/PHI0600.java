/*
 * Holds the values of one content item together with a list of thumbnail id pairs, as a mutable
 * bean extending PHI0000 with a @BeanLayout integer. Each setter stores its argument unchanged and
 * each getter returns the stored value. The only state logic is in the field initializers, which
 * give every String an empty string and the list an empty ArrayList. A freshly built instance can
 * therefore be read without null checks, until a caller passes null to a setter.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

import java.util.ArrayList;

@BeanLayout(2131560365)
public final class PHI0600 extends PHI0000 {
	private String author = "";
	private String avatarThumb = "";
	private int commentCount;
	private String content = "";
	private int contentId;
	private String extractImage = "";
	private boolean favorite;
	private int favoriteCount;
	private int likeCount;
	private boolean liked;
	private String location = "";
	private String publishedAt = "";
	private int readCount;
	private int shareCount;
	private boolean shared;
	/**
	 * Starts as an empty list owned by this instance. getThumbnailList hands out this same object,
	 * so adding to the returned list changes the bean's contents directly.
	 */
	private ArrayList<PHI0600.ThumbnailItem> thumbnailList = new ArrayList<>();
	private String title = "";

	public PHI0600() {
	}

	public final String getAuthor() {
		return this.author;
	}

	public final String getAvatarThumb() {
		return this.avatarThumb;
	}

	public final int getCommentCount() {
		return this.commentCount;
	}

	public final String getContent() {
		return this.content;
	}

	public final int getContentId() {
		return this.contentId;
	}

	public final String getExtractImage() {
		return this.extractImage;
	}

	public final boolean getFavorite() {
		return this.favorite;
	}

	public final int getFavoriteCount() {
		return this.favoriteCount;
	}

	public final int getLikeCount() {
		return this.likeCount;
	}

	public final boolean getLiked() {
		return this.liked;
	}

	public final String getLocation() {
		return this.location;
	}

	public final String getPublishedAt() {
		return this.publishedAt;
	}

	public final int getReadCount() {
		return this.readCount;
	}

	public final int getShareCount() {
		return this.shareCount;
	}

	public final boolean getShared() {
		return this.shared;
	}

	public final ArrayList<PHI0600.ThumbnailItem> getThumbnailList() {
		return this.thumbnailList;
	}

	public final String getTitle() {
		return this.title;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final void setAvatarThumb(String avatarThumb) {
		this.avatarThumb = avatarThumb;
	}

	public final void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public final void setExtractImage(String extractImage) {
		this.extractImage = extractImage;
	}

	public final void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public final void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public final void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public final void setLiked(boolean liked) {
		this.liked = liked;
	}

	public final void setLocation(String location) {
		this.location = location;
	}

	public final void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	public final void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public final void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public final void setShared(boolean shared) {
		this.shared = shared;
	}

	/**
	 * Replaces the list reference with the caller's object without copying it, so later changes
	 * the caller makes to that list show through getThumbnailList. Passing null makes the getter
	 * return null.
	 */
	public final void setThumbnailList(ArrayList<PHI0600.ThumbnailItem> thumbnailList) {
		this.thumbnailList = thumbnailList;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public static final class ThumbnailItem {
		private String imageId = "";
		private String thumbId = "";

		public ThumbnailItem() {
		}

		public final String getImageId() {
			return this.imageId;
		}

		public final String getThumbId() {
			return this.thumbId;
		}

		public final void setImageId(String imageId) {
			this.imageId = imageId;
		}

		public final void setThumbId(String thumbId) {
			this.thumbId = thumbId;
		}
	}
}
