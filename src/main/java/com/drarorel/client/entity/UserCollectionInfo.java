/*
 * Holds one saved article record in public fields, settable directly or through setters that only
 * assign.
 */
package com.drarorel.client.entity;

public class UserCollectionInfo {
	/**
	 * Integer rather than int, so ID stays null until it is set.
	 */
	public Integer ID;

	public String ArticleID;

	// 文章标题
	public String ArticleTitle;

	// 文章来源
	public String ArtSource;

	public String CollectDate;

	public void setID(Integer iID) {
		this.ID = iID;
	}

	public void setArticleID(String sArticleID) {
		this.ArticleID = sArticleID;
	}

	public void setArticleTitle(String sArticleTitle) {
		this.ArticleTitle = sArticleTitle;
	}

	public void setArtSource(String sArtSource) {
		this.ArtSource = sArtSource;
	}

	public void setCollectDate(String sCollectDate) {
		this.CollectDate = sCollectDate;
	}
}
