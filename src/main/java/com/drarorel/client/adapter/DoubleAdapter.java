/*
 * Lays out a list of related words as rows of two equal-width cells built in code, and starts a
 * new literature search when one of the words is tapped. The search first records the keyword, the
 * filter and sort texts, and page 1 in Constant's static search fields, then sends a GET with the
 * same values. The reply goes to the caller's responseHandler, while the loading layout and its
 * animation, started here, stay visible.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * The related words of a literature search, two a row. A tap on a word searches for it from page
 * 1 with the filter, sort and source now chosen (the source as its database code), shows the loading page and hands the reply to
 * the screen's handler.
 */
public class DoubleAdapter extends BaseAdapter {

	private final Context context;
	private final List<String> words;
	private final TextView shaixuanView;
	private final TextView paixuView;
	private final LinearLayout loadingLayout;
	private final LinearLayout failedLayout;
	private final AsyncHttpResponseHandler responseHandler;
	private final AnimationDrawable loadAnimation;

	/**
	 * The views and handler are held for the adapter's lifetime; the filter and sort texts are
	 * read at tap time, not here, so a later change of choice applies to the next tap.
	 */
	public DoubleAdapter(Context context, List<String> words, String keywords, int page,
			TextView shaixuanView, TextView paixuView, TextView laiyuanView,
			LinearLayout loadingLayout, LinearLayout failedLayout,
			AsyncHttpResponseHandler responseHandler, AnimationDrawable loadAnimation) {
		this.context = context;
		this.words = words != null ? words : new ArrayList<String>();
		this.shaixuanView = shaixuanView;
		this.paixuView = paixuView;
		this.loadingLayout = loadingLayout;
		this.failedLayout = failedLayout;
		this.responseHandler = responseHandler;
		this.loadAnimation = loadAnimation;
	}

	/**
	 * Rows, two words each; an odd last word has a row of its own.
	 */
	@Override
	public int getCount() {
		// Rounds up: 5 words give (5 + 1) / 2 = 3 rows, the third holding only word 4; 0 words
		// give 0 rows.
		return (words.size() + 1) / 2;
	}

	/**
	 * The first word of the row.
	 */
	@Override
	public String getItem(int position) {
		return words.get(position * 2);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is built on every call and convertView is ignored, so nothing is recycled
		// and no old listener carries over.
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		// Row p holds word indexes 2p and 2p + 1; for row 2 those are words 4 and 5.
		for (int i = position * 2; i < position * 2 + 2; i++) {
			TextView wordView = new TextView(context);
			wordView.setGravity(Gravity.CENTER_VERTICAL);
			// Converts 10 density-independent pixels to pixels: on a screen of density 2.0 the
			// padding is 20 px.
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			wordView.setPadding(padding, padding, padding, padding);
			// When the word count is odd, the last row's second cell stays an empty TextView with
			// no listener, still taking half the width so the first word keeps its column.
			if (i < words.size()) {
				final String word = words.get(i);
				wordView.setText(word);
				wordView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						search(word);
					}
				});
			}
			// A width of 0 with weight 1 splits the row evenly between the two cells.
			row.addView(wordView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		}
		return row;
	}

	private void search(String word) {
		// The page is reset to 1 because a new keyword starts a new result list.
		Constant.SEARCHLITERATURE_KEYWORDS = word;
		Constant.SEARCHLITERATURE_CONDITION = shaixuanView.getText().toString();
		Constant.SEARCHLITERATURE_ORDER = paixuView.getText().toString();
		Constant.SEARCHLITERATURE_PAGE = 1;
		// The failure layout is hidden before loading shows, so a search after an error does not
		// show both.
		failedLayout.setVisibility(View.GONE);
		loadingLayout.setVisibility(View.VISIBLE);
		loadAnimation.start();

		RequestParams params = new RequestParams();
		params.put("keyword", word);
		params.put("condition", shaixuanView.getText().toString());
		params.put("order", paixuView.getText().toString());
		// The database value is read from Constant as it stands; this adapter never changes it.
		params.put("database", Constant.SEARCHLITERATURE_DATABASE);
		params.put("page", "1");
		AsynchronousHttpClientUtil.get(Constant.BASEURL_RESULTOFSEARCH, params, responseHandler);
	}
}
