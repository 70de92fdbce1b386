/*
 * Wraps a list of Hall of Agri publication records in Content and marks the wrapper Serializable,
 * matching its element type, which is Serializable too.
 */
package com.drarorel.client.agricultural.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Hall of Agri 期刊报
 * 
 */
public class HallOfAgriEntity extends BaseEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<HallOfAgriBaseInfoEntity> Content;

	public List<HallOfAgriBaseInfoEntity> getHallOfAgriBaseInfoEntities() {
		return Content;
	}

	public void setHallOfAgriBaseInfoEntities(
			List<HallOfAgriBaseInfoEntity> hallOfAgriBaseInfoEntities) {
		Content = hallOfAgriBaseInfoEntities;
	}
}
