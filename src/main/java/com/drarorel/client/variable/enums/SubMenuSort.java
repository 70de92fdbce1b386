/*
 * Three sub-menu sorts keyed by strings equal to their names.
 */
package com.drarorel.client.variable.enums;

/**
 * 子栏目类型
 */
public enum SubMenuSort {
	HOTS("HOTS"), LIFE("LIFE"), SUBS("SUBS");
	private String sort;

	private SubMenuSort(String sort) {
		this.sort = sort;
	}

	private String getSort() {
		return sort;
	}
	
	/**
	 * 匹配SubMenuSort,默认SUBS
	 * @param sort
	 * @return
	 */
	public static SubMenuSort getSort(String sort){
		// The match ignores case; unmatched input, null included, falls back to SUBS, e.g. "life"
		// gives LIFE and "foo" gives SUBS.
		return (HOTS.getSort().equalsIgnoreCase(sort) ? HOTS
				:LIFE.getSort().equalsIgnoreCase(sort) ? LIFE : SUBS);
	}
}
