/*
 * Backs a single-choice list of recharge amounts. setData supplies the Money list,
 * setSelectPosition records the chosen index, and getView draws the filled dot only on the row
 * whose index equals it. getSelectMoney reads back the Money at that index. The selection starts
 * at 0, so the first amount counts as chosen until another index is set.
 */
package com.drarorel.client.recharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.recharge.entity.Money;

import java.util.ArrayList;

/**
 * Lists recharge amounts for a single choice; the selected row shows the filled dot.
 */
public class MoneySelectAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<Money> mMoneys = new ArrayList<Money>();
	/**
	 * Index of the selected row. getSelectMoney throws IndexOutOfBoundsException when it lies
	 * outside the current list, for example 0 on an empty list.
	 */
	private int position;

	public MoneySelectAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<Money> moneys) {
		mMoneys = moneys;
	}

	public void setSelectPosition(int position) {
		this.position = position;
	}

	public Money getSelectMoney() {
		return mMoneys.get(position);
	}

	@Override
	public int getCount() {
		// A null list passed to setData shows as an empty list here instead of failing.
		return mMoneys == null ? 0 : mMoneys.size();
	}

	@Override
	public Money getItem(int position) {
		return mMoneys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_select_recharge_amount, null);
			holder.dot = (ImageView) convertView.findViewById(R.id.select_recharge_amount_dot);
			holder.description = (TextView) convertView.findViewById(R.id.select_recharge_amount_des);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.dot.setImageResource(position == this.position ? R.drawable.dot_selected : R.drawable.dot);
		holder.description.setText(getItem(position).getDescription());
		return convertView;
	}

	static class ViewHolder {
		ImageView dot;
		TextView description;
	}
}
