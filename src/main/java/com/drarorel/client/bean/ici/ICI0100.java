/*
 * Bean holding a file path, name and format plus a check type, tagged with its own BeanLayout
 * value.
 */
package com.drarorel.client.bean.ici;

import annotation.BeanLayout;

import kotlin.jvm.internal.Intrinsics;

@BeanLayout(2131560115)
public final class ICI0100 extends ICI0000 {
	/**
	 * String fields start empty, and each setter throws on null, so the getters never return null.
	 */
	private String filePath = "";
	private String fileName = "";
	private String fileFormat = "";
	/**
	 * Defaults to 0 when unset, and its setter accepts any int with no range check.
	 */
	private int checkType;

	public final int getCheckType() {
		return checkType;
	}

	public final String getFileFormat() {
		return fileFormat;
	}

	public final String getFileName() {
		return fileName;
	}

	public final String getFilePath() {
		return filePath;
	}

	public final void setCheckType(int checkType) {
		this.checkType = checkType;
	}

	public final void setFileFormat(String fileFormat) {
		Intrinsics.checkNotNullParameter(fileFormat, "<set-?>");
		this.fileFormat = fileFormat;
	}

	public final void setFileName(String fileName) {
		Intrinsics.checkNotNullParameter(fileName, "<set-?>");
		this.fileName = fileName;
	}

	public final void setFilePath(String filePath) {
		Intrinsics.checkNotNullParameter(filePath, "<set-?>");
		this.filePath = filePath;
	}
}
