/*
 * Maps the article file formats PDF, CAJ and TEB to lowercase extension strings, without the
 * leading dot.
 */
package com.drarorel.cnkipayservice;

/**
 * 文件类型
 * <p>
 * 枚举：返回文章文件的文件类型
 */
public enum CnkiFileType {

	/**
	 * PDF类型:.pdf
	 */
	PDF("pdf"),
	/**
	 * Caj类型:.caj
	 */
	CAJ("caj"),
	/**
	 * Teb类型:.teb
	 */
	TEB("teb");
	private final String fileType;

	private CnkiFileType(String fileType) {
		this.fileType = fileType;
	}

	/**
	 * Returns "pdf", "caj" or "teb".
	 */
	public String Value() {
		return this.fileType;
	}
}
