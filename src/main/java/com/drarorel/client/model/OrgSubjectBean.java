/*
 * Public-field record of a department's subject with its article and author counts, all held as
 * strings.
 */
package com.drarorel.client.model;

public class OrgSubjectBean {
	public String DeptCode;
	public String DeptName;
	public String SubjectCode;
	public String Subject;
	public String ArticleCount;
	public String AuthorCount;
}
