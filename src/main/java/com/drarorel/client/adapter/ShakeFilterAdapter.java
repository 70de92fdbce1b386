/*
 * Fills a popup list in which each row shows two shake categories side by side; clicking a cell
 * applies that category to the shake screen. The adapter holds the caller's views and popup.
 * onClick switches which of them are visible, writes the chosen name into tv_CategoryName, stores
 * the chosen code in the static Code and closes the popup. getView highlights the cell whose name
 * equals the current text of tv_CategoryName, so the highlight in the popup follows that label.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.ShakeCategory;

import java.util.ArrayList;
import java.util.List;

public class ShakeFilterAdapter extends BaseAdapter implements OnClickListener {
	private Context context;
	private List<ShakeCategory> datas = new ArrayList<ShakeCategory>();
	private TextView tv_CategoryName;
	private ImageView iv_shake_filter_img;
	private ImageView iv_shakeing_img;
	private PopupWindow popupWindow;
	private TextView tv_shake_filter_text;
	private ScrollView scroll_free_list;
	private ScrollView layout_scroll_shake;
	private LinearLayout layout_shake_start;
	private LinearLayout layout_shake_ing;
	/**
	 * Static, so the last picked category code can be read without an adapter instance; onClick is
	 * where this adapter writes it.
	 */
	public static String Code;
	
	public ShakeFilterAdapter(Context context, List<ShakeCategory> datas, TextView tv_CategoryName, PopupWindow popupWindow, ImageView iv_shake_filter_img, ImageView iv_shakeing_img, TextView tv_shake_filter_text, ScrollView scroll_free_list, ScrollView layout_scroll_shake, LinearLayout layout_shake_start, LinearLayout layout_shake_ing) {
		this.context = context;
		this.datas = datas;
		this.tv_CategoryName = tv_CategoryName;
		this.iv_shake_filter_img = iv_shake_filter_img;
		this.iv_shakeing_img = iv_shakeing_img;
		this.popupWindow = popupWindow;
		this.tv_shake_filter_text = tv_shake_filter_text;
		this.scroll_free_list = scroll_free_list;
		this.layout_scroll_shake = layout_scroll_shake;
		this.layout_shake_start = layout_shake_start;
		this.layout_shake_ing = layout_shake_ing;
	}
	
	@Override
	public int getCount() {
		// Gives the number of rows needed for two items per row, rounding up. For example, 5
		// categories give 2 + 1 = 3 rows and 4 categories give 2.
		return datas.size()%2==0?datas.size()/2:datas.size()/2+1;
	}

	@Override
	public Object getItem(int position) {
		// Each row holds a pair, so no single item or id is exposed. Clicks read the category from
		// the cell's tag instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call, so backgrounds, tags and listeners never carry
		// over from another row.
		convertView = LayoutInflater.from(context).inflate(R.layout.item_shake_filter, null);
		
		ShakeCategory category1 = null;
		ShakeCategory category2 = null;
		TextView tv_filter_1 = convertView.findViewById(R.id.tv_filter_1);
		TextView tv_filter_2 = convertView.findViewById(R.id.tv_filter_2);
		LinearLayout item_layout_filter_1 = convertView.findViewById(R.id.item_layout_filter_1);
		LinearLayout item_layout_filter_2 = convertView.findViewById(R.id.item_layout_filter_2);
		
		// Row p covers items 2p and 2p+1. With 5 items, row 2 gives 2*2+1 = 5, which equals the
		// size, so only item 4 is filled and the second cell keeps the empty layout.
		if(position*2+1 < datas.size()){
			category1 = datas.get(position*2);
			category2 = datas.get(position*2+1);
		} else if(position*2+1 == datas.size()){
			category1 = datas.get(position*2);
			category2 = null;
		}
		if(category1!=null){
			String categoryName1 = category1.getName();
			if(tv_CategoryName.getText().toString().equals(categoryName1)) item_layout_filter_1.setBackgroundResource(R.drawable.shake_filter_list_bg);
			int length1 = categoryName1.length();
			// Only two-character names are padded with seven spaces; names of any other length are
			// shown unchanged.
			if(length1 < 4){
				if(length1 == 2){
					categoryName1 = categoryName1 + "       ";
				}
			}
			tv_filter_1.setText(categoryName1);
			// The category travels in the tag so the shared onClick can tell which cell was hit.
			item_layout_filter_1.setOnClickListener(this);
			item_layout_filter_1.setTag(category1);			
		}
		if(category2!=null){
			String categoryName2 = category2.getName();
			if(tv_CategoryName.getText().toString().equals(categoryName2)) item_layout_filter_2.setBackgroundResource(R.drawable.shake_filter_list_bg);
			
			int length2 = category2.getName().length();
			if(length2 < 4){
				if(length2 == 2){
					categoryName2 = categoryName2 + "       ";
				}
			}
			tv_filter_2.setText(categoryName2);
			item_layout_filter_2.setOnClickListener(this);
			item_layout_filter_2.setTag(category2);
		}
		
		
		return convertView;
	}

	@Override
	public void onClick(View v) {
		ShakeCategory category = (ShakeCategory) v.getTag();
		layout_scroll_shake.setVisibility(View.VISIBLE);
		scroll_free_list.setVisibility(View.GONE);
		layout_shake_start.setVisibility(View.VISIBLE);
      	layout_shake_ing.setVisibility(View.GONE);
      	tv_CategoryName.setText(category.getName());
		Code = category.getCode();
		
		// The 全部分类 entry selects the green images and the first intro text. Any other category
		// selects the yellow images and the fourth intro text.
		if("全部分类".equals(category.getName())){
			iv_shake_filter_img.setBackgroundResource(R.drawable.shake_green);
			iv_shakeing_img.setBackgroundResource(R.drawable.shake_green);
			tv_shake_filter_text.setText(context.getResources().getString(R.string.shaking_intro1));
		} else {
			iv_shake_filter_img.setBackgroundResource(R.drawable.shake_yellow_head);
			iv_shakeing_img.setBackgroundResource(R.drawable.shake_yellow_head);
			tv_shake_filter_text.setText(context.getResources().getString(R.string.shaking_intro4));
		}
		popupWindow.dismiss();
	}
}
