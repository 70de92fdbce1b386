/*
 * Inflates the tab layout straight into this bar and gives each top-level child a click listener
 * that reports its index. select walks every child and every descendant, so the icon and label
 * inside a tab change state together.
 */
package com.drarorel.client.fragment.navigator.tool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarorel.client.R;

/**
 * The home screen's bottom tab bar. Its tabs are the children inflated from tab_below_navigator;
 * a click reports the tab's position, and select marks one tab (and its children) as selected.
 */
public class NavigatorView extends LinearLayout {

	public interface OnNavigatorItemClickListener {
		void onNavigatorViewItemClick(int position, View view);
	}

	private OnNavigatorItemClickListener mListener;

	public NavigatorView(Context context) {
		// All constructors chain to the three-argument one, so every creation path inflates the
		// tabs and attaches the listeners.
		this(context, null);
	}

	public NavigatorView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NavigatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		// Inflating with this view as root adds the tabs as direct children, so a tab's reported
		// position is its order in the layout file.
		inflate(context, R.layout.tab_below_navigator, this);
		for (int index = 0; index < getChildCount(); index++) {
			final int position = index;
			getChildAt(index).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time: clicks before one is set are ignored,
					// and a replacement takes effect at once.
					if (mListener != null) {
						mListener.onNavigatorViewItemClick(position, v);
					}
				}
			});
		}
	}

	public void setNavigatorItemClickListener(OnNavigatorItemClickListener listener) {
		this.mListener = listener;
	}

	/**
	 * With three tabs, select(1) selects tab 1 and clears tabs 0 and 2; a position outside the
	 * range clears every tab.
	 */
	public void select(int position) {
		for (int index = 0; index < getChildCount(); index++) {
			setSelected(getChildAt(index), index == position);
		}
	}

	/**
	 * Depth-first recursion gives every nested view the same state as its tab.
	 */
	private static void setSelected(View view, boolean selected) {
		view.setSelected(selected);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int index = 0; index < group.getChildCount(); index++) {
				setSelected(group.getChildAt(index), selected);
			}
		}
	}
}
