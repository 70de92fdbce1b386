package com.drarorel.client.subs.editor.console.bean.subs;

import com.drarorel.client.subs.editor.console.base.EditorSubBase;

/*
 * 描述：音频-可编辑的区域
 * */
public class AudioSubBean extends EditorSubBase {
	/**
	 * Declares no fields. Any state it has is inherited from EditorSubBase.
	 */
	public AudioSubBean() {

	}
}
