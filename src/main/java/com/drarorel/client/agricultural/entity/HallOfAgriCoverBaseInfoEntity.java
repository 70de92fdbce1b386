/*
 * Carries a single Hall of Agri publication record as Content, with plain accessors.
 */
package com.drarorel.client.agricultural.entity;

public class HallOfAgriCoverBaseInfoEntity extends BaseEntity {
	private HallOfAgriBaseInfoEntity Content; // 内容信息

	public HallOfAgriBaseInfoEntity getContent() {
		return Content;
	}

	public void setContent(HallOfAgriBaseInfoEntity content) {
		Content = content;
	}
}
