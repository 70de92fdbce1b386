/*
 * An EditorSubBase that also carries a text string. The no-arg constructor leaves the string null,
 * and toString shows only this content, not any inherited state.
 */
package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：文本-可编辑的区域
 * */
public class EditorSubBean extends EditorSubBase {
	private String content;

	public EditorSubBean() {

	}

	public EditorSubBean(String content) {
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
		return "EditorSubBean{" +
				"content='" + content + '\'' +
				'}';
	}
}
