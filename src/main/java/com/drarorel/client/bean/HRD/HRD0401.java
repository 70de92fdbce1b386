/*
 * Holds one paper of an issue by file name, title and DB code, built either empty for the setters
 * or with all three values at once.
 */
package com.drarorel.client.bean.HRD;

import com.drarorel.client.bean.NDI.NDI0100;

public class HRD0401 {
	private String FileName;
	private String FileTitle;
	private String DBCode;

	public HRD0401() {
	}

	public String getDBCode() {
		return DBCode;
	}

	public String getFileName() {
		return FileName;
	}

	public String getFileTitle() {
		return FileTitle;
	}

	public void setDBCode(String dBCode) {
		DBCode = dBCode;
	}

	public void setFileName(String fileName) {
		FileName = fileName;
	}

	public void setFileTitle(String fileTitle) {
		FileTitle = fileTitle;
	}

	/**
	 * Only FileName and FileTitle go into the NDI0100; DBCode is not passed on.
	 */
	public NDI0100 toNDI0100() {
		return new NDI0100(FileName, FileTitle);
	}

	@Override
	public String toString() {
		return "HRD0401(FileName=" + this.getFileName() + ", FileTitle=" + this.getFileTitle() + ", DBCode=" + this.getDBCode() + ")";
	}

	public HRD0401(String FileName, String FileTitle, String DBCode) {
		this.FileName = FileName;
		this.FileTitle = FileTitle;
		this.DBCode = DBCode;
	}
}
