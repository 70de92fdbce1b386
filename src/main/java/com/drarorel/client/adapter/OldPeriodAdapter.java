/*
 * Shows back issues of a journal or newspaper, one row per issue with a date, a cover image and
 * the issue's article titles. Covers are requested from ImageLoaderTools only when the "isload"
 * flag in the "loadPic" preferences is true. That flag is read once in the constructor and
 * defaults to true. The image URL is stored as the ImageView's tag so the asynchronous callback
 * can find a row still showing that URL. flush replaces the data, with null becoming empty, and
 * redraws.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.entity.OldPeriodInfo;
import com.drarorel.client.entity.OldPeriodWenzhangInfo;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.ImageLoaderTools;

import java.util.ArrayList;
import java.util.List;

public class OldPeriodAdapter extends BaseAdapter{
	private Context context;
	private ListView listview;
	private LayoutInflater inflater;
	private List<OldPeriodInfo> oldlist;
	private String dataresources;
	private ImageLoaderTools loader;
	private SharedPreferences isloadedPic;
	private boolean isload;
	public OldPeriodAdapter(Context context,ListView listview,List<OldPeriodInfo> oldlist,ImageLoaderTools loader,String datasources){
		this.dataresources = datasources;
		this.context = context;
		this.listview = listview;
		this.loader = loader;
		isloadedPic = context.getSharedPreferences("loadPic", Context.MODE_PRIVATE);
		// Read once here, so a later change to the preference takes effect only in a new adapter.
		isload = isloadedPic.getBoolean("isload", true);
		if(oldlist != null){
			this.oldlist = oldlist;
		}else{
			this.oldlist = new ArrayList<OldPeriodInfo>();
		}
		inflater = LayoutInflater.from(context);
	}
	
	public void flush(List<OldPeriodInfo> list){
		if(list != null){
			this.oldlist = list;
		}else{
			this.oldlist = new ArrayList<OldPeriodInfo>();
		}
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return oldlist.size();
	}

	@Override
	public Object getItem(int position) {
		return oldlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHold viewholder;
		if(null == convertView){
			viewholder = new ViewHold();
			convertView = inflater.inflate(R.layout.item_oldperiod_academic, null);
			viewholder.tvriqi = convertView.findViewById(R.id.tv_oldperioddate);
			viewholder.iv = convertView.findViewById(R.id.iv_oldperiod);
			viewholder.tvtitle = convertView.findViewById(R.id.tv_oldperiodtitles);
			convertView.setTag(viewholder);
		}else{
			viewholder = (ViewHold)convertView.getTag();
		}
		OldPeriodInfo info = oldlist.get(position);
		String code = info.getCode();
		String year = info.getYear();
		String period = info.getPeriod();
		// The file name joins code, year and period, e.g. code C1, year Y, period P give C1YP and
		// the path URL_LAODOLDPERIODPIC + C1/C1YP.jpg.
		String picname = new StringBuilder(String.valueOf(code)).append(year).append(period).toString();
		String picpath = new StringBuilder(String.valueOf(Constant.URL_LAODOLDPERIODPIC)).append(code).append("/").append(picname).append(".jpg").toString();
		// The tag is set before loading, so the callback's findViewWithTag finds only an ImageView
		// still bound to this path; a recycled row tagged with a newer path is left alone.
		viewholder.iv.setTag(picpath);
		// A shared static, set to 2 on every bind before the load.
		Constant.LOADPICTYPE =2;
		Bitmap bitmap = null;
		// When images are off or imageLoad returns null, the morenicon placeholder shows, and a
		// callback that arrives later sets the bitmap on the tagged view.
		if(isload){
			bitmap = loader.imageLoad(picpath, new ImageLoaderTools.Callback() {
				
				@Override
				public void imageloaded(String imagePath, Bitmap bitmap) {
					ImageView iv = (ImageView)listview.findViewWithTag(imagePath);
					if(iv!=null){
						iv.setImageBitmap(bitmap);
					}
				}
			});
		}
		if(bitmap == null){
			viewholder.iv.setImageResource(R.drawable.morenicon);
		}else{
			viewholder.iv.setImageBitmap(bitmap);
		}
		// A source containing 期刊 shows Y年P期 with the cover; exactly 报纸 shows only the period and
		// hides the cover.
		if(dataresources.contains("期刊")){
			viewholder.tvriqi.setText(new StringBuilder(String.valueOf(year)).append("年").append(period).append("期").toString());
			viewholder.iv.setVisibility(View.VISIBLE);
		}else if(dataresources.equals("报纸")){
			viewholder.tvriqi.setText(period);
			viewholder.iv.setVisibility(View.GONE);
		}
		List<OldPeriodWenzhangInfo> wenzhanglist = info.getWenzhanglist();
		StringBuffer str = new StringBuffer();
		// Each title is followed by a semicolon, e.g. titles A and B give A;B; and an empty list
		// gives empty text.
		for(int i = 0;i<wenzhanglist.size();i++){
			String titleString = wenzhanglist.get(i).getTitle();
			str.append(titleString).append(";");
		}
		viewholder.tvtitle.setText(str);
		return convertView;
	}
	
	class ViewHold{
		private TextView tvriqi;
		private ImageView iv;
		private TextView tvtitle;
	}
}
