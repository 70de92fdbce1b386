/*
 * Shows catalog entries as text rows, reading the list from the listener on every call, so the
 * listener owns the data and the adapter keeps no copy. New rows are inflated once and then
 * recycled, with each row's TextView kept in a holder stored as the view's tag. With no listener
 * the list counts as empty.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

//目录列表适配器
public class CatalogListAdapter extends BaseAdapter {

	LayoutInflater			mInflater;
	OnCatalogListener			mListener;

	/**
	 * A null context leaves mInflater unset, so getView needs a non-null context to build new
	 * rows.
	 */
	public CatalogListAdapter(Context context, OnCatalogListener listener) {
		if (context != null) {
			this.mInflater = LayoutInflater.from(context);
		}
		this.mListener = listener;
	}

	public int getCount() {
		return mListener == null ? 0 : mListener.getList().size();
	}

	public Object getItem(int position) {
		return mListener == null ? null : mListener.getList().get(position);
	}

	public long getItemId(int position) {
		// The position is the id, so ids shift when entries are inserted or removed.
		return position;
	}

	@SuppressLint("InflateParams")
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.epub3_cataloglist_row, null);
			holder.text = convertView.findViewById(R.id.tv_text);
			convertView.setTag(holder);
		} else {
			// A recycled row already carries its holder, which skips the findViewById lookup.
			holder = (ViewHolder) convertView.getTag();
		}
		// Without a listener, a recycled row keeps whatever text it showed before.
		if (mListener != null) 
			holder.text.setText(mListener.getList().get(position));
		return convertView;
	}

	public final class ViewHolder {
		public TextView	text;
	}

	//目录点击响应接口
	public interface OnCatalogListener {
		// 获取列表
		public List<String> getList();

		// 目录点击
		public void onClick(int position);
	}
	
}
