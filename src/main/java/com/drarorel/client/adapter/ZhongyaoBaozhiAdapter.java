/*
 * Lists newspapers in a LinearLayoutForListView, each row showing the name and period plus a
 * toggle button that marks whether the paper's code is in the launcher table. Pressing the button
 * inserts or deletes that launcher row through DbOpration. It then reloads all launcher rows into
 * noticeDataChanged, which swaps launcherlist, clears codeList and redraws. Tapping the rest of
 * the row opens C_Act_CataLog with a Bundle that describes the paper as an unsubscribed newspaper
 * opened from this screen. Each row's LauncherInfo is tagged with the newspaper table and its
 * Chinese label.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.act.C_Act_CataLog;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.NewsPaperInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 重要报纸适配器
 */
public class ZhongyaoBaozhiAdapter extends BaseAdapter {

	private Context context;
	private List<NewsPaperInfo> list;
	private List<LauncherInfo> launcherlist;
	/**
	 * Codes gathered from launcherlist while rows are bound, used only for the contains check;
	 * noticeDataChanged resets it to an empty list.
	 */
	private List<String> codeList=new ArrayList<String>();
	private LayoutInflater inflater;
	private DbOpration database;
	private LinearLayoutForListView listview;
	
	/**
	 * Null lists are replaced with empty ones so getCount and the code loop need no null checks.
	 */
	public ZhongyaoBaozhiAdapter(Context context,LinearLayoutForListView listview,List<NewsPaperInfo> list,List<LauncherInfo> launcherlist) {

		this.context = context;
		this.listview=listview;
		this.database=new DbOpration(context);
		this.inflater=LayoutInflater.from(context);
		if(list!=null){
			this.list=list;
		}else{
			this.list=new ArrayList<NewsPaperInfo>();
		}
		if(launcherlist!=null){
			this.launcherlist=launcherlist;
		}else{
			this.launcherlist=new ArrayList<LauncherInfo>();
		}

		
	}

	/**
	 * Private and called only from the button listener: null becomes an empty list, codeList is
	 * cleared so the next getView rebuilds it from the fresh rows, and the view redraws.
	 */
	private void noticeDataChanged(List<LauncherInfo> launcherList){
		
		if(launcherList!=null){
			this.launcherlist=launcherList;
		}else{
			this.launcherlist=new ArrayList<LauncherInfo>();
		}
		codeList =new ArrayList<String>();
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
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		
		// Inflate only when no recycled view is given; reused rows recover their ViewHolder from
		// the tag.
		if(convertView==null){
			
			holder=new ViewHolder();
			convertView=inflater.inflate(R.layout.items_sousuodingyueyuanlist, null);
			
			holder.titlename= convertView.findViewById(R.id.tv_title);
			holder.addicon= convertView.findViewById(R.id.tv_add);
			holder.ivnext= convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided= convertView.findViewById(R.id.list_divided);
			holder.ivHengxiangDivided= convertView.findViewById(R.id.iv_list_divided);
			convertView.setTag(holder);
			
		}else{
			holder=(ViewHolder) convertView.getTag();
		}

		final NewsPaperInfo info=list.get(position);
		// Visibility is reset on each bind because a recycled row keeps the state of its previous
		// item.
		holder.ivdivided.setVisibility(View.VISIBLE);	
		holder.addicon.setVisibility(View.VISIBLE);
		holder.ivnext.setVisibility(View.GONE);	

		// Captured by the button listener, so insert and delete always use this row's code and
		// newspaper table names.
		final LauncherInfo launcherinfo =new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("newspaper");
		launcherinfo.setZhtablename("重要报纸");
		
		for (int i = 0; i < launcherlist.size(); i++) {
			
			String code = launcherlist.get(i).getCode();
			codeList.add(code);
		}
		// Example: launcher codes P and Q make a row with code Q show √, while a row with code R
		// shows +.
		if (codeList.contains(info.getCode())) {
			
            holder.addicon.setText("√");

		} else {
			holder.addicon.setText("+");
		}
		String title=info.getName()+"("+info.getPeriodname()+")";
		holder.titlename.setText(title.toString());
		
		final ViewHolder clickHolder=holder;
		// Both listeners are set again on every bind, replacing those of the row's previous item,
		// so a recycled row acts on the item now shown.
		holder.addicon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
                    // The button text is the toggle state: + means absent, so insert; any other
                    // text means present, so delete.
                    if(clickHolder.addicon.getText().equals("+")){
						
						clickHolder.addicon.setText("√");
						//插入或更新launcher表
						database.insertLauncher(launcherinfo);
						noticeDataChanged(database.getLauncher());
						
					}else{
						
						clickHolder.addicon.setText("+");						
						// Single quotes are doubled so a code like O'K stays inside the literal as
						// 'O''K'; a null code becomes the text null.
						String sql = "delete from launcher where code='"+String.valueOf(launcherinfo.getCode()).replace("'", "''")+"'";
						database.delete(sql);
						noticeDataChanged(database.getLauncher());
					}
                    
                    notifyDataSetChanged();
				}
				
		});
		
		/**
		 * 跳转至同期刊内容页面
		 */
		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The Bundle carries the paper's code, the Chinese source label, newspaper as both
				// from and basetype, this screen's name as fromact, and issubscribed fixed to no
				// whatever the button shows.
				String code_newspaper = info.getCode();//被订阅文献的code
				String databasesource_baozhi = "报纸";
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code_newspaper);
			
				bundle.putString("databasesource", databasesource_baozhi);//文献数据来源（中文名：报纸、中国报纸全文数据库 等）
				bundle.putString("from", "newspaper");//文献来源（数据库代码：cjfd、cjfd_new 等）
				bundle.putString("fromact", "sousuodingyueyuan");
				bundle.putString("issubscribed", "no");
				bundle.putString("basetype", "newspaper");// 文献类型（期刊：cjfd、cjfd_new等）
				
				intent.putExtras(bundle);
				// The intent is explicit: setClass targets C_Act_CataLog, and the activity is
				// started from the context given to the constructor.
				intent.setClass(context, C_Act_CataLog.class);
				context.startActivity(intent);
				
			}
		});

		return convertView;

	}

	class ViewHolder {
		
		TextView titlename,subdatacount;
		ImageView ivnext;
		ImageView ivdivided;
		ImageView ivHengxiangDivided;
		Button addicon;
		
	}


}
