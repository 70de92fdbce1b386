package com.drarorel.client.agricultural.entity;

/**
 * The abstract of one weekly article: its title and text.
 */
public class AbstractBaseInfoEntity {
	private String Name;
	private String ArticleContent;

	public String getName() {
		return Name;
	}

	public void setName(String value) {
		Name = value;
	}

	public String getArticleContent() {
		return ArticleContent;
	}

	public void setArticleContent(String value) {
		ArticleContent = value;
	}
}
