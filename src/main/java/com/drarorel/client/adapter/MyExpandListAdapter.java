/*
 * Feeds an expandable list of subject groups whose children can be toggled in and out of a "my
 * literature" strip. Tapping a child row or its button flips the child's ischoice flag between 0
 * and 1. On add, it inflates a small strip item, appends it to viewMyLiterature, records it in
 * headView under the child's code and inserts a database row. On remove, it undoes those three
 * steps. Either way it then posts the change with action "a" or "d" through sendAddLiterToService.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.AddLiteratureItemInfo;
import com.drarorel.client.entity.XuekeZhuantiChildInfo;
import com.drarorel.client.entity.XuekeZhuantiInfo;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.drarorel.client.utils.Constant;
import com.drarorel.client.utils.JsonParseTools;
import com.drarorel.client.utils.TextAsyncHttpResponseHandler;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyExpandListAdapter extends BaseExpandableListAdapter{

	private Context context;
	private List<XuekeZhuantiInfo> group;
	private LayoutInflater inflater;
	private LinearLayout view,viewMyLiterature;
	/**
	 * Holds only the most recently inflated strip item and is overwritten on each add, so per-code
	 * views are looked up in headView instead.
	 */
	private View viewMyLiteratureItem;
	private DbOpration database;
	/**
	 * Maps a child's code to the strip item added for it; removal looks up the view here before
	 * dropping the entry, so the map and the strip's children must stay in step.
	 */
	private HashMap<String, View> headView;
	
	public MyExpandListAdapter(Context context,List<XuekeZhuantiInfo> group,LinearLayout view,
			List<XuekeZhuantiChildInfo> additems,HashMap<String, View> headView,LinearLayout viewMyLiterature){
		this.context = context;
		this.view = view;
		// A map passed in is used as is, so its entries are shared with the caller; null starts an
		// empty map.
		if(headView != null){
			this.headView = headView;
		}else{
			this.headView = new HashMap<String, View>();
		}
		// Without an explicit container, the strip is found inside the view argument by
		// R.id.layout_positon_newview.
		if(viewMyLiterature != null){
			this.viewMyLiterature = viewMyLiterature;
		}else{
			this.viewMyLiterature = view.findViewById(R.id.layout_positon_newview);
		}
		database = new DbOpration(context);
		inflater = LayoutInflater.from(context);
		// A null group list becomes empty, so getGroupCount returns 0 instead of throwing.
		if(group!= null){
			this.group = group;
		}else{
			this.group = new ArrayList<XuekeZhuantiInfo>();
		}
	}
	
	@Override
	public int getGroupCount() {
		return group.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Relies on each group's getChilds() being non-null.
		return group.get(groupPosition).getChilds().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		
		return group.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return group.get(groupPosition).getChilds().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		// Ids are plain positions; the child id is childPosition alone, with no group part.
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row carries its ViewHolder in the tag, so findViewById runs only when a row
		// is first inflated.
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.items_xuekelist, null);
			holder.childname = convertView.findViewById(R.id.tv_title);
			// TextView.setTextSize(float) takes scaled pixels, so group titles scale with the
			// user's font setting.
			holder.childname.setTextSize(20);
			holder.expandicon = convertView.findViewById(R.id.iv_goto_next_items);	
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		holder.childname.setText(group.get(groupPosition).getName());
		// The icon is set on every bind because a recycled row still shows the previous group's
		// state: triangle when collapsed, triangle_down when expanded.
		if(!isExpanded){
			holder.expandicon.setImageResource(R.drawable.triangle);
		}else{
			holder.expandicon.setImageResource(R.drawable.triangle_down);
		}
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_addliteraturenew, null);
			holder.childname = convertView.findViewById(R.id.tv_addwenxiantitle);
			holder.btnadd = convertView.findViewById(R.id.tv_literatureadd);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		final XuekeZhuantiChildInfo childinfo = group.get(groupPosition).getChilds().get(childPosition);
		holder.childname.setText(childinfo.getName());
		final String code = childinfo.getCode();
		// The button label mirrors ischoice: 1 shows √ and any other value shows +.
		if(childinfo.ischoice ==1){
			holder.btnadd.setText("√");
		}else{
			holder.btnadd.setText("+");
		}
		final ViewHolder capturedHolder = holder;
		
		// Listeners are replaced on every bind, so a recycled row acts on the child it was last
		// bound to; the row tap here and the button tap below run the same toggle.
		convertView.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Carries the code, name and table name to the server; the action is filled in
				// only once the branch is known.
				final AddLiteratureItemInfo iteminfo = new AddLiteratureItemInfo();
				iteminfo.setCode(childinfo.getCode());
				iteminfo.setName(childinfo.getName());
				iteminfo.setDatabase(childinfo.getTablename());
				// ischoice 0 means not yet chosen, so this branch adds.
				if(childinfo.ischoice == 0){
					viewMyLiteratureItem = inflater.inflate(R.layout.layout_myliteratureitem, null);
					TextView tvMyLiteraturename = viewMyLiteratureItem.findViewById(R.id.tv_add_myliteraturename);
					// Tapping the strip item removes the entry like an untoggle, and also calls
					// notifyDataSetChanged so the list row's label follows.
					viewMyLiteratureItem.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// escapeSql doubles each quote inside the literal, e.g. a code of a'b
							// becomes 'a''b'.
							String sql = "delete from addliterature where code = '"+escapeSql(childinfo.getCode())+"'";
							database.deleteMyLiterature(sql);
							// The view must be fetched from headView before its entry is removed,
							// or removeView gets null.
							viewMyLiterature.removeView(headView.get(code));
							headView.remove(code);
							capturedHolder.btnadd.setText("+");
							childinfo.ischoice = 0;
							notifyDataSetChanged();
							
							iteminfo.setAction("d");
							sendAddLiterToService(iteminfo);
						}
					});
					tvMyLiteraturename.setText(childinfo.getName());
					viewMyLiterature.addView(viewMyLiteratureItem);
					// Stored under the code so a later removal finds this exact view and not
					// viewMyLiteratureItem, which later adds overwrite.
					headView.put(code, viewMyLiteratureItem);
					capturedHolder.btnadd.setText("√");
					childinfo.ischoice = 1;
					// The row is inserted from the child info, while deletes match only on the
					// code column.
					database.insertMyLiterature(childinfo);
					
					iteminfo.setAction("a");
					sendAddLiterToService(iteminfo);
				}else{
					// Same removal order as the strip listener: look up and detach the view, then
					// drop the mapping, then delete the row.
					viewMyLiterature.removeView(headView.get(code));
					headView.remove(code);
					capturedHolder.btnadd.setText("+");
					childinfo.ischoice = 0;
					String sql = "delete from addliterature where code = '"+escapeSql(childinfo.getCode())+"'";
					database.deleteMyLiterature(sql);
					
					iteminfo.setAction("d");
					sendAddLiterToService(iteminfo);
				}
			}
		});
		
		holder.btnadd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				final AddLiteratureItemInfo iteminfo = new AddLiteratureItemInfo();
				iteminfo.setCode(childinfo.getCode());
				iteminfo.setName(childinfo.getName());
				iteminfo.setDatabase(childinfo.getTablename());
				if(childinfo.ischoice == 0){
					viewMyLiteratureItem = inflater.inflate(R.layout.layout_myliteratureitem, null);
					TextView tvMyLiteraturename = viewMyLiteratureItem.findViewById(R.id.tv_add_myliteraturename);
					viewMyLiteratureItem.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							String sql = "delete from addliterature where code = '"+escapeSql(childinfo.getCode())+"'";
							database.deleteMyLiterature(sql);
							viewMyLiterature.removeView(headView.get(code));
							headView.remove(code);
							capturedHolder.btnadd.setText("+");
							childinfo.ischoice = 0;
							notifyDataSetChanged();
							
							iteminfo.setAction("d");
							sendAddLiterToService(iteminfo);
						}
					});
					tvMyLiteraturename.setText(childinfo.getName());
					viewMyLiterature.addView(viewMyLiteratureItem);
					headView.put(code, viewMyLiteratureItem);
					capturedHolder.btnadd.setText("√");
					childinfo.ischoice = 1;
					database.insertMyLiterature(childinfo);
					
					iteminfo.setAction("a");
					sendAddLiterToService(iteminfo);
				}else{
					viewMyLiterature.removeView(headView.get(code));
					headView.remove(code);
					capturedHolder.btnadd.setText("+");
					childinfo.ischoice = 0;
					String sql = "delete from addliterature where code = '"+escapeSql(childinfo.getCode())+"'";
					database.deleteMyLiterature(sql);
					
					iteminfo.setAction("d");
					sendAddLiterToService(iteminfo);
				}
			}
		});
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * 转义SQL字符串中的单引号
	 */
	private static String escapeSql(String value){
		// Doubles each single quote, e.g. it's becomes it''s; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Shared by both row kinds: group rows fill childname and expandicon, child rows fill
	 * childname and btnadd.
	 */
	class ViewHolder{
		Button btnadd;
		TextView childname;
		ImageView expandicon;
		CheckBox checkbox;
	}
	
	/**
	 * 把文献的添加或删除操作提交到服务器
	 */
	private void sendAddLiterToService(AddLiteratureItemInfo literatureInfo){
		// If serialization throws JSONException the trace is printed and json stays null, and the
		// request is still posted with that value.
		JsonParseTools parseTools = new JsonParseTools(context);
		String json = null;
		try {
			json = parseTools.addLiterInfoParseToString(literatureInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		RequestParams params = new RequestParams();
		params.put("subjectlist", json);
		// The post is asynchronous, and its reply is handled by the shared responseHandler.
		AsynchronousHttpClientUtil.post(Constant.URL_PostAddLiterature, params, responseHandler);
	}
	
	/**
	 * 添加文献结果回调
	 */
	AsyncHttpResponseHandler responseHandler = new TextAsyncHttpResponseHandler(){

		@Override
		public void onFailure(Throwable error, String errorString) {
			super.onFailure(error, errorString);
		}

		@Override
		public void onSuccess(String content) {
			super.onSuccess(content);
			try {
				// getString throws JSONException when the body is not a JSON object or either key
				// is missing; it is caught and printed.
				JSONObject obj = new JSONObject(content);
				obj.getString("ErrorCode");
				obj.getString("ErrorMessage");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
	};
}
