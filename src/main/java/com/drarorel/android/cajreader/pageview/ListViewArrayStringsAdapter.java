/*
 * Supplies a list with one text row per string, showing only the first count strings of the array,
 * and colours the one chosen row blue and every other row white. Rows reuse recycled views,
 * keeping each row's TextView in the view's tag.
 */
package com.drarorel.android.cajreader.pageview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;

public class ListViewArrayStringsAdapter extends BaseAdapter 
{
	private LayoutInflater mInflater; //得到一个LayoutInfalter对象用来导入布局
	private String[] mItems;
	/**
	 * Set apart from the array's length, so it must not exceed it, or getItem and getView index
	 * past the end.
	 */
	private int mItemCount;
	/**
	 * -1 matches no position, so no row is highlighted until one is chosen.
	 */
	private int mSpecialItemPostion = -1;
	
	public ListViewArrayStringsAdapter(Context context, String[] items,int count)
	{
		
		this.mInflater = LayoutInflater.from(context);
		this.mItems = items;
		this.mItemCount  = count;
	}
	
	@Override
	public int getCount() 
	{
		return mItemCount;
	}

	@Override
	public String getItem(int position) 
	{
		return mItems[position];
	}

	@Override
	public long getItemId(int position) 
	{
		return position;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		TextView text;
		if(convertView == null)
		{
			convertView = mInflater.inflate(R.layout.page_num_text2, null);
			text = convertView.findViewById(R.id.text_num2);
			// Caching the TextView lets recycled rows skip the findViewById lookup.
			convertView.setTag(text);
		}
		else 
		{
			text = (TextView)convertView.getTag();
		}
		
		// Both branches set a colour because a recycled view keeps the colour of the row it last
		// showed.
		if(position == mSpecialItemPostion)
		{
			specialItem(text);
		}
		else
		{
			normalItem(text);
		}
		text.setText(mItems[position]);
		return convertView;
	}
	/**
	 * Only read in getView, so rows already on screen keep their colour until they are rebound.
	 */
	public void setSpecitalItem(int num) 
	{
		mSpecialItemPostion = num;
	}
	private boolean specialItem(TextView text)
	{
		text.setTextColor(Color.BLUE);
		return true;
		
	}
	private boolean normalItem(TextView text)
	{
		text.setTextColor(Color.WHITE);
		return true;
		
	}
}
