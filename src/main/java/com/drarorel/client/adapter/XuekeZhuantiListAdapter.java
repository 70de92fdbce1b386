/*
 * Lists journal subject entries in a ListView, each row showing the entry name and a toggle button
 * that marks whether its code is in the launcher table. getView builds a LauncherInfo for each row
 * tagged with the cjfd_cls table and compares the row's code against codes taken from
 * launcherlist. Grade-1 entries also get a position-based icon. Clicking the button inserts or
 * deletes the launcher row through DbOpration, then reloads all launcher rows via
 * noticeDataChanged, which swaps launcherlist, clears codeList and redraws.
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
import com.drarorel.client.entity.XuekeZhuantiInfo;

import java.util.ArrayList;
import java.util.List;

public class XuekeZhuantiListAdapter extends BaseAdapter {
	
	
	private List<XuekeZhuantiInfo> list;
	private List<LauncherInfo> launcherlist;

    /**
     * Codes gathered from launcherlist during getView for the membership check; it is reset to
     * empty whenever noticeDataChanged swaps the launcher list.
     */
    private List<String> codeList=new ArrayList<String>();
	private LayoutInflater inflater;
	private Context context;
	    
    /**
     * Ten icon resources, indexed by row position for grade-1 rows only.
     */
    private int[] icons={
    		R.drawable.i1,R.drawable.i2,R.drawable.i3,
    		R.drawable.i4,R.drawable.i5,R.drawable.i6,
    		R.drawable.i7,R.drawable.i8,R.drawable.i9,
    		R.drawable.i10,};
    
    private DbOpration database;
    private ListView listview;
    
	/**
	 * Null arguments become empty lists, so getCount and the code loop run without null checks.
	 */
	public XuekeZhuantiListAdapter(Context context,ListView listview,List<XuekeZhuantiInfo> list,List<LauncherInfo> launcherlist) {
		
		this.context=context;
		this.listview=listview;
		
		inflater=LayoutInflater.from(this.context);
		database=new DbOpration(this.context);

		if(list!=null){
			this.list=list;
		}else{
			this.list=new ArrayList<XuekeZhuantiInfo>();
		}
		
		if(launcherlist!=null){
			this.launcherlist=launcherlist;
		}else{
			this.launcherlist=new ArrayList<LauncherInfo>();
		}
		
	}

	/**
	 * Null becomes an empty list; codeList is cleared so the next getView rebuilds it from the new
	 * launcher list, then the view is asked to redraw.
	 */
	public void noticeDataChanged(ArrayList<LauncherInfo> launcherList) {
		
		if (launcherList != null) {
			launcherlist = launcherList;
		}else{
			launcherlist = new ArrayList<LauncherInfo>();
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
	
		final ViewHolder holder;
		
		// Inflate only for a fresh row; recycled rows reuse the ViewHolder stored in their tag.
		if(convertView==null){

			holder =new ViewHolder();
			convertView =inflater.inflate(R.layout.items_xuekelist, null);
			
			holder.titlename = convertView.findViewById(R.id.tv_title);
			holder.addicon = convertView.findViewById(R.id.tv_add);
		    holder.ivnext = convertView.findViewById(R.id.iv_goto_next_items);
            holder.icon = convertView.findViewById(R.id.iv_icon);

			convertView.setTag(holder);
			
		}else{
			holder=(ViewHolder) convertView.getTag();
		}
		
		final XuekeZhuantiInfo info =list.get(position);
		// Built for each row and captured by the click listener, so the insert or delete always
		// targets this row's code.
		final LauncherInfo launcherinfo = new LauncherInfo();
		launcherinfo.setCode(info.getCode());
		launcherinfo.setName(info.getName());
		launcherinfo.setTablename("cjfd_cls");
		launcherinfo.setZhtablename("学术期刊");
		
		int grade = info.getGrade();
		int subcount = info.getSubcount();
		

		for (int i = 0; i < launcherlist.size(); i++) {
			
			String code = launcherlist.get(i).getCode();
			codeList.add(code);
		}
		
		// Example: with launcher codes X and Y, a row whose code is Y shows √ and one whose code
		// is Z shows +.
		if (codeList.contains(info.getCode())) {
			
            holder.addicon.setText("√");

		} else {
			holder.addicon.setText("+");
		}

		// Grade-1 rows show an icon chosen by position, so position 3 uses icons[3], the i4
		// drawable; such rows must sit at positions 0 to 9, since a larger index throws
		// ArrayIndexOutOfBoundsException.
		if(grade==1){

			holder.titlename.setText(info.getName());
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setBackgroundResource(icons[position]);

		}else{
			holder.titlename.setText(info.getName());
		}
		final ViewHolder clickHolder = holder;

		
		holder.addicon.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				 // Only + and √ are acted on; any other text leaves the button and the database
				 // untouched, though the list is still redrawn.
				 if(clickHolder.addicon.getText().equals("+")){
					 
					 clickHolder.addicon.setText("√");
					 database.insertLauncher(launcherinfo);
					 noticeDataChanged(database.getLauncher());
					 
				 }else if(clickHolder.addicon.getText().equals("√")) {
					 clickHolder.addicon.setText("+");
					 // Doubling single quotes keeps a code like O'K inside the literal as 'O''K';
					 // a null code becomes the text null.
					 String sql = "delete from launcher where code='"
								+ String.valueOf(launcherinfo.getCode()).replace("'", "''") + "'";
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
		ImageView ivnext;
        ImageView icon;
        Button addicon;
	}
	
}
