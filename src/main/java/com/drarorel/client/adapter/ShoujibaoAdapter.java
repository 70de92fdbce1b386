/*
 * Lists phone newspapers as rows, each with a +/√ button that adds or removes the paper as an
 * entry in the launcher table through DbOpration. Each bind builds a LauncherInfo keyed by the
 * paper code and named with 周报 appended. The button state comes from whether that code appears
 * among the codes of launcherlist. After each insert or delete the launcher rows are reloaded from
 * the database and the list redraws. Tapping the row itself opens ActPhonePaperCateLog for that
 * paper.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.act.ActPhonePaperCateLog;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.PhonePaperInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 手机报专用适配器
 */
public class ShoujibaoAdapter extends BaseAdapter {

	private List<PhonePaperInfo> list;
	private LayoutInflater inflater;
	private Context context;
	private LinearLayoutForListView listview;
	private DbOpration database;
	/**
	 * Holds codes gathered from launcherlist. getView appends to it on every call and
	 * noticeDataChanged resets it, so it can hold repeats; this does not change the contains test.
	 */
	private List<String> codeList = new ArrayList<String>();
	private List<LauncherInfo> launcherlist;

	public ShoujibaoAdapter(Context context, LinearLayoutForListView listview,
			List<PhonePaperInfo> list, List<LauncherInfo> launcherlist) {
		super();
		this.context = context;
		this.listview = listview;
		this.database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<PhonePaperInfo>();
		}
		if (launcherlist != null) {
			this.launcherlist = launcherlist;
		} else {
			this.launcherlist = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * Replaces the launcher entries, turning null into an empty list. It also empties codeList so
	 * later binds rebuild it from the new entries, then redraws.
	 */
	private void noticeDataChanged(List<LauncherInfo> launcherlist) {
		if (launcherlist != null) {
			this.launcherlist = launcherlist;
		} else {
			this.launcherlist = new ArrayList<LauncherInfo>();
		}
		codeList = new ArrayList<String>();
		// 通知适配器更新数据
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

		// 数据缓存
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.items_sousuodingyueyuanlist,
					null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = (ImageView) convertView
					.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided = (ImageView) convertView
					.findViewById(R.id.list_divided);
			holder.iv_hengxiangDivided = (ImageView) convertView
					.findViewById(R.id.iv_list_divided);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final PhonePaperInfo info = list.get(position);
		// Visibility is set on every bind because the row view may be a recycled one.
		holder.ivdivided.setVisibility(View.VISIBLE);
		holder.addicon.setVisibility(View.VISIBLE);
		holder.ivnext.setVisibility(View.GONE);

		// Built fresh on each bind. Its code equals the paper code, which is what both the
		// checkmark test and the delete statement match on.
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName() + "周报");
		launcherinfo.setTablename("phonepaper");
		launcherinfo.setZhtablename("手机报");

		for (int i = 0; i < launcherlist.size(); i++) {
			String code = launcherlist.get(i).getCode();
			codeList.add(code);
		}

		if (codeList.contains(info.getCode())) {
			holder.addicon.setText("√");
		} else {
			holder.addicon.setText("+");
		}

		holder.titlename.setText(info.getName() + "周报");
		final ViewHolder holder1 = holder;
		holder.addicon.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The button's own text holds the state: + means the paper is not yet in the
				// launcher table.
				if (holder1.addicon.getText().equals("+")) {
					holder1.addicon.setText("√");
					database.insertLauncher(launcherinfo);
					noticeDataChanged(database.getLauncher());
				} else {
					holder1.addicon.setText("+");
					// Single quotes in the code are doubled so the SQL literal stays intact; for
					// example, code a'b becomes 'a''b'.
					String sql = "delete from launcher where code='"
							+ String.valueOf(launcherinfo.getCode()).replace("'", "''") + "'";
					database.delete(sql);
					noticeDataChanged(database.getLauncher());
				}
				notifyDataSetChanged();
			}
		});
		// Opens the catalogue screen with the paper code and the origin marker liebiao.
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String code = info.getCode();
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("code", code);
				bundle.putString("fromwhere", "liebiao");
				intent.putExtras(bundle);
				intent.setClass(ShoujibaoAdapter.this.context,
						ActPhonePaperCateLog.class);
				context.startActivity(intent);
			}
		});
		return convertView;

	}

	class ViewHolder {
		private TextView titlename;
		private TextView subdatacount;
		private Button addicon;
		private ImageView ivnext;
		private ImageView ivdivided;
		private ImageView iv_hengxiangDivided;
	}
	
}
