/*
 * Binds push messages to rows showing title, content and time; read messages get a different title
 * colour from unread ones. A public visibility field switches every row between two modes. In
 * selection mode each row shows a checkbox image that follows the item's isCheck flag, on a white
 * background. Otherwise the checkbox is hidden and the row uses a selector background.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.PushItemInfo;

import java.util.ArrayList;
import java.util.List;

public class PushAdapter extends BaseAdapter{
	
	private List<PushItemInfo> list;
	Context context;
	LayoutInflater inflater; 
	
	/**
	 * Applied to each row's checkbox image on the next bind, and View.VISIBLE also turns the row
	 * background white. It starts as GONE, so checkboxes stay hidden until a caller changes it.
	 */
	public int visibility = View.GONE;
	
	public PushAdapter(Context context, List<PushItemInfo> list)
		{
			this.context = context;
			// A null list is replaced with an empty one, so getCount returns 0 and the list shows
			// no rows.
			if(list!=null)
				{
					this.list = list;
				}
			else
				{
					this.list = new ArrayList<PushItemInfo>();
				}
			inflater = LayoutInflater.from(context);
		}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewholderPush viewholderPush;
		if(convertView==null)
			{
				viewholderPush = new ViewholderPush();
				convertView = inflater.inflate(R.layout.item_push, null);
				viewholderPush.tv_title= convertView.findViewById(R.id.tv_push_title);
				viewholderPush.tv_content= convertView.findViewById(R.id.tv_push_subtitle);
				viewholderPush.tv_time= convertView.findViewById(R.id.tv_push_time);
				viewholderPush.iv= convertView.findViewById(R.id.check_push_item);
				viewholderPush.layout_push_parent_item = convertView.findViewById(R.id.layout_push_parent_item);
				convertView.setTag(viewholderPush);
			}
		else
			{
				viewholderPush = (ViewholderPush) convertView.getTag();
			}
		PushItemInfo info = list.get(position);
		viewholderPush.tv_title.setText(info.getTitle());
		viewholderPush.tv_time.setText(info.getTime());
		String msgtype = info.getMsgtype();
		// Only type S content has &nbsp; removed, matched case-insensitively; for that type
		// getScontent must not be null.
		if("S".equalsIgnoreCase(msgtype))
			{
				String content = info.getScontent().replaceAll("&nbsp;", "");
				viewholderPush.tv_content.setText(content);
			}
		else
			{
				viewholderPush.tv_content.setText(info.getScontent());
			}
		// Only an isread value of exactly 1 counts as read and gets the read colour; any other
		// value is shown in black.
		if(info.getIsread()==1)
			{
				viewholderPush.tv_title.setTextColor(context.getResources().getColor(R.color.yiducolor));
			}
		else
			{
				viewholderPush.tv_title.setTextColor(context.getResources().getColor(R.color.black));
			}
		// The checkbox image is set on every bind from the item's flag, so a recycled row never
		// shows the previous item's checked state.
		if(info.isCheck)
			{
				viewholderPush.iv.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
			}
		else
			{
				viewholderPush.iv.setBackgroundResource(R.drawable.login_checkbox_btn);
			}
		viewholderPush.iv.setVisibility(visibility);
		if(visibility==View.VISIBLE)
			{
				viewholderPush.layout_push_parent_item.setBackgroundColor(context.getResources().getColor(R.color.white));
			}
		else
			{
				viewholderPush.layout_push_parent_item.setBackgroundResource(R.drawable.selector_null_to_red);
			}
		return convertView;
	}
	
	
	/**
	 * Kept in each row's tag. Because iv is public, code outside the adapter can reach a row's
	 * checkbox image through the tag.
	 */
	public class ViewholderPush
	{
		public ImageView iv;
		TextView tv_title,tv_content,tv_time;
		LinearLayout layout_push_parent_item;
	}
}
