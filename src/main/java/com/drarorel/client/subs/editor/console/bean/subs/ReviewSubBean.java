/*
 * An EditorSubBase carrying one content string, which stays null after the no-arg constructor
 * until setContent is called. toString reports that field alone and none of the inherited state.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：评论-可编辑的区域
 * */
public class ReviewSubBean extends EditorSubBase {
	private String content;

	public ReviewSubBean() {

	}

	public ReviewSubBean(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	@Override
	public String toString() {
		return "ReviewSubBean{" +
				"content='" + content + '\'' +
				'}';
	}
}
