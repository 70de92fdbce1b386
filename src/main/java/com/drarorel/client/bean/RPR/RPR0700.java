package com.drarorel.client.bean.RPR;

import annotation.BeanLayout;

/**
 * A newly released book placed between the recommended contents: cover, title and publisher.
 * The id opens the book's detail page.
 */
@BeanLayout(2131560441)
public class RPR0700 extends RPR0000 {
	private String id;
	private String title;
	private String coverImage;
	private String publisher;

	public String getId() {
		return id;
	}

	public String getTitle() {
		return title;
	}

	public String getCoverImage() {
		return coverImage;
	}

	public String getPublisher() {
		return publisher;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCoverImage(String coverImage) {
		this.coverImage = coverImage;
	}

	public void setPublisher(String publisher) {
		this.publisher = publisher;
	}
}
