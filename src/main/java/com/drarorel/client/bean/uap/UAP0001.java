/*
 * Mutable record of one audio item's metadata, counters and per-viewer state, filled through
 * setters and read through getters with no validation. The one computed method, hasPlayPermission,
 * combines the purchased flag with the isFree code to decide whether playback is allowed. String
 * and list fields start as null and the setters accept null, so readers must handle null values.
 */
package com.drarorel.client.bean.uap;

import com.drarorel.client.bean.MAO.MAO0000;
import com.drarorel.client.bean.usl.USL0000;

import java.util.ArrayList;

public class UAP0001 extends MAO0000 {
	private float duration; //时长
	/**
	 * Display form of the duration, set on its own; nothing here derives it from duration or keeps
	 * the two in step.
	 */
	private String durationFormat;
	private int id;
	private String author; //创作者
	/**
	 * Starts null; the getter hands back this same list, so edits made through it change this
	 * object.
	 */
	private ArrayList<USL0000> albumList; //所属专辑列表
	private String title; //音频标题
	private String coverImage; //封面图
	private String coverThumb; //缩略图
	/**
	 * Only the value 1 grants free access in hasPlayPermission; any other value, not just 0,
	 * counts as paid.
	 */
	private int isFree; // 1免费，0付费
	/**
	 * Stored as a double with no rounding, sign or range check.
	 */
	private double price;
	private String summary; //摘要
	private String keywords; //关键字
	private String publishedAt;
	private boolean purchased; //是否已购买
	private int accountId; //创作者id
	private String url;
	private int viewDuration; //播放时长
	private int readCount;
	private int likeCount;
	/**
	 * The liked and favorite flags are independent of likeCount and favoriteCount; setting a flag
	 * does not adjust its counter.
	 */
	private boolean liked;
	private int favoriteCount;
	private boolean favorite;
	private int shareCount;

	public int getAccountId() {
		return accountId;
	}

	public ArrayList<USL0000> getAlbumList() {
		return albumList;
	}

	public String getAuthor() {
		return author;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public String getCoverThumb() {
		return coverThumb;
	}

	public float getDuration() {
		return duration;
	}

	public String getDurationFormat() {
		return durationFormat;
	}

	public int getFavoriteCount() {
		return favoriteCount;
	}

	public int getId() {
		return id;
	}

	public int getIsFree() {
		return isFree;
	}

	public String getKeywords() {
		return keywords;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public double getPrice() {
		return price;
	}

	public String getPublishedAt() {
		return publishedAt;
	}

	public int getReadCount() {
		return readCount;
	}

	public int getShareCount() {
		return shareCount;
	}

	public String getSummary() {
		return summary;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public int getViewDuration() {
		return viewDuration;
	}

	/**
	 * Grants access when the item is purchased or isFree equals 1; the equality test binds before
	 * the non-short-circuit |, so both operands are always evaluated. Example: purchased false
	 * with isFree 0 gives false, purchased false with isFree 1 gives true, and purchased true
	 * gives true for any isFree.
	 */
	public boolean hasPlayPermission() {
		return purchased | isFree == 1;
	}

	public boolean isFavorite() {
		return favorite;
	}

	public boolean isLiked() {
		return liked;
	}

	public boolean isPurchased() {
		return purchased;
	}

	public void setAccountId(int accountId) {
		this.accountId = accountId;
	}

	public void setAlbumList(ArrayList<USL0000> albumList) {
		this.albumList = albumList;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public void setCoverThumb(String coverThumb) {
		this.coverThumb = coverThumb;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setDurationFormat(String durationFormat) {
		this.durationFormat = durationFormat;
	}

	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}

	public void setFavoriteCount(int favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setIsFree(int isFree) {
		this.isFree = isFree;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void setLikeCount(int likeCount) {
		this.likeCount = likeCount;
	}

	public void setLiked(boolean liked) {
		this.liked = liked;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public void setPublishedAt(String publishedAt) {
		this.publishedAt = publishedAt;
	}

	public void setPurchased(boolean purchased) {
		this.purchased = purchased;
	}

	public void setReadCount(int readCount) {
		this.readCount = readCount;
	}

	public void setShareCount(int shareCount) {
		this.shareCount = shareCount;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setViewDuration(int viewDuration) {
		this.viewDuration = viewDuration;
	}
}
