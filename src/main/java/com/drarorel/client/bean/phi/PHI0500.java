/*
 * Holds one content entry's display values as a mutable bean that extends PHI0000 and carries a
 * @BeanLayout integer. Callers fill it through the setters and read it back through the matching
 * getters. No method derives or checks a value, so each getter returns exactly what the last
 * setter stored.
 */
package com.drarorel.client.bean.phi;

import annotation.BeanLayout;

@BeanLayout(2131560364)
public final class PHI0500 extends PHI0000 {
	/**
	 * No String field here has an initializer, so author, avatarThumb, coverImage, extractImage
	 * and title read as null until set. The sibling beans PHI0600 and PHI0801 differ here: their
	 * Strings start as empty strings.
	 */
	private String author;
	private String avatarThumb;
	private int contentId;
	private String coverImage;
	private String extractImage;
	/**
	 * favorite and liked are read through getFavorite and getLiked rather than through is-prefixed
	 * getters.
	 */
	private boolean favorite;
	private int likeCount;
	private boolean liked;
	private int readCount;
	private String title;
	private int viewCount;
	private int worksCount;

	public PHI0500() {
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

	public final boolean getFavorite() {
		return this.favorite;
	}

	public final int getLikeCount() {
		return this.likeCount;
	}

	public final boolean getLiked() {
		return this.liked;
	}

	public final int getReadCount() {
		return this.readCount;
	}

	public final String getTitle() {
		return this.title;
	}

	public final int getViewCount() {
		return this.viewCount;
	}

	public final int getWorksCount() {
		return this.worksCount;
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

	public final void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public final void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public final void setLiked(boolean liked) {
		this.liked = liked;
	}

	public final void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setViewCount(int viewCount) {
		this.viewCount = viewCount;
	}

	public final void setWorksCount(int worksCount) {
		this.worksCount = worksCount;
	}
}
