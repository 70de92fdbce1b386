/*
 * Adapter that feeds a list of label strings into tag views, each inflated from a layout holding
 * one button that shows the label. A ViewHolder stored in each view's tag carries the button and
 * the view's first background. When a view is recycled for another label, it is reset to that
 * background before any label-specific one is applied.
 */
package com.drarorel.client.widget.tagcloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.graphics.drawable.Drawable;

import com.drarorel.client.R;

import java.util.List;

public class TagBaseAdapter  extends BaseAdapter {

	private List<String> mList;
	private Context mContext;
	/**
	 * The list is kept by reference; getCount and getItem read it directly, so it must not be
	 * null.
	 */
	public TagBaseAdapter(Context context,List<String> list){
		this.mContext=context;
		this.mList=list;
	}
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public String getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// With no context nothing can be inflated, so a null convertView stays null and null is
		// returned.
		if (convertView == null && mContext != null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_tagview, null);
			viewHolder = new ViewHolder();
			viewHolder.tagBtn = convertView.findViewById(R.id.tag_btn);
			// Captured once at inflation, before any tag background is set, so it is the layout's
			// own background.
			viewHolder.defaultBackground = convertView.getBackground();
			
			convertView.setTag(viewHolder);
		} else if (convertView != null && mContext != null) {
			viewHolder = (ViewHolder) convertView.getTag();
		} else if (convertView != null && mContext == null) {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		
		String item=getItem(position);
		// The holder is null when no view exists, so text is set only when it is present.
		if(viewHolder!=null)
		viewHolder.tagBtn.setText(item);
		
		// Backgrounds come from exact, case-sensitive matches on the label; any other label keeps
		// the view's original background.
		if(viewHolder!=null&&convertView!=null)
			convertView.setBackgroundDrawable(viewHolder.defaultBackground);
		
		// The labels are distinct, so at most one of these checks matches; e.g. a view that showed
		// SCI and is recycled for an unlisted label is reset to its default and keeps it.
		if("独家".equals(item)&&convertView!=null)
		convertView.setBackgroundResource(R.drawable.background_journal_tag_exclusive);
		
		if("核心".equals(item)&&convertView!=null)
		convertView.setBackgroundResource(R.drawable.background_journal_tag_core);
		
		if("获奖".equals(item)&&convertView!=null)
			convertView.setBackgroundResource(R.drawable.background_journal_tag_awards);
		
		if("优先".equals(item)&&convertView!=null)
			convertView.setBackgroundResource(R.drawable.background_journal_tag_priority);
		
		if("SCI".equals(item)&&convertView!=null)
			convertView.setBackgroundResource(R.drawable.background_journal_tag_sci);
		
		if("EI工程".equals(item)&&convertView!=null)
			convertView.setBackgroundResource(R.drawable.background_journal_tag_ei);
		
		return convertView;
	}

	/**
	 * Cached per view so lookups and the first background survive recycling.
	 */
	static class ViewHolder{
		Button tagBtn;
		Drawable defaultBackground;
	}
}
