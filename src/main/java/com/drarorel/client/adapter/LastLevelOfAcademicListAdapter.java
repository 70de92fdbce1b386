/*
 * Lists final-level academic-journal items, each with a button that adds or removes the item in
 * the launcher table through DbOpration. launcherList holds the rows already in that table.
 * getView copies their codes into codeList and shows "√" for items present there and "+"
 * otherwise. A click writes to the database, reloads the rows with getLauncher, and hands them to
 * noticeDataChanged, which resets codeList and redraws the list so every mark is recomputed.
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
import com.drarorel.client.entity.LastLevelOfAcademic;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class LastLevelOfAcademicListAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<LastLevelOfAcademic> list;

	private List<LauncherInfo> launcherList;

	/**
	 * Filled while binding rows and emptied only by noticeDataChanged. Only membership is tested,
	 * so a code appended again on later binds changes no result.
	 */
	private List<String> codeList = new ArrayList<String>();

	private ListView listview;
	private DbOpration database;

	public LastLevelOfAcademicListAdapter(Context context, ListView listview,
			List<LastLevelOfAcademic> list, List<LauncherInfo> launcherList) {

		this.context = context;
		this.listview = listview;
		database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<LastLevelOfAcademic>();
		}

		if (launcherList != null) {
			this.launcherList = launcherList;
		} else {
			this.launcherList = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * Null becomes an empty list so getView can loop without a check; codeList is cleared so the
	 * next binds rebuild it from the new rows.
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
		// Recycled rows keep their looked-up child views in the view tag, so findViewById runs
		// once per inflated row.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.items_xuekelist, null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided = convertView.findViewById(R.id.list_divided);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		final ViewHolder holder1 = holder;
		final LastLevelOfAcademic info = list.get(position);
		// Visibilities are set on every bind because a recycled row can arrive in any state.
		holder1.ivdivided.setVisibility(View.VISIBLE);
		holder1.addicon.setVisibility(View.VISIBLE);
		holder1.ivnext.setVisibility(View.GONE);

		// Built on each bind but written only if the button is clicked; every item in this list is
		// stored under table "cjfd_cls".
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("cjfd_cls");
		launcherinfo.setZhtablename("学术期刊");
		for (int i = 0; i < launcherList.size(); i++) {
			String code = launcherList.get(i).getCode();
			codeList.add(code);
		}
		//设置选中状态判断codeList数据源中有此项则说明数据库中存在拉取改成选中状态，同样判断点击添加反之
		if(codeList.contains(info.getCode())){
			holder1.addicon.setText("√");
		}else{
			holder1.addicon.setText("+");
		}

		// The title is the name followed by the period name in brackets, e.g. name X with period Y
		// shows "X(Y)".
		StringBuilder title = new StringBuilder();
		title.append(info.getName());
		title.append("(");
		title.append(info.getPeriodname());
		title.append(")");
		holder1.titlename.setText(title.toString());

		holder1.addicon.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The button's current text, not codeList, decides whether this click inserts or
				// deletes.
				if (holder1.addicon.getText().equals("+")) {
					holder1.addicon.setText("√");
					database.insertLauncher(launcherinfo);//向数据库插入一条数据
					noticeDataChanged(database.getLauncher());
					
				} else {
					holder1.addicon.setText("+");
					// Single quotes in the code are doubled so they stay inside the SQL string
					// literal; String.valueOf turns a null code into the text "null".
					String sql = "delete from launcher where code='"+ String.valueOf(launcherinfo.getCode()).replace("'", "''") + "'";
					database.delete(sql);
					noticeDataChanged(database.getLauncher());
				}
				LastLevelOfAcademicListAdapter.this.notifyDataSetChanged();
				
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView titlename;
		Button addicon;
		ImageView ivnext,ivdivided;
	}

}
