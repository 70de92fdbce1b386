/*
 * Lombok @Data supplies getters, setters, equals, hashCode and toString for the five text fields
 * and the flag.
 */
package com.drarorel.client.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 摇一摇免费下载的一篇文章：文件名、标题、刊名、年、期；flag_isload 为 1 表示已加入下载队列。
 */
@Data
public class FreeDownload implements Serializable {
	private String filename;
	private String title;
	private String magazine;
	private String year;
	private String period;
	private int flag_isload;
}
