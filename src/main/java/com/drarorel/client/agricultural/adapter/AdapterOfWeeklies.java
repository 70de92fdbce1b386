/*
 * Lists weekly entries for one city, each with a button that toggles the weekly in and out of the
 * launcher table. For each row it builds a LauncherInfo whose code joins the entity's city code
 * and code with a dash. Its name joins the city name, the part of the entity name after its first
 * dash, and a fixed suffix. The button shows "√" when that composite code is in the shared code
 * list and "+" otherwise. A tap reads the label: "+" inserts the record and adds the code, and any
 * other label deletes rows with that code and removes it. The caller's code list is changed in
 * place.
 */
package com.drarorel.client.agricultural.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.agricultural.entity.WeekliesBaseInfoEntity;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterOfWeeklies extends BaseAdapter {
	private Context context = null;
	private List<WeekliesBaseInfoEntity> entities = null;
	private DbOpration database = null;
	private List<String> CodeLists = null;
	/**
	 * Prefix for every launcher name this adapter builds; the same city name is used for all rows.
	 */
	private String CityName;

	public AdapterOfWeeklies(Context context, List<WeekliesBaseInfoEntity> entities, List<String> CodeLists, String CityName) {
		this.context = context;
		this.database = new DbOpration(context);
		this.CityName = CityName;
		if (entities == null) {
			this.entities = new ArrayList<WeekliesBaseInfoEntity>();
		} else {
			this.entities = entities;
		}
		if (CodeLists == null) {
			this.CodeLists = new ArrayList<String>();
		} else {
			this.CodeLists = CodeLists;
		}
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		return entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolderWeekly holder = null;
		if (convertView == null) {
			holder = new ViewHolderWeekly();
			convertView = LayoutInflater.from(context).inflate(R.layout.agri_item_qa_weekly, null);
			holder.tv_title = convertView.findViewById(R.id.tv_qa_weekly_title);
			holder.iv_next = convertView.findViewById(R.id.iv_week_split);
			holder.btn_qa_weekly_add = convertView.findViewById(R.id.btn_qa_weekly_add);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderWeekly) convertView.getTag();
		}
		final WeekliesBaseInfoEntity entity = entities.get(position);
		holder.tv_title.setText(entity.getName());
		// The name must contain a dash, or index 1 throws ArrayIndexOutOfBoundsException. Only the
		// second segment is kept, so "X-Y版-Z" yields "Y".
		String name = entity.getName().split("-")[1].replace("版", "");
		// A composite key: city code "10" and code "7" give "10-7". This exact string is what
		// CodeLists and the launcher table must hold for the row to show as added.
		String code = entity.getCityCode() + "-" + entity.getCode();
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(code);
		// With city name "C" and segment "Y", the stored name is "C-Y" followed by the fixed
		// suffix.
		launcherinfo.setName(CityName + "-" + name + "周报");
		launcherinfo.setTablename("phonepaper");
		launcherinfo.setZhtablename("农业周报");
		// The label is reset on every bind because recycled rows keep the previous row's label.
		if (CodeLists.contains(code)) {
			Log.i("info", "-------包含订阅源----" + code);
			holder.btn_qa_weekly_add.setText("√");
		} else {
			holder.btn_qa_weekly_add.setText("+");
		}
		// Captured by the listener; rebinding replaces the listener, so a recycled button acts for
		// its current row.
		final ViewHolderWeekly weekly = holder;
		holder.btn_qa_weekly_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The visible label is the only toggle state, so the label and CodeLists must stay
				// in step.
				if (weekly.btn_qa_weekly_add.getText().equals("+")) {
					weekly.btn_qa_weekly_add.setText("√");
					database.insertLauncher(launcherinfo);
					CodeLists.add(launcherinfo.getCode());
				} else {
					weekly.btn_qa_weekly_add.setText("+");
					// escape single quotes so the code cannot break out of the SQL literal
					String safeCode = String.valueOf(launcherinfo.getCode()).replace("'", "''");
					String sql = "delete from launcher where code='" + safeCode + "'";
					database.delete(sql);
					// remove(Object) removes the first equal string only.
					CodeLists.remove(launcherinfo.getCode());
				}
			}
		});
		return convertView;
	}

	class ViewHolderWeekly {
		TextView tv_title;
		ImageView iv_next;
		Button btn_qa_weekly_add;
	}
}
