/*
 * Holds the editable title and author name of a recommendation unit; only a no-argument
 * constructor exists, so both strings stay null until their setters run, and toString then shows
 * them as 'null'.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：推荐-可编辑的区域
 * */
public class WritinSubBean extends EditorSubBase {
	private String Title;// 文章其题目
	private String AuthorName;// 作者

	public String getAuthorName() {
		return AuthorName;
	}

	public String getTitle() {
		return Title;
	}

	public void setAuthorName(String authorName) {
		AuthorName = authorName;
	}

	public void setTitle(String title) {
		Title = title;
	}

	public WritinSubBean() {
	}

	@Override
	public String toString() {
		return "WritinSubBean{" +
				"Title='" + Title + '\'' +
				", AuthorName='" + AuthorName + '\'' +
				'}';
	}
}
