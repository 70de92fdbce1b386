package com.drarorel.client.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One saved search inside a sub-result list. SubSearchDao keeps these in the subssearch table,
 * keyed on username, keyword, type, subType and content.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SubSearchBean implements Serializable {
	private String username;
	private String keyword;
	//记录所属的搜索类别，如 "subs"、"chart"
	private String type;
	private String subType;
	//附带内容，如词典条目的 id
	private String content;

	public SubSearchBean(String username, String keyword) {
		this.username = username;
		this.keyword = keyword;
	}

	public SubSearchBean(String username, String keyword, String type) {
		this(username, keyword);
		this.type = type;
	}

	public SubSearchBean(String username, String keyword, String type, String content) {
		this(username, keyword, type);
		this.content = content;
	}
}
