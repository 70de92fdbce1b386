/*
 * Binds literature search results to list rows. Each row shows the title with the first
 * case-insensitive match of the search keywords in red, a source line built from periodical, year
 * and issue, citation and download counts, and the abstract. The title colour also marks items
 * whose code is in the shared read set Constant.cacheCodes. noticeChanged replaces the list.
 * Tapping a row opens ActAbsstactFlipping with fields read from Constant.dataFromLiterature at the
 * same position, so that shared list has to stay index-aligned with this adapter's list.
 */
package com.drarorel.client.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.act.ActAbsstactFlipping;
import com.drarorel.client.entity.LiteratureItemInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class SearchLiteratureAdapter extends BaseAdapter {

	/**
	 * Holds LiteratureItemInfo objects: getView casts each element, so any other element type
	 * throws ClassCastException. It is never null, because a null argument is replaced by an empty
	 * list.
	 */
	private List<Object> list;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * getView lowercases this and matches it against every title, so it must be non-null whenever
	 * the list has items.
	 */
	private String keywords;
	
	public SearchLiteratureAdapter(Context context,List<Object> list,String keywords) {
		super();
		this.context = context;
		this.keywords = keywords;
		if(list!=null){
			this.list = list;
		}else{
			this.list = new ArrayList<Object>();
		}
		inflater=LayoutInflater.from(context);
	}
	
	@Override
	public int getCount() {
		return list.size();
	}
	
	/**
	 * Swaps in the new result list, turning null into an empty list, and asks the attached list
	 * view to redraw.
	 */
	public void noticeChanged(List<Object> list){
		if(list!=null){
			this.list = list;
		}else{
			this.list = new ArrayList<Object>();
		}
		notifyDataSetChanged();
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
	public View getView(final int  position, View convertView, ViewGroup parent) {
		
		// A recycled convertView carries its ViewHolder as a tag, so only newly inflated rows pay
		// for the four findViewById lookups.
		ViewHolder holder = null;
		if(convertView==null){
			
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_searchliterature, null);
			holder.tvTitle = convertView.findViewById(R.id.tv_litetitle);
			holder.tvZhubanfang = convertView.findViewById(R.id.tv_liteauthor);
			holder.tvAbstracts = convertView.findViewById(R.id.tv_liteabstracts);
			holder.tvIndex = convertView.findViewById(R.id.tv_liteindex);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		LiteratureItemInfo literatureItemInfo = (LiteratureItemInfo) list.get(position);
		String titleInfo = literatureItemInfo.getName();
		
			String onloytitle = Helper.BanjiaoToQuanjiao(titleInfo);
			if(onloytitle.toLowerCase().contains(keywords.toLowerCase())){//如果包含的话就变色,不包含的话不变
				// Only the first occurrence is coloured. For example, with title "Deep Learning"
				// and keywords "learn", the index is 5 and the length is 5, so characters 5 to 10
				// ("Learn") turn red.
				int statindex = onloytitle.toLowerCase().indexOf(keywords.toLowerCase());
				int labelLen = keywords.length();
				SpannableStringBuilder getservertitlespan=new SpannableStringBuilder(onloytitle);
				getservertitlespan.setSpan(new ForegroundColorSpan(Color.RED), statindex, statindex+labelLen, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				holder.tvTitle.setText(getservertitlespan);
			}else{
				holder.tvTitle.setText(onloytitle);
			}
			
			// The row ends up black unless the item's code is in the read cache, which gives it
			// the read colour. The colour is set on every bind because the row view may be
			// recycled from another item.
			if(Constant.cacheCodes.size()!=0){//如果已读里面有数据
				if(Constant.cacheCodes.contains(literatureItemInfo.getCode())){
					holder.tvTitle.setTextColor(context.getResources().getColor(R.color.yiducolor));
				}else{
					holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
				}
			}else{
				holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
			}
		
		String pername = literatureItemInfo.getPeriodical();
		String year = literatureItemInfo.getYear();
		String periodstr = literatureItemInfo.getPeriod();
		String zhubanfanginfo = "";
		String periodInfo = "";
		// Year "2015" with period "3" gives "2015年3期". A year with an empty period gives "2015年".
		// An empty year leaves periodInfo empty whatever the period holds.
		if(!"".equals(year)&&!"".equals(periodstr)){
			periodInfo = year+"年"+periodstr+"期";
		}else if(!"".equals(year)&&"".equals(periodstr)){
			periodInfo = year+"年";
		}
		zhubanfanginfo =pername+"  "+periodInfo;
		
		// The source chooses the format. Journals get the periodical plus year and issue, and
		// newspapers get only the periodical. Master's and doctoral theses add the year and the
		// degree followed by 论文, conferences add the year, and any other source clears the line.
		if(literatureItemInfo.getSource().contains("期刊")){//判断文献的来源是在那个板块
			holder.tvZhubanfang.setText(zhubanfanginfo);
		}else if(literatureItemInfo.getSource().equals("报纸")){
			holder.tvZhubanfang.setText(pername);
		}else if(literatureItemInfo.getSource().equals("硕士")||literatureItemInfo.getSource().equals("博士")){
			holder.tvZhubanfang.setText(pername+"  "+year+"年"+"  "+literatureItemInfo.getSource()+"论文");
		}else if(literatureItemInfo.getSource().contains("会议")){
			holder.tvZhubanfang.setText(pername+"  "+year+"年");
		}else{
			holder.tvZhubanfang.setText("");
		}
		String baifenbi = literatureItemInfo.getDownloadCount();
		String isunicode = literatureItemInfo.getRefCount();
		// The reference count is shown after 被引 and the download count after 下载.
		String indexInfo = "被引:"+isunicode+";下载:"+baifenbi;   //指标
		holder.tvIndex.setText(indexInfo);
		
		holder.tvAbstracts.setText(literatureItemInfo.getAbstracts());//摘要
		// A new listener is made on each bind so it captures this row's final position. It casts
		// the context to Activity for startActivityForResult with request code 0, so the adapter
		// must be built with an Activity context.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent();
				Bundle bundle = new Bundle();
				Log.i("info","-----Constant.dataFromLiterature------"+Constant.dataFromLiterature.size());
				bundle.putString("filename", ((LiteratureItemInfo)Constant.dataFromLiterature.get(position)).getCode());
				bundle.putString("source", ((LiteratureItemInfo)Constant.dataFromLiterature.get(position)).getSource());
				bundle.putString("wenxiantype","wenxiansearch");
				bundle.putString("biaoti", ((LiteratureItemInfo)Constant.dataFromLiterature.get(position)).getPeriodical());
				bundle.putString("fromwhere", "wenxian");
				bundle.putInt("position", position);
				bundle.putString("forowhichview", "wenxiansousuo");
				intent.putExtras(bundle);
				intent.setClass(context,ActAbsstactFlipping.class);
				((Activity) context).startActivityForResult(intent, 0);
			}
		});
		
		return convertView;
	}
	

	class ViewHolder{
		private TextView tvTitle;
		private TextView tvZhubanfang;
		private TextView tvAbstracts;
		private TextView tvIndex;
	}
	
	/**
	 * 字体颜色变化
	 */
	private void setFormatText(TextView tv, String keyWord, String value) {
		if (value.contains(keyWord)) {
			value = value.replaceAll(keyWord, "<font color = '#d80101'>" + keyWord + "</font>");
			tv.setText(Html.fromHtml(value));
		}
	}
}
