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
import com.drarorel.client.entity.ResultSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the journals or magazines that ActSearch found, each with a +/√ button that stores the
 * entry in the launcher table or deletes it from there. The search type picks the launcher table:
 * "search_magazine" stores magazines, any other type academic journals.
 */
public class ResultSearchAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	private List<ResultSearch> list;

	private List<LauncherInfo> launcherList;

	private List<String> codeList = new ArrayList<String>();

	private ListView listview;

	private DbOpration database;

	private String searchtype;

	/**
	 * The result list is kept, not copied, so rows that the owner appends show after
	 * notifyDataSetChanged. Null lists become empty lists.
	 */
	public ResultSearchAdapter(Context context, ListView listview,
			List<ResultSearch> list, List<LauncherInfo> launcherList, String searchtype) {

		this.context = context;
		this.listview = listview;
		this.searchtype = searchtype;
		database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<ResultSearch>();
		}

		if (launcherList != null) {
			this.launcherList = launcherList;
		} else {
			this.launcherList = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * Replaces the launcher rows and clears codeList so the next getView rebuilds it, then
	 * redraws.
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
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.items_xuekelist, null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided = convertView.findViewById(R.id.list_divided);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		final ViewHolder holder1 = holder;
		final ResultSearch info = list.get(position);
		holder1.ivdivided.setVisibility(View.VISIBLE);
		holder1.addicon.setVisibility(View.VISIBLE);
		holder1.ivnext.setVisibility(View.GONE);
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		if ("search_magazine".equals(searchtype)) {
			launcherinfo.setTablename("magazine");
			launcherinfo.setZhtablename("大众杂志");
		} else {
			launcherinfo.setTablename("cjfd_cls");
			launcherinfo.setZhtablename("学术期刊");
		}
		for (int i = 0; i < launcherList.size(); i++) {
			codeList.add(launcherList.get(i).getCode());
		}
		if (codeList.contains(info.getCode())) {
			holder1.addicon.setText("√");
		} else {
			holder1.addicon.setText("+");
		}

		holder1.titlename.setText(info.getName() + "(" + info.getPeriodname() + ")");
		holder1.addicon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (holder1.addicon.getText().equals("+")) {
					holder1.addicon.setText("√");
					database.insertLauncher(launcherinfo);
					noticeDataChanged(database.getLauncher());
				} else {
					holder1.addicon.setText("+");
					database.deleteLauncher(launcherinfo.getCode());
					noticeDataChanged(database.getLauncher());
				}
				ResultSearchAdapter.this.notifyDataSetChanged();
			}
		});
		return convertView;
	}

	class ViewHolder {
		TextView titlename;
		Button addicon;
		ImageView ivnext, ivdivided;
	}
}
