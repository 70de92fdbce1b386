package com.drarorel.client.model;

import java.io.Serializable;

import lombok.Data;

/**
 * An article of a course: title, picture, file name, status, text, organization, date and type.
 */
@Data
public class CourseArticleBean implements Serializable {
	private String picurl;
	private String title;
	private String fn;
	private String articlestatus;
	private String context;
	private String orgname;
	private String pdate;
	private String ptype;
	private boolean hadDownloadEpub;
}
