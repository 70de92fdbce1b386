/*
 * List adapter for expo subscription purchases. setData supplies the list, and getView inflates or
 * reuses a row. Each row shows the product title, a line with the start and expiry dates labelled
 * by product type, and a cover image loaded through Glide.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.ExpoPurchaseBean;
import com.drarorel.client.utils.image.GlideRoundTransform;
import com.drarorel.client.variable.constant.WebService;

import java.util.ArrayList;

public class PurchaseExpoAdapter extends BaseAdapter {

	private Context mContext;

	/**
	 * Created once in the constructor and reused for every inflation.
	 */
	private LayoutInflater mInflater;

	private ArrayList<ExpoPurchaseBean> mList;

	public PurchaseExpoAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
	}

	public void setData(ArrayList<ExpoPurchaseBean> list) {
		this.mList = list;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows, so getView is not called before setData.
		return (this.mList == null) ? 0 : this.mList.size();
	}

	@Override
	public ExpoPurchaseBean getItem(int position) {
		return this.mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_purchase_expo_list, parent, false);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ExpoPurchaseBean bean = this.mList.get(position);
		holder.name.setText(bean.getProductTitle());
		// Keeps the text before the first 'T', so a value shaped like "yyyy-MM-ddTHH:mm:ss"
		// becomes "yyyy-MM-dd". A value with no 'T' makes indexOf return -1, and substring(0, -1)
		// throws.
		String addTime = bean.getAddTime().substring(0, bean.getAddTime().indexOf("T"));
		String exprTime = bean.getExpirationTime().substring(0, bean.getExpirationTime().indexOf("T"));
		// 10: monthly, 11: quarterly, 12: yearly subscription
		switch (bean.getProductType()) {
			case "10":
				holder.time.setText("包月时间：" + addTime + " 至 " + exprTime);
				break;
			case "11":
				holder.time.setText("包季时间：" + addTime + " 至 " + exprTime);
				break;
			case "12":
				holder.time.setText("包年时间：" + addTime + " 至 " + exprTime);
				break;
		}
		// course_cover is shown while loading, and the image passes through GlideRoundTransform
		// before it is set on the cover view.
		Glide.with(this.mContext).load(WebService.getExpoCoverUrl(bean.getProductCode())).placeholder(R.drawable.course_cover).transform(new GlideRoundTransform(this.mContext)).into(holder.cover);
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.expo_purchase_cover)
		ImageView cover;
		@BindView(R.id.expo_purchase_name)
		TextView name;
		@BindView(R.id.expo_purchase_time)
		TextView time;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
