/*
 * Lists newspaper entries in a ListView, each row showing the name with its period in parentheses
 * and a toggle button that marks whether the entry's code is in the launcher table. getView wraps
 * each entry in a LauncherInfo tagged with the newspaper table names. It sets the button mark by
 * checking the entry's code against codes taken from launcherList. A click inserts or deletes the
 * launcher row through DbOpration, then reloads the launcher rows into noticeDataChanged, which
 * swaps launcherList, clears codeList and redraws, so the marks follow the database.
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
import com.drarorel.client.entity.XuekeNewspaperInfo;

import java.util.ArrayList;
import java.util.List;

public class XuekeNewpaperAdapter extends BaseAdapter {

	private List<XuekeNewspaperInfo> list;
	private List<LauncherInfo> launcherList;
	/**
	 * Codes gathered from launcherList during getView for the membership check; noticeDataChanged
	 * resets it to an empty list whenever the launcher list is swapped.
	 */
	private List<String> codeList=new ArrayList<String>();
	
	private LayoutInflater inflater;
	private Context context;
	private DbOpration database;
	private ListView listview;
	/**
	 * Null lists are replaced with empty ones, so getCount and the code loop never dereference
	 * null.
	 */
	public XuekeNewpaperAdapter(Context context,ListView listview,List<XuekeNewspaperInfo> list,List<LauncherInfo> launcherList) {
		
		this.context=context;
		this.listview=listview;
		database=new DbOpration(context);
		inflater=LayoutInflater.from(this.context);
		if(list!=null){
			this.list=list;
		}else{
			this.list=new ArrayList<XuekeNewspaperInfo>();
		}
		if(launcherList!=null){
			this.launcherList=launcherList;
		}else{
			this.launcherList=new ArrayList<LauncherInfo>();
		}
		
		
	
	}
	
/**
 * Null becomes an empty list; codeList is cleared so the next getView refills it from the new
 * launcher list before it compares codes, then the ListView is asked to redraw.
 */
public void noticeDataChanged(List<LauncherInfo> launcherInfos){
		
		if(launcherInfos!=null){
			this.launcherList = launcherInfos;
		}else{
			this.launcherList = new ArrayList<LauncherInfo>();
		}

		codeList=new ArrayList<String>();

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
	public View getView(final int position, View convertView, ViewGroup parent) {
		
		final ViewHolder holder;
		 
		 
		// Inflate only when no recycled view is offered; the ViewHolder kept in the tag spares
		// reused rows from repeated findViewById lookups.
		if(convertView==null){

			holder=new ViewHolder();
			convertView=inflater.inflate(R.layout.items_xuekelist, null);

			holder.titlename= convertView.findViewById(R.id.tv_title);
			holder.addicon= convertView.findViewById(R.id.tv_add);
			holder.ivnext= convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided= convertView.findViewById(R.id.list_divided);

		
			convertView.setTag(holder);
			
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
		final XuekeNewspaperInfo info=list.get(position);
		// Visibility is set on every call because a recycled row keeps whatever state its previous
		// item left.
		holder.ivdivided.setVisibility(View.VISIBLE);	
		holder.addicon.setVisibility(View.VISIBLE);
		holder.ivnext.setVisibility(View.GONE);	
		
		// Built for each row and captured by the click listener, so a click adds or removes the
		// code of the item bound to this row.
		final LauncherInfo launcherinfo =new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("newspaper");
		launcherinfo.setZhtablename("重要报纸");
		

		for (int i = 0; i < launcherList.size(); i++) {
			
			String code = launcherList.get(i).getCode();
			codeList.add(code);
		}
		// Example: if launcherList holds codes A and B, a row with code B shows √ and a row with
		// code C shows +.
		if (codeList.contains(info.getCode())) {
			
            holder.addicon.setText("√");

		} else {
			holder.addicon.setText("+");
		}
		String title=info.getName()+"("+info.getPeriodname()+")";
		holder.titlename.setText(title.toString());

		
            final ViewHolder clickHolder =holder;
		
		
		holder.addicon.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
                    // The button text holds the toggle state: + means not yet in the launcher
                    // table, and any other text is treated as added and removed.
                    if(clickHolder.addicon.getText().equals("+")){
						
						clickHolder.addicon.setText("√");
						//插入或更新launcher表
						database.insertLauncher(launcherinfo);
						noticeDataChanged(database.getLauncher());
						
					}else{
						
						clickHolder.addicon.setText("+");						
						// Single quotes are doubled, so a code such as O'K becomes 'O''K' inside
						// the SQL literal; a null code becomes the text null through
						// String.valueOf.
						String sql = "delete from launcher where code='"+String.valueOf(launcherinfo.getCode()).replace("'", "''")+"'";
						database.delete(sql);
						noticeDataChanged(database.getLauncher());
					}
                    
                    notifyDataSetChanged();
				}
				
			});

		
		return convertView;
	}
		
	class ViewHolder{
		TextView titlename;
		ImageView ivnext;
		ImageView ivdivided;
		Button addicon;
	}
}
