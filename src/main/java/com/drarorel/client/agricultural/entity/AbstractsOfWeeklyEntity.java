/*
 * Holds one abstract record as its Content, next to the fields of BaseEntity.
 */
package com.drarorel.client.agricultural.entity;

/**
 * 摘要
 * 
 */
public class AbstractsOfWeeklyEntity extends BaseEntity {
	private AbstractBaseInfoEntity Content;

	public AbstractBaseInfoEntity getContent() {
		return Content;
	}

	public void setContent(AbstractBaseInfoEntity content) {
		Content = content;
	}
}
