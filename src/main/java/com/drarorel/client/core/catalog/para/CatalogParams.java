/*
 * Carries catalog query parameters (code, page, row count, optional year, columns and a
 * condition), with Lombok supplying accessors and the empty and all-field constructors.
 */
package com.drarorel.client.core.catalog.para;

import com.drarorel.client.utils.params.Column;
import com.drarorel.client.utils.params.Condition;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CatalogParams {

	private String Code;
	private int Page;
	private int Rows;
	private String Year;
	private List<Column> Columns;
	private Condition condition;

	public CatalogParams(String code, int page, int rows) {
		Code = code;
		Page = page;
		Rows = rows;
	}

	/**
	 * Adds Year to the three-argument form; Columns and condition stay null.
	 */
	public CatalogParams(String code, int page, int rows, String year) {
		Code = code;
		Page = page;
		Rows = rows;
		Year = year;
	}
}
