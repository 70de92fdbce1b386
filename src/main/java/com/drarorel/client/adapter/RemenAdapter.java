/*
 * Binds popular magazine entries to rows with a name and a toggle button that adds the magazine
 * to, or removes it from, the launcher table kept by DbOpration. The held launcher entries decide
 * whether a row shows "√" or "+". A tap writes or deletes the database row, reads the entries back
 * through noticeDataChanged and redraws the list.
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
import com.drarorel.client.entity.HotMagaInfo;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class RemenAdapter extends BaseAdapter{
		private List<HotMagaInfo>list;
		private Context context;
		private LayoutInflater inflater;
		private ListView listview;
		private DbOpration database;
		/**
		 * Codes of the launcher entries, used for the "√"/"+" check. Only noticeDataChanged
		 * empties it, and every getView appends all codes again; repeats do not change the result
		 * of contains.
		 */
		private List<String> codeList = new ArrayList<String>();
		private List<LauncherInfo> launcherList;
		public RemenAdapter(Context con,ListView listview,List<HotMagaInfo> list, List<LauncherInfo>launcherList) {
			this.context = con;
			this.listview=listview;
			database = new DbOpration(context);
			inflater = LayoutInflater.from(context);
			if(list != null){
				this.list = list;
			}else{
				this.list = new ArrayList<HotMagaInfo>();
			}
			// A null launcher list becomes empty, so every row starts with "+".
			if(launcherList != null){
				this.launcherList = launcherList;
			}else{
				this.launcherList = new ArrayList<LauncherInfo>();
			}
			
		}
		/**
		 * Public, so callers can also hand in a fresh list of launcher entries (null becomes
		 * empty). Clearing codeList makes the next bind rebuild the codes from them.
		 */
		public void noticeDataChanged(List<LauncherInfo> result){
			if(result != null){
				this.launcherList = result;
			} else {
				this.launcherList = new ArrayList<LauncherInfo>();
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

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			ViewHolder holder;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.items_xuekelist,null);
				holder.titlename = convertView.findViewById(R.id.tv_title);
				holder.addicon = convertView.findViewById(R.id.tv_add);
				holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
				holder.ivdivi = convertView.findViewById(R.id.list_divided);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			final HotMagaInfo info = list.get(position);
			// Set on every bind, so recycled views always show the divider and toggle and hide the
			// next arrow.
			holder.ivdivi.setVisibility(View.VISIBLE);
			holder.addicon.setVisibility(View.VISIBLE);
			holder.ivnext.setVisibility(View.GONE);
			// Built anew for each bind and tagged with the magazine table names, so the listener
			// below acts on this row's code even in a recycled view.
			final LauncherInfo launcherinfo = new LauncherInfo();
			launcherinfo.setCode(info.getCode());
			launcherinfo.setName(info.getName());
			launcherinfo.setTablename("magazine");
			launcherinfo.setZhtablename("大众杂志");
			for(int k = 0; k<launcherList.size(); k++){
				String code = launcherList.get(k).getCode();
				codeList.add(code);
			}
			// Example: with launcher codes A and B, a magazine with code A shows "√" and one with
			// code D shows "+".
			if(codeList.contains(info.getCode())){
				holder.addicon.setText("√");
			} else {
				holder.addicon.setText("+");
			}
			String title=info.getName();
			holder.titlename.setText(title.toString());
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
						// Quotes are doubled to keep the code inside the SQL literal. The delete
						// matches code alone, so any launcher row with that code is removed,
						// whatever its table name.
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
			Button addicon;
			ImageView ivnext,ivdivi;
		}

	}
