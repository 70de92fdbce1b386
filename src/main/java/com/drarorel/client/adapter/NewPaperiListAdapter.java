/*
 * Lists newspapers, each with a +/√ button that adds it to or removes it from the launcher table.
 * A row's mark depends on whether its code is in codeList, which getView fills from the codes in
 * launcherlist. A click inserts or deletes the launcher row, then noticeDataChanged reloads
 * launcherlist from database.getLauncher(), resets codeList and redraws.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.NewsPaperInfo;

import java.util.ArrayList;
import java.util.List;

public class NewPaperiListAdapter extends BaseAdapter {
	private Context context;
	private ListView listview;
	private LayoutInflater inflater;
	private List<LauncherInfo> launcherlist;
	/**
	 * Codes gathered from launcherlist during getView; noticeDataChanged resets it to empty.
	 */
	private List<String> codeList = new ArrayList<String>();
	private List<NewsPaperInfo> list;
	private DbOpration database;
	
	public NewPaperiListAdapter(Context context,ListView listview,List<NewsPaperInfo> list,List<LauncherInfo> launcherlist){
		this.context = context;
		this.listview = listview;
		database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		// Null lists become empty so getCount and the code loop never see null.
		if(list!=null){
			this.list = list;
		}else{
			this.list = new ArrayList<NewsPaperInfo>();
		}
		if(launcherlist!=null){
			this.launcherlist = launcherlist;
		}else{
			this.launcherlist = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * Swaps in a fresh launcher snapshot and clears codeList so the next bind rebuilds it from
	 * that snapshot.
	 */
	private void noticeDataChanged(List<LauncherInfo> launcherlist){
		if(launcherlist!=null){
			this.launcherlist = launcherlist;
		}else{
			this.launcherlist = new ArrayList<LauncherInfo>();
		}
		codeList = new ArrayList<String>();
		notifyDataSetChanged();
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
	
	class ViewHolder{
		Button addicon;
		ImageView ivnext;
		ImageView ivdivided;
		TextView titlename;
		TextView subdatacount;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView  = inflater.inflate(R.layout.items_xuekelist, null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided = convertView.findViewById(R.id.list_divided);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final NewsPaperInfo info = this.list.get(position);
		// items_xuekelist is also the group row layout in MyExpandListAdapter; here the divider
		// and add button are shown and the next arrow is hidden.
		holder.ivdivided.setVisibility(View.VISIBLE);
		holder.addicon.setVisibility(View.VISIBLE);
		holder.ivnext.setVisibility(View.GONE);
		// The record insertLauncher stores, built for this paper with the fixed table name
		// "newspaper".
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("newspaper");
		launcherinfo.setZhtablename("重要报纸");
		// Codes are appended on each bind; repeats do not change the contains check below.
		for(int i = 0;i<launcherlist.size();i++){
			String code = launcherlist.get(i).getCode();
			codeList.add(code);
		}
		if(codeList.contains(info.getCode())){
			holder.addicon.setText("√");
		}else{
			holder.addicon.setText("+");
		}
		// Renders as name(period), e.g. name X and period Y give X(Y); a null name prints as null.
		holder.titlename.setText(new StringBuilder(String.valueOf(info.getName())).append("(").append(info.getPeriodname()).append(")").toString());
		final ViewHolder capturedHolder = holder;
		holder.addicon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The button's current text, not the database, chooses add or remove, so the label
				// must match the launcher state.
				if(capturedHolder.addicon.getText().equals("+")){
					capturedHolder.addicon.setText("√");
					database.insertLauncher(launcherinfo);
					noticeDataChanged(database.getLauncher());
				}else{
					capturedHolder.addicon.setText("+");
					String sql = "delete from launcher where code='"+escapeSql(launcherinfo.getCode())+"'";
					database.delete(sql);
					noticeDataChanged(database.getLauncher());
				}
				notifyDataSetChanged();
			}
		});
		return convertView;
	}
	
	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value){
		return value == null ? null : value.replace("'", "''");
	}
}
