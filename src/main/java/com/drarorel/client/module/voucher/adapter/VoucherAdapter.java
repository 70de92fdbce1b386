/*
 * Feeds a fixed menu of six recharge methods to a list, pairing each icon resource with the name
 * and tip strings at the same index in two resource arrays. The row count comes from the icon
 * table, so both string arrays need at least six entries in matching order.
 */
package com.drarorel.client.module.voucher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;

public class VoucherAdapter extends BaseAdapter {
	private String[] name = null;
	private String[] tips = null;
	private int[] icons = new int[]{
			R.drawable.icon_alipay,
			R.drawable.icon_wxpay,
			R.drawable.icon_card,
			R.drawable.icon_voucher,
			R.drawable.icon_mobile,
			R.drawable.icon_telecom
	};
	private LayoutInflater inflater;

	public VoucherAdapter(Context context) {
		name = context.getResources().getStringArray(R.array.recharge_ops);
		tips = context.getResources().getStringArray(R.array.recharge_dis);
		
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	/**
	 * Returns the display name, which getView also uses to decide whether the coupon marker shows.
	 */
	@Override
	public String getItem(int position) {
		return name[position];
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
			convertView = inflater.inflate(R.layout.item_voucher_sort, null);

			holder.icon = convertView.findViewById(R.id.voucher_sort_icon);
			holder.coupon = convertView.findViewById(R.id.voucher_sort_coupon);
			holder.name = convertView.findViewById(R.id.voucher_sort_name);
			holder.tips = convertView.findViewById(R.id.voucher_sort_tips);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();	
		}
		
		// Visibility is set in both branches because a recycled row keeps the coupon state of the
		// row it last showed.
		holder.icon.setBackgroundResource(icons[position]);
		holder.name.setText(name[position]);
		holder.tips.setText(tips[position]);
		
		// Compares the row's name text, so the coupon marker is hidden only when the resource
		// array holds exactly one of these two strings.
		if (getItem(position).equals("移动短信充值") || getItem(position).equals("电信短信充值")) {
			holder.coupon.setVisibility(View.GONE);
		}else {
			holder.coupon.setVisibility(View.VISIBLE);
		}
		
		return convertView;
	}
	
	class ViewHolder {
		ImageView icon;
		ImageView coupon;
		TextView name;
		TextView tips;
	}
}
