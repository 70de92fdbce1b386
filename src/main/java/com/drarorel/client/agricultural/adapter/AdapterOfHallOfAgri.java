/*
 * Lists hall entries, each with a button that toggles the entry in and out of the launcher table.
 * For each row it builds a LauncherInfo from the entity's code and name plus fixed table names.
 * The button shows "√" when the code is in the shared code list and "+" otherwise. A tap reads the
 * button's current label to decide what to do: "+" inserts the launcher record and adds the code,
 * and any other label deletes rows with that code and removes it. The code list is held by
 * reference, so the caller's list sees every change.
 */
package com.drarorel.client.agricultural.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.agricultural.entity.HallOfAgriBaseInfoEntity;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

public class AdapterOfHallOfAgri extends BaseAdapter {
	private Context context = null;
	private List<HallOfAgriBaseInfoEntity> entities = null;
	private DbOpration database = null;
	/**
	 * Codes already present in the launcher table; membership decides each row's button label and
	 * is updated on every tap.
	 */
	private List<String> CodeLists = null;

	public AdapterOfHallOfAgri(Context context, List<HallOfAgriBaseInfoEntity> entities, List<String> CodeLists) {
		this.context = context;
		this.database = new DbOpration(context);
		if (entities == null) {
			this.entities = new ArrayList<HallOfAgriBaseInfoEntity>();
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
		ViewHolderHall holder = null;
		if (convertView == null) {
			holder = new ViewHolderHall();
			convertView = LayoutInflater.from(context).inflate(R.layout.agri_item_hall, null);
			holder.tv_title = convertView.findViewById(R.id.tv_hall_title);
			holder.iv_next = convertView.findViewById(R.id.iv_hall_splite);
			holder.btn_qa_weekly_add = convertView.findViewById(R.id.tv_hall_add);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolderHall) convertView.getTag();
		}
		final HallOfAgriBaseInfoEntity entity = entities.get(position);
		holder.tv_title.setText(entity.getName());
		String code = entity.getCODE();
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(code);
		launcherinfo.setName(entity.getName());
		launcherinfo.setTablename("cjfd_cls");
		launcherinfo.setZhtablename("农业书屋");
		// The label is reset on every bind because a recycled row still shows the label of the row
		// it last displayed.
		if (CodeLists.contains(code)) {
			holder.btn_qa_weekly_add.setText("√");
		} else {
			holder.btn_qa_weekly_add.setText("+");
		}
		// A final copy the listener can capture. setOnClickListener replaces the previous
		// listener, so a recycled button always acts on the current row's launcherinfo.
		final ViewHolderHall hall = holder;
		holder.btn_qa_weekly_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The label doubles as the toggle state, so the label and CodeLists must change
				// together in both branches.
				if (hall.btn_qa_weekly_add.getText().equals("+")) {
					hall.btn_qa_weekly_add.setText("√");
					// The record is written first, and then the code is added so later binds of
					// this row show "√".
					database.insertLauncher(launcherinfo);
					CodeLists.add(launcherinfo.getCode());
				} else {
					hall.btn_qa_weekly_add.setText("+");
					// escape single quotes so the code cannot break out of the SQL literal
					String safeCode = String.valueOf(launcherinfo.getCode()).replace("'", "''");
					String sql = "delete from launcher where code='" + safeCode + "'";
					database.delete(sql);
					// List.remove(Object) drops only the first equal entry, so a code present
					// twice keeps one copy and still shows "√".
					CodeLists.remove(launcherinfo.getCode());
				}
			}
		});
		return convertView;
	}

	class ViewHolderHall {
		TextView tv_title;
		ImageView iv_next;
		Button btn_qa_weekly_add;
	}
}
