/*
 * Supplies search results to a list view, one row per TextSearchResultItem, showing its page
 * through a format string and its text with the marked run colored; inflated rows are reused
 * through a ViewHolder kept in the view's tag.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

public class TextSearchResultAdapter extends BaseAdapter {
	
	Context mContext;
	LayoutInflater mInflater;
	List<TextSearchResultItem> elements;
	
	public TextSearchResultAdapter(Context context, List<TextSearchResultItem> it) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		elements = it;
	}
	
	@Override
	public int getCount() { return elements.size(); }

	@Override
	public Object getItem(int position) { return elements.get(position); }

	@Override
	public long getItemId(int position) { return position; }

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if(convertView == null) {
			convertView = mInflater.inflate(R.layout.text_search_result_item, null);
			holder = new ViewHolder();
			holder.page = convertView.findViewById(R.id.tv_search_result);
			holder.text = convertView.findViewById(R.id.tv_result_text);
			convertView.setTag(holder);
		} else holder = (ViewHolder)convertView.getTag();
		
		holder.page.setText(String.format(mContext.getResources().getString(R.string.text_search_result_page), elements.get(position).mPage));
		
		// strip the <H></H> markers and color the text between them
		String text = elements.get(position).mText;
		// start is found before <H> is removed and end after, so both index the final text. For
		// example, ab<H>cd</H>e gives start 2 and end 4 and colors cd. Both markers must be
		// present, because an index of -1 makes setSpan throw, and with several pairs only the
		// first run is colored.
		int start = text.indexOf("<H>");
		text = text.replace("<H>", "");
		int end = text.indexOf("</H>");
		text = text.replace("</H>", "");
		
		SpannableString sp = new SpannableString(text);
		sp.setSpan(new ForegroundColorSpan(Color.parseColor("#CC0000")), start, end, 0);
		
		holder.text.setText(sp);
		
		return convertView;
	}
	private class ViewHolder {
		TextView page;
		TextView text;
	}
}
