/*
 * Holds the same set of video entry values as PHI0800, as a mutable bean extending PHI0000 under
 * its own @BeanLayout integer. The difference is in the defaults: every String field starts as an
 * empty string. A new instance therefore returns empty text rather than null from its String
 * getters until a setter stores null.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560368)
public final class PHI0801 extends PHI0000 {
	private String author = "";
	private String avatarThumb = "";
	/**
	 * contentId, likeCount and readCount start at zero. They take any int, negative values
	 * included, since the setters do not check them.
	 */
	private int contentId;
	private String coverImage = "";
	private String extractImage = "";
	private int likeCount;
	private String publishTime = "";
	private int readCount;
	/**
	 * state starts false and, like every field here, changes only through its setter.
	 */
	private boolean state;
	private String title = "";
	private String videoUrl = "";

	public PHI0801() {
	}

	public final String getAuthor() {
		return this.author;
	}

	public final String getAvatarThumb() {
		return this.avatarThumb;
	}

	public final int getContentId() {
		return this.contentId;
	}

	public final String getCoverImage() {
		return this.coverImage;
	}

	public final String getExtractImage() {
		return this.extractImage;
	}

	public final int getLikeCount() {
		return this.likeCount;
	}

	public final String getPublishTime() {
		return this.publishTime;
	}

	public final int getReadCount() {
		return this.readCount;
	}

	public final boolean getState() {
		return this.state;
	}

	public final String getTitle() {
		return this.title;
	}

	public final String getVideoUrl() {
		return this.videoUrl;
	}

	public final void setAuthor(String author) {
		this.author = author;
	}

	public final void setAvatarThumb(String avatarThumb) {
		this.avatarThumb = avatarThumb;
	}

	public final void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public final void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public final void setExtractImage(String extractImage) {
		this.extractImage = extractImage;
	}

	public final void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public final void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public final void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public final void setState(boolean state) {
		this.state = state;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Stores the URL string as given; it is not parsed or validated.
	 */
	public final void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
