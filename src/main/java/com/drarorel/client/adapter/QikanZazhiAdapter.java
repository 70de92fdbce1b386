/*
 * Binds academic journal search results to rows showing the name with its period name in brackets.
 * Each row also has a toggle button that adds the journal to, or removes it from, the launcher
 * table through DbOpration. The held launcher entries decide whether a row shows "√" or "+". After
 * each toggle the entries are read back through noticeDataChanged, which clears the cached codes
 * and redraws the list. Tapping the row itself starts C_Act_CataLog with the journal's code and
 * fixed string extras.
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
import com.drarorel.client.entity.ResultSearch;

import java.util.ArrayList;
import java.util.List;

public class QikanZazhiAdapter extends BaseAdapter{

		private Context context;
		private List<ResultSearch> list;
		private LinearLayoutForListView listview;
		private LayoutInflater inflater;
		/**
		 * Codes of the launcher entries, used for the "√"/"+" check. Only noticeDataChanged
		 * empties it, and every getView appends all codes again; repeated codes do not change the
		 * result of contains.
		 */
		private List<String> codeList = new ArrayList<String>();
		private List<LauncherInfo>launcherList;
		private DbOpration database;
		public QikanZazhiAdapter(Context context,LinearLayoutForListView listview,List<ResultSearch>list,List<LauncherInfo> launcherList){
			this.context=context;
			this.listview=listview;
			database = new DbOpration(context);
			inflater=LayoutInflater.from(context);
			if(list!=null){
				this.list=list;
			}else{
				this.list= new ArrayList<ResultSearch>();
			}
			// A null launcher list becomes empty, so every row starts with "+".
			if(launcherList!=null){
				this.launcherList = launcherList;
			}else{
				this.launcherList = new ArrayList<LauncherInfo>();
			}
		}
		/**
		 * Public, so a caller can also push a fresh list of launcher entries (null becomes empty).
		 * Clearing codeList makes the next getView rebuild the codes from the new entries.
		 */
		public void noticeDataChanged(List<LauncherInfo>result){
			if(result!=null){
				this.launcherList = result;
			}else{
				this.launcherList= new ArrayList<LauncherInfo>();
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
			ViewHolder holder;
    		if(convertView==null){
    			holder = new ViewHolder();
    			convertView=inflater.inflate(R.layout.items_sousuodingyueyuanlist, null);
    			holder.titlename= convertView.findViewById(R.id.tv_title);
    			holder.addicon= convertView.findViewById(R.id.tv_add);
    			holder.ivnext= convertView.findViewById(R.id.iv_goto_next_items);
    			holder.ivdivided = convertView.findViewById(R.id.list_divided);
    			holder.iv_hengxiang = convertView.findViewById(R.id.iv_list_divided);
    			convertView.setTag(holder);
    		}else{
    			holder=(ViewHolder) convertView.getTag();
    		}
    		final ResultSearch info=list.get(position);
    		// Set on every bind, so every row, recycled or not, shows the divider and toggle and
    		// hides the next arrow.
    		holder.ivdivided.setVisibility(View.VISIBLE);
			holder.addicon.setVisibility(View.VISIBLE);
			holder.ivnext.setVisibility(View.GONE);
    		final LauncherInfo launcherinfo = new LauncherInfo();
    		launcherinfo.setCode(info.getCode()); 
    		launcherinfo.setName(info.getName());
    		// The fixed table names label the launcher entry. The delete below matches on code
    		// alone, whatever table name was stored.
    		launcherinfo.setTablename("cjfd_cls");
    		launcherinfo.setZhtablename("学术期刊");
    		for(int k = 0; k<launcherList.size(); k++){
    			String code = launcherList.get(k).getCode();
    			codeList.add(code);
    		}
    		if(codeList.contains(info.getCode())){
    			holder.addicon.setText("√");
    		} else {
    			holder.addicon.setText("+");
    		}
    		// Example: name "X" with period name "Monthly" shows as "X(Monthly)"; a null period
    		// name prints as "null".
    		String name_isshow=info.getName()+"("+info.getPeriodname()+")";
    		holder.titlename.setText(name_isshow.toString());   				
    		final ViewHolder holder2 = holder;
    		holder.addicon.setOnClickListener(new View.OnClickListener() {	
    			@Override
    			public void onClick(View v) {
    				// The button's own text is the toggle state: "+" means not yet added, anything
    				// else means added.
    				if(holder2.addicon.getText().equals("+")){
    					holder2.addicon.setText("√");
    					database.insertLauncher(launcherinfo);
    					noticeDataChanged(database.getLauncher());
    				} else {
    					holder2.addicon.setText("+");
    					// Single quotes in the code are doubled so the value stays inside the SQL
    					// string literal.
    					String sql = "delete from launcher where code='"+String.valueOf(launcherinfo.getCode()).replace("'", "''")+"'";
    					database.delete(sql);
    					noticeDataChanged(database.getLauncher());
    				}
    				notifyDataSetChanged();
    			}
    		});
    		// Replaced on every bind, so a recycled view opens the catalogue for the result now
    		// shown at this position.
    		convertView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					String code = info.getCode();
					String databasesource_xueke="期刊";						
					Intent intent = new Intent();
					// The catalogue screen gets the result's code plus fixed string values under
					// these keys. These include "no" for issubscribed, regardless of the toggle
					// state.
					Bundle bundle = new Bundle();
					bundle.putString("code", code);
					bundle.putString("databasesource", databasesource_xueke);
					bundle.putString("from", "academic");
					bundle.putString("issubscribed", "no");
					bundle.putString("fromact", "sousuodingyueyuan");
					bundle.putString("basetype", "academicPeriodical");
					intent.putExtras(bundle);
					intent.setClass(context, C_Act_CataLog.class);
					context.startActivity(intent);
				}
			});
			return convertView;
		}

		class ViewHolder{
			TextView titlename;
			Button addicon;
			ImageView ivnext,ivdivided,iv_hengxiang;
		}
	}
