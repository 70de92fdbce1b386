/*
 * Lists final-level popular-magazine items, each with a button that adds the item to, or removes
 * it from, the launcher table. Rows already in that table arrive as launcherList; their codes are
 * gathered into codeList while binding, which decides whether a row shows "√" or "+". A click
 * changes the database first. It then reloads the launcher rows via getLauncher and passes them to
 * noticeDataChanged, which clears codeList and redraws, so each mark is rebuilt from the stored
 * rows.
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
import com.drarorel.client.entity.LastLevelMaga;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class LastLevelOfDaZhongMagaListAdapter extends BaseAdapter{

	private Context context;

	private LayoutInflater inflater;

	private List<LastLevelMaga> list;

	private List<LauncherInfo> launcherList;

	/**
	 * Codes are appended on each bind and cleared only in noticeDataChanged; contains() checks
	 * presence only, so repeats do not alter the mark.
	 */
	private List<String> codeList = new ArrayList<String>();

	private ListView listview;

	private DbOpration database;


	public LastLevelOfDaZhongMagaListAdapter(Context context, ListView listview,
			List<LastLevelMaga> list, List<LauncherInfo> launcherList) {

		this.context = context;
		this.listview = listview;
		database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<LastLevelMaga>();
		}

		if (launcherList != null) {
			this.launcherList = launcherList;
		} else {
			this.launcherList = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * A null argument is turned into an empty list, so later binds loop over nothing and every row
	 * shows "+".
	 */
	public void noticeDataChanged(List<LauncherInfo> launcherList) {
		if (launcherList != null) {
			this.launcherList = launcherList;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Row views are found once per inflation and carried in the ViewHolder tag for reuse.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.items_xuekelist, null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivi = convertView.findViewById(R.id.list_divided);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		final ViewHolder holder1 = holder;
		final LastLevelMaga info = list.get(position);
		holder1.ivdivi.setVisibility(View.VISIBLE);
		holder1.addicon.setVisibility(View.VISIBLE);
		holder1.ivnext.setVisibility(View.GONE);
		// Prepared for a possible click; magazine items are saved with table name "magazine".
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("magazine");
		launcherinfo.setZhtablename("大众杂志");
		for (int i = 0; i < launcherList.size(); i++) {
			String code = launcherList.get(i).getCode();
			codeList.add(code);
		}
		// A code found among the stored launcher rows marks the item as already added.
		if(codeList.contains(info.getCode())){
			holder1.addicon.setText("√");
		}else{
			holder1.addicon.setText("+");
		}

		StringBuilder title = new StringBuilder();
		title.append(info.getName());
		title.append("(");
		title.append(info.getPeriodname());
		title.append(")");
		holder1.titlename.setText(title.toString());
		holder1.addicon.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label on the button chooses the action: "+" inserts the prepared row,
				// anything else deletes by code.
				if (holder1.addicon.getText().equals("+")) {
					holder1.addicon.setText("√");
					database.insertLauncher(launcherinfo);//向数据库插入一条数据
					noticeDataChanged(database.getLauncher());
				} else {
					holder1.addicon.setText("+");
					// Doubling single quotes keeps a quote in the code inside the SQL literal.
					String sql = "delete from launcher where code='"+ String.valueOf(launcherinfo.getCode()).replace("'", "''") + "'";
					database.delete(sql);
					noticeDataChanged(database.getLauncher());
				}
				LastLevelOfDaZhongMagaListAdapter.this.notifyDataSetChanged();
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView titlename;
		Button addicon;
		ImageView ivnext,ivdivi;
	}
}
