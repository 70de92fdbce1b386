package com.drarorel.client.bean.EDT.main;

import com.drarorel.client.bean.EDT.subs.SLY001;
import com.lanvarix.editor.bean.unit.EditorUnit;

/**
 * The fields block (sort value "ULY001") of an article: the fields it is published in.
 */
public class ULY001 extends EditorUnit<SLY001> {

	public ULY001(SLY001 data) {
		super("ULY001", LABEL, data);
	}
}
