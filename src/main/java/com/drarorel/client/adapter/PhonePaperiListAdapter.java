/*
 * Binds phone-paper entries to list rows, each with a title and a toggle button that adds the
 * entry to, or removes it from, a launcher table kept in a local database through DbOpration. The
 * adapter holds the current launcher entries and collects their codes. A row's button shows "√"
 * when the row's code is among those codes and "+" otherwise. A tap writes or deletes the launcher
 * row, reads the entries back from the database and redraws the list. Grade 1 rows show an icon
 * and a next arrow; grade 2 rows show the toggle and a "周报" suffix.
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
import com.drarorel.client.entity.PhonePaperInfo;

import java.util.ArrayList;
import java.util.List;

	public class PhonePaperiListAdapter extends BaseAdapter{
			private Context context;
			private List<PhonePaperInfo>list;
			private LayoutInflater inflater;
			private ListView listview;
			private DbOpration  database;
			/**
			 * Codes of the launcher entries, used for the "√"/"+" check. Only noticeDataChanged
			 * empties it, and every getView appends all codes again, so it can hold repeated
			 * codes; repeats do not change the result of contains.
			 */
			private List<String> codeList = new ArrayList<String>();
			private List<LauncherInfo>launcherlist;
			/**
			 * Picked by row position for grade 1 rows, so such a row needs a position from 0 to 9
			 * or the array lookup throws.
			 */
			private int[] icons = {R.drawable.i1,R.drawable.i2,R.drawable.i3,R.drawable.i4,R.drawable.i5,R.drawable.i6,R.drawable.i7,R.drawable.i8,R.drawable.i9,R.drawable.i10,};
			public PhonePaperiListAdapter(Context con,ListView listview,List<PhonePaperInfo> list, List<LauncherInfo>launcherList) {
				this.context = con;
				this.listview=listview;
				database = new DbOpration(context);
				inflater = LayoutInflater.from(context);
				// Null arguments become empty lists, so getCount returns 0 and the code loop in
				// getView has nothing to read instead of failing.
				if(list != null)
					{
						this.list = list;
					}
				else
					{
						this.list = new ArrayList<PhonePaperInfo>();
					}
				if(launcherList != null)
					{
						this.launcherlist = launcherList;
					}
				else
					{
						this.launcherlist = new ArrayList<LauncherInfo>();
					}
			}
			
			/**
			 * Takes the launcher entries just read back from the database (null becomes empty) and
			 * empties codeList so the next getView rebuilds it from them. It then asks the list to
			 * redraw.
			 */
			private void noticeDataChanged(List<LauncherInfo> result)
			{
				if(result != null)
					{
						this.launcherlist = result;
					}
				else
					{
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

			@Override
			public View getView(final int position, View convertView, ViewGroup parent) {
				ViewHolder holder;
				if (convertView == null)
					{
						holder = new ViewHolder();
						convertView = inflater.inflate(R.layout.items_xuekelist,null);
						holder.titlename = convertView.findViewById(R.id.tv_title);
						holder.addicon = convertView.findViewById(R.id.tv_add);
						holder.icon= convertView.findViewById(R.id.iv_icon);
						holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
						holder.ivdivided = convertView.findViewById(R.id.list_divided);
						convertView.setTag(holder);
					} 
				else 
					{
						holder = (ViewHolder) convertView.getTag();
					}
				final PhonePaperInfo info = list.get(position);
				int grade = info.getGrade();
				// A grade other than 1 or 2 enters neither branch, so that row keeps the
				// visibility and title of the recycled view it reuses.
				if(grade==1)
				{
					
					holder.ivdivided.setVisibility(View.GONE);
					holder.addicon.setVisibility(View.GONE);
					holder.icon.setVisibility(View.VISIBLE);
					holder.icon.setBackgroundResource(icons[position]);
					holder.ivnext.setVisibility(View.VISIBLE);
					holder.titlename.setText(info.getName());
				}
				else if(grade==2)
				{
					holder.ivdivided.setVisibility(View.VISIBLE);
					holder.addicon.setVisibility(View.VISIBLE);
					holder.ivnext.setVisibility(View.GONE);
					holder.icon.setVisibility(View.GONE);
					holder.titlename.setText(info.getName() + "周报");
				}
				// Built anew on every bind from this row's code, so the listener set below inserts
				// or deletes the entry for the current position even when the view is recycled.
				final LauncherInfo launcherinfo = new LauncherInfo();
				launcherinfo.setCode(info.getCode());
				launcherinfo.setName(info.getName()+"周报");
				launcherinfo.setTablename("phonepaper");
				launcherinfo.setZhtablename("手机报");
				
				for(int k = 0; k<launcherlist.size(); k++)
					{
						String code = launcherlist.get(k).getCode();
						codeList.add(code);
					}
				// Example: if launcherlist holds codes A and B, a row with code B shows "√" and a
				// row with code C shows "+".
				if(codeList.contains(info.getCode()))
					{
						holder.addicon.setText("√");
					} 
				else
					{
						holder.addicon.setText("+");
					}
				final ViewHolder holder2 = holder;
				holder.addicon.setOnClickListener(new View.OnClickListener()
				{
					public void onClick(View v) {
						// The button's own text is the toggle state: "+" means not yet added,
						// anything else means added.
						if(holder2.addicon.getText().equals("+"))
							{
								holder2.addicon.setText("√");
								database.insertLauncher(launcherinfo);
								noticeDataChanged(database.getLauncher());
							} 
						else
							{
								holder2.addicon.setText("+");
								// Single quotes in the code are doubled so the value stays inside
								// the SQL string literal. A null code becomes the text "null"
								// through String.valueOf.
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
				TextView titlename,subdatacount;
				Button addicon;
				ImageView icon,ivnext,ivdivided;
			}

		}
