package com.drarorel.client.bean.EDT.main;

import com.drarorel.client.bean.EDT.subs.SZZ001;
import com.lanvarix.editor.bean.unit.EditorUnit;

/**
 * The author block (sort value "UZZ001") of an article, shown as a line of text.
 */
public class UZZ001 extends EditorUnit<SZZ001> {

	public UZZ001(SZZ001 data) {
		super("UZZ001", LABEL, data);
		setText(data == null ? "" : data.getName());
	}
}
