/*
 * Stand-in for FBReader's popup window view (org.geometerplus), which the registry does not serve;
 * the engine is a renderer, so this is a plain stand-in: a layout, declared in the panels' layout
 * files, that a popup panel shows and hides.
 */
package org.geometerplus.android.fbreader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SimplePopupWindow extends RelativeLayout {

	public SimplePopupWindow(Context context) {
		super(context);
	}

	public SimplePopupWindow(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimplePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void show() {
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
