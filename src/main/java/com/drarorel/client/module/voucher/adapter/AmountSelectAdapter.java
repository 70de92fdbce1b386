/*
 * Backs a single-choice list of recharge amounts, using either the list given to setData or the
 * eight built-in entries from setDefaultData, and each row shows a dot plus the entry's
 * description. One field holds the selected index, and getView and getSelectMoney both read it:
 * getView draws the filled dot on the matching row and getSelectMoney returns that entry. The
 * index starts at 0, so the first entry counts as chosen until setSelectPosition is called.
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
import com.drarorel.client.module.voucher.model.RechargeAmount;

import java.util.ArrayList;

public class AmountSelectAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<RechargeAmount> mRechargeAmounts;
	
	public AmountSelectAdapter(Context context) {
		super();
		
		mInflater = LayoutInflater.from(context);
	}
	
	/**
	 * Keeps the caller's list itself, and getCount, getItem and getView read it directly, so one
	 * of the two setters must run before the list is shown.
	 */
	public void setData(ArrayList<RechargeAmount> rechargeAmounts){
		mRechargeAmounts = rechargeAmounts;
	}
	
	public void setDefaultData() {
		mRechargeAmounts = new ArrayList<RechargeAmount>();
		mRechargeAmounts.add(new RechargeAmount("30","30元"));
		mRechargeAmounts.add(new RechargeAmount("50","50元"));
		mRechargeAmounts.add(new RechargeAmount("100","100元，赠20元券"));
		mRechargeAmounts.add(new RechargeAmount("200","200元，赠50元券"));
		mRechargeAmounts.add(new RechargeAmount("300","300元，赠100元券"));
		mRechargeAmounts.add(new RechargeAmount("500","500元，赠200元券"));
		mRechargeAmounts.add(new RechargeAmount("1000","1000元，赠450元券"));
		mRechargeAmounts.add(new RechargeAmount("2000","2000元，赠1000元券"));
	}
	
	/**
	 * ArrayList.get throws if the stored index falls outside the current list, for example index 3
	 * after setData with two entries.
	 */
	public RechargeAmount getSelectMoney() {
		return mRechargeAmounts.get(position);
	}
	
	/**
	 * Only stores the index, so the caller must refresh the list before the dots change.
	 */
	public void setSelectPosition(int position) {
		this.position = position;
	}
	
	@Override
	public int getCount() {
		return mRechargeAmounts.size();
	}

	@Override
	public RechargeAmount getItem(int position) {
		return mRechargeAmounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private int position;
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = mInflater.inflate(R.layout.item_select_recharge_amount, null);
			holder.select_recharge_amount_dot = convertView.findViewById(R.id.select_recharge_amount_dot);
			holder.select_recharge_amount_des = convertView.findViewById(R.id.select_recharge_amount_des);

			convertView.setTag(holder); 
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// Both branches set the image because a recycled row may still show the dot of the row it
		// drew before.
		if (position == this.position) {
			holder.select_recharge_amount_dot.setImageResource(R.drawable.dot_selected);
		}else {
			holder.select_recharge_amount_dot.setImageResource(R.drawable.dot);
		}
		holder.select_recharge_amount_des.setText(mRechargeAmounts.get(position).getDescription());
		
		return convertView;
	}
	
	static class ViewHolder {
		ImageView select_recharge_amount_dot;
		TextView select_recharge_amount_des;
	}

}
