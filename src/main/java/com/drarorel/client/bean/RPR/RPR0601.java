package com.drarorel.client.bean.RPR;

import annotation.BeanLayout;

import java.util.List;

@BeanLayout(2131560440)
public class RPR0601 extends RPR0000 {

	private int accountId;
	private String accountName;
	private String avatarThumb;
	private int commentCount;
	private String content;
	private String extractImage;
	private int id;
	private int favoriteCount;
	private int likeCount;
	private String location;
	/**
	 * Held as a String with no parsing, so the format is whatever the caller supplies and no check
	 * runs on it.
	 */
	private String publishedAt;
	private int readCount;
	private int shareCount;
	private String title;
	private String author;
	/**
	 * Its accessors are named isFollow and setFollow. Bean tools that derive names from accessors
	 * therefore see a property called follow, not isFollow.
	 */
	private boolean isFollow;
	private boolean liked;//用来判断是否点赞了
	private boolean shared;//用来判断是否分享了
	/**
	 * Independent of favoriteCount: setFavorite(true) does not raise the count, and setting the
	 * count does not change this flag. The same holds for liked/likeCount and shared/shareCount.
	 */
	private boolean favorite; // 用来判断是否收藏了
	private List<ThumbnailItem> thumbnailList;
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

	public int  getCommentCount() {
		return commentCount;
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

	public int  getFavoriteCount() {
		return favoriteCount;
	}

	public int getId() {
		return id;
	}

	public int  getLikeCount() {
		return likeCount;
	}

	public String  getLocation() {
		return location;
	}

	public String  getPublishedAt() {
		return publishedAt;
	}

	public int  getReadCount() {
		return readCount;
	}

	public int  getShareCount() {
		return shareCount;
	}

	public List<ThumbnailItem>  getThumbnailList() {
		return thumbnailList;
	}

	public String  getTitle() {
		return title;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public boolean isFollow() {
		return isFollow;
	}

	public boolean isLiked() {
		return liked;
	}

	public boolean isShared() {
		return shared;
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

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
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

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	/**
	 * The field is named isFollow and the parameter follow, so the plain assignment needs no this.
	 * A parameter renamed to isFollow would shadow the field and make this a self-assignment.
	 */
	public void setFollow(boolean follow) {
		isFollow = follow;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public void setShared(boolean shared) {
		this.shared = shared;
	}

	public void setThumbnailList(List<ThumbnailItem> thumbnailList) {
		this.thumbnailList = thumbnailList;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Same two string fields as RPR0600.ThumbnailsItem, but a separate type. Both ids start null
	 * and are set independently.
	 */
	public static class ThumbnailItem {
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
