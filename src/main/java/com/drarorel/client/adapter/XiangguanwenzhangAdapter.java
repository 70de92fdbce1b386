/*
 * Lists related-article topics as rows, each with a +/√ button that adds or removes the topic as a
 * launcher entry in the database. Tapping a row opens ActCatalogOfGexinghua. Each bind gives the
 * LauncherInfo a new random UUID code, so both the checkmark and the delete match launcher entries
 * by name. After each insert or delete the launcher rows are reloaded from the database and the
 * list redraws.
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
import com.drarorel.client.act.ActCatalogOfGexinghua;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.defineview.LinearLayoutForListView;
import com.drarorel.client.entity.LauncherInfo;
import com.drarorel.client.entity.XiangguanwenzhangInfo;
import com.drarorel.client.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 相关文章专用适配器
 */
public class XiangguanwenzhangAdapter extends BaseAdapter {

	private List<XiangguanwenzhangInfo> list;
	private LayoutInflater inflater;
	private Context context;
	private LinearLayoutForListView listview;
	private DbOpration database;
	/**
	 * Holds launcher entry names. getView appends to it on every call and noticeDataChanged resets
	 * it, so repeats are possible, but only membership is tested.
	 */
	private List<String> codeList = new ArrayList<String>();
	private List<LauncherInfo> launcherlist;
	/**
	 * Search keyword given at construction. Every row's tap sends this same keyword, not the row's
	 * own name.
	 */
	private String keyword;

	public XiangguanwenzhangAdapter(Context context, LinearLayoutForListView listview,
			List<XiangguanwenzhangInfo> list, List<LauncherInfo> launcherlist, String keyword) {
		super();
		this.keyword = keyword;
		this.context = context;
		this.listview = listview;
		this.database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		if (list != null) {
			this.list = list;
		} else {
			this.list = new ArrayList<XiangguanwenzhangInfo>();
		}
		if (launcherlist != null) {
			this.launcherlist = launcherlist;
		} else {
			this.launcherlist = new ArrayList<LauncherInfo>();
		}
	}

	/**
	 * Replaces the launcher entries, turning null into an empty list. It also empties codeList so
	 * the next binds rebuild it, then redraws.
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
			convertView = inflater.inflate(R.layout.items_sousuodingyueyuanlist, null);
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
			holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
			holder.ivdivided = convertView.findViewById(R.id.list_divided);
			holder.iv_hengxiangDivided = convertView.findViewById(R.id.iv_list_divided);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Visibility is reset on each bind because the row view may have been recycled from
		// another topic.
		final XiangguanwenzhangInfo info = list.get(position);
		holder.ivdivided.setVisibility(View.VISIBLE);
		holder.addicon.setVisibility(View.VISIBLE);
		holder.ivnext.setVisibility(View.GONE);

		final LauncherInfo launcherinfo = new LauncherInfo();
		// A new random code is made each time the row is bound, so the same topic gets a different
		// code on each insert. Identity therefore rests on the name.
		UUID uuid = UUID.randomUUID();
		launcherinfo.setCode(uuid.toString());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("gexinghua");
		// The launcher entry is tagged with table gexinghua, the fixed article URL from Constant
		// and the display table 相关文章.
		launcherinfo.setUrl(Constant.WENZHANGURL);
		launcherinfo.setZhtablename("相关文章");

		for (int i = 0; i < launcherlist.size(); i++) {
			String code = launcherlist.get(i).getName();
			codeList.add(code);
		}

		if (codeList.contains(info.getName())) {
			holder.addicon.setText("√");
		} else {
			holder.addicon.setText("+");
		}

		holder.titlename.setText(info.getName());
		final ViewHolder holder1 = holder;
		holder.addicon.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// The button text is the state: + means no launcher entry with this name is known
				// yet.
				if (holder1.addicon.getText().equals("+")) {
					holder1.addicon.setText("√");
					database.insertLauncher(launcherinfo);
					noticeDataChanged(database.getLauncher());
				} else {
					holder1.addicon.setText("+");
					// Deletes every launcher row with this name, with single quotes doubled; for
					// example, name It's becomes 'It''s'.
					String sql = "delete from launcher where name='"+ String.valueOf(launcherinfo.getName()).replace("'", "''") + "'";
					database.delete(sql);
					noticeDataChanged(database.getLauncher());
				}
				notifyDataSetChanged();
			}
		});
		convertView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String keyWord = keyword;
				
				Intent intent = new Intent();
				intent.setClass(context,ActCatalogOfGexinghua.class);
				
				Bundle bundle = new Bundle();
				bundle.putString("keyword", keyWord);
				// The search condition is fixed to 主题, and the keyword is also sent as the title
				// extra biaoti.
				bundle.putString("condition","主题");//搜索的条件为主题
				bundle.putString("biaoti", keyword);
				intent.putExtras(bundle);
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
