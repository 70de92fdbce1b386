package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：视频-可编辑的区域
 * */
public class VideoSubBean extends EditorSubBase {
	/**
	 * Declares no fields. Any state it has is inherited from EditorSubBase.
	 */
	public VideoSubBean() {

	}
}
