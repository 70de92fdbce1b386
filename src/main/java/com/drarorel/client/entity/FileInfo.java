package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * A file to download: its name, address, local save path and document code, and the address and
 * save path of its full text.
 */
@Data
public class FileInfo implements Serializable {
	private String fileName;
	private String downLoadUrl;
	private String savePath;
	private String fileCode;
	private String fulltextDownloadUrl;
	private String fulltextsavepath;

	public FileInfo(String fileName, String downLoadUrl, String savePath, String fileCode) {
		this.fileName = fileName;
		this.downLoadUrl = downLoadUrl;
		this.savePath = savePath;
		this.fileCode = fileCode;
	}
}
