/*
 * Wraps the list of catalog entries in its Content field; the accessor names differ from the field
 * name but get and set it directly.
 */
package com.drarorel.client.agricultural.entity;

import java.util.List;

public class HallOfAgriCatalogListsEntity extends BaseEntity {
	private List<HallOfAgriCatalogBaseInfoEntity> Content;

	public List<HallOfAgriCatalogBaseInfoEntity> getAgriCatalogBaseInfoEntities() {
		return Content;
	}

	public void setAgriCatalogBaseInfoEntities(
			List<HallOfAgriCatalogBaseInfoEntity> agriCatalogBaseInfoEntities) {
		Content = agriCatalogBaseInfoEntities;
	}
}
