/*
 * Builds catalog request bodies as JSON strings. Each public method creates a CatalogParams with
 * the same five columns, logs its JSON at debug level and returns a fresh serialization of it.
 */
package com.drarorel.client.core.catalog.para;

import app.util.StringUtils;

import com.alibaba.fastjson2.JSON;
import com.drarorel.client.utils.params.Column;

import java.util.ArrayList;

import log.Logger;

public class CatalogParamsHelper {

	public static String getNetFirstParams(String code, String year) {
		CatalogParams catalogParams = newNetFirstParams(code, year);
		Logger.debug(JSON.toJSONString(catalogParams));
		return JSON.toJSONString(catalogParams);
	}

	public static String getParams(String code) {
		CatalogParams catalogParams = newParams(code);
		Logger.debug(JSON.toJSONString(catalogParams));
		return JSON.toJSONString(catalogParams);
	}

	private static CatalogParams newNetFirstParams(String code, String years) {
		CatalogParams catalogParams;
		// An empty year or the literal "全部文章" leaves Year null; any other year is kept.
		// Integer.MAX_VALUE as the row count puts the whole result on page 1.
		if (StringUtils.isEmpty(years) || "全部文章".equals(years))
			catalogParams = new CatalogParams(code, 1, Integer.MAX_VALUE);
		else
			catalogParams = new CatalogParams(code, 1, Integer.MAX_VALUE, years);

		final ArrayList<Column> columns = new ArrayList<>();
		columns.add(new Column("篇名", "Title", 0));
		columns.add(new Column("作者", "Author", 0));
		columns.add(new Column("文件名", "FileName", 0));
		columns.add(new Column("发表时间", "PublishDate", 0));
		columns.add(new Column("文献状态", "Status", 0));
		catalogParams.setColumns(columns);
		return catalogParams;
	}

	private static CatalogParams newParams(String code) {
		// Unlike the year variant, this asks only for the first five rows and never sets a year.
		CatalogParams catalogParams = new CatalogParams(code, 1, 5);
		final ArrayList<Column> columns = new ArrayList<>();
		columns.add(new Column("篇名", "Title", 0));
		columns.add(new Column("作者", "Author", 0));
		columns.add(new Column("文件名", "FileName", 0));
		columns.add(new Column("发表时间", "PublishDate", 0));
		columns.add(new Column("文献状态", "Status", 0));
		catalogParams.setColumns(columns);
		return catalogParams;
	}

}
