/*
 * Shows literature search results and opens ActAbstract for a tapped row. Title, abstract and
 * publish date pass through Helper.BanjiaoToQuanjiao. A second line, built from the literature
 * source, is formatted by the entry's source text. Each bind attaches a listener that captures
 * that row's entry and puts its code and source fields in the Intent extras.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.act.ActAbstract;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class LiteratureAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<LiteratureItemInfo> list;

	public LiteratureAdapter(Context context, List<LiteratureItemInfo> list) {
		this.context = context;
		// Null becomes an empty list, so the adapter reports zero rows.
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<LiteratureItemInfo>();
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
		
		ViewHolder holder;
		// Child views are kept in the ViewHolder tag so recycled rows skip findViewById.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_wenxianliebiao, null);

			holder.tvTitle = convertView.findViewById(R.id.tv_wenxiantitle);
			holder.tvZhubanfang = convertView.findViewById(R.id.tv_wenxiandanwei);
			holder.tvAbstract = convertView.findViewById(R.id.tv_wenxianzhaiyao);
			holder.tvRiqi = convertView.findViewById(R.id.tv_publishdata);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final LiteratureItemInfo info = list.get(position);
		holder.tvAbstract.setText(Helper.BanjiaoToQuanjiao(info.getAbstracts()));
		holder.tvTitle.setText(Helper.BanjiaoToQuanjiao(info.getName()));
		holder.tvRiqi.setText(Helper.BanjiaoToQuanjiao(info.getPublishdata()));
		// The exact matches are tested before the substring tests. Example: source "硕士" with year
		// 2010 gives "<literature source>    2010年    硕士论文".
		if (info.getSource().equals("报纸")) {
			holder.tvZhubanfang.setText(info.getLiteratuesource());
		} else if (info.getSource().equals("博士") || info.getSource().equals("硕士")) {
			holder.tvZhubanfang.setText(info.getLiteratuesource() + "    "
					+ info.getYear() + "年" + "    " + info.getSource() + "论文");
		} else if (info.getSource().contains("期刊")) {
			// A journal source with year 2012 and period 5 gives "<literature source>    2012年5期".
			holder.tvZhubanfang.setText(info.getLiteratuesource() + "    "
					+ info.getYear() + "年" + info.getPeriod() + "期");
		} else if (info.getSource().contains("会议")) {
			holder.tvZhubanfang.setText(info.getLiteratuesource() + "    " + info.getYear() + "年");
		}

		// A new listener replaces the old one on every bind, so a recycled row opens the entry it
		// currently shows.
		convertView.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				// The entry's code travels under "filename"; "wenxiantype" and "fromwhere" are
				// both fixed to "wenxian".
				bundle.putString("filename", info.getCode());
				bundle.putString("source", info.getSource());
				bundle.putString("wenxiantype", "wenxian");
				bundle.putString("biaoti", info.getLiteratuesource());
				bundle.putString("fromwhere", "wenxian");
				intent.setClass(context, ActAbstract.class);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView tvTitle, tvZhubanfang, tvAbstract, tvRiqi;
	}

}
