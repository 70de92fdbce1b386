/*
 * Holds one output column of a search request: a display label, the result field it maps to, and a
 * length limit. The helpers in this package build lists of these and serialize them to JSON.
 */
package com.drarorel.client.utils.params;

@SuppressWarnings("unused")
public class Column {
	private String Name;
	private String Mapper;
	/**
	 * The helpers pass 0 for most columns and pass 150 or 300 only for the abstract and full-text
	 * columns.
	 */
	private int Limit;

	public int getLimit() {
		return Limit;
	}

	public String getMapper() {
		return Mapper;
	}

	public String getName() {
		return Name;
	}

	public void setLimit(int limit) {
		Limit = limit;
	}

	public void setMapper(String mapper) {
		Mapper = mapper;
	}

	public void setName(String name) {
		this.Name = name;
	}

	public Column(String name, String mapper, int limit) {
		super();
		Name = name;
		Mapper = mapper;
		Limit = limit;
	}

	public Column() {
	}
}
