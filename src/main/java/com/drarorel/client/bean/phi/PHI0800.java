/*
 * Holds one video entry's values, among them a video URL, a publish time string and a boolean
 * state, as a mutable bean extending PHI0000 with a @BeanLayout integer. Setters store their
 * arguments unchanged and getters return them, with no derived values.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560367)
public final class PHI0800 extends PHI0000 {
	/**
	 * None of the String fields has an initializer, so author, avatarThumb, coverImage,
	 * extractImage, publishTime, title and videoUrl are null until set. PHI0801 has the same
	 * fields but starts them as empty strings.
	 */
	private String author;
	private String avatarThumb;
	private int contentId;
	private String coverImage;
	private String extractImage;
	private int likeCount;
	private String publishTime;
	private int readCount;
	/**
	 * state is read through getState; nothing in this class gives its true or false values a
	 * meaning.
	 */
	private boolean state;
	private String title;
	private String videoUrl;

	public PHI0800() {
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

	public final void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}
}
