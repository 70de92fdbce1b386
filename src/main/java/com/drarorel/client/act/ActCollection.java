/*
 * Shows the user's saved collection entries, read from the database, in a list, and lets them open
 * or delete entries. A normal tap opens the entry in ActAbstract. A long press switches to an edit
 * mode with per-row check marks, a select-all checkbox and a delete button. Delete asks for
 * confirmation, then removes the checked entries from both the list and the database. The
 * isEditState flag and the isChecked flag on each CollectionInfo are shared between the tap
 * handlers, the select-all listener and the adapter, which redraws from them on
 * notifyDataSetChanged.
 */
package com.drarorel.client.act;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.adapter.ListviewAdapter_Collection;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.CollectionInfo;

import java.util.ArrayList;
import java.util.Collections;

public class ActCollection extends ActBaseAct implements
		AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, View.OnClickListener {

	/**
	 * The same list object is handed to the adapter, so flag changes and removals here appear
	 * after notifyDataSetChanged. Each BindListData call replaces it with a fresh database read.
	 */
	public ArrayList<CollectionInfo> CollectData = null;
	
	/**
	 * Chooses what a row tap and the back key do: toggle a check mark or leave edit mode, versus
	 * open the entry or finish.
	 */
	private boolean isEditState = false;
	private LinearLayout ayout_nocollect_content;
	private ListviewAdapter_Collection CollectionAdapter;
	private ListView lv;
	private DbOpration myDBOper;
	
	private TextView tv_title_name;
	private ImageView iv_collection_split,iv_collection_deleted,iv_collection_editok, iv_collection_back;
	private CheckBox check_collection_allchecked;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_collection);
		BindListData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onCreate also calls BindListData, so on first launch the list is built twice; re-reading
		// on resume picks up entries changed while this screen was in the background.
		BindListData();
	}
	
	/**
	 * Reloads the rows, shows the empty placeholder when the result is null or empty, builds a new
	 * adapter and rewires the listeners of the list, the edit-mode controls and the back button.
	 */
	private void BindListData() {
		ayout_nocollect_content = findViewById(R.id.layout_nocollect_content);
		CollectData = GetData();
		if (CollectData != null ) {
			if (CollectData.size() > 0) {
				ayout_nocollect_content.setVisibility(View.GONE);
			} else {
				ayout_nocollect_content.setVisibility(View.VISIBLE);
			}
		} else {
			ayout_nocollect_content.setVisibility(View.VISIBLE);
		}
		lv = findViewById(R.id.list_collect);
		// Reverses in place, so the list shows rows in the reverse of getCollections' order; the
		// positions passed to the click callbacks index this reversed list.
		Collections.reverse(CollectData);
		CollectionAdapter= new ListviewAdapter_Collection(this, CollectData);
		lv.setAdapter(CollectionAdapter);
		lv.setOnItemClickListener(this);
		lv.setOnItemLongClickListener(this);
		
		iv_collection_split = findViewById(R.id.iv_collection_split);
		iv_collection_deleted = findViewById(R.id.iv_collection_deleted);
		iv_collection_editok = findViewById(R.id.iv_collection_editok);
		check_collection_allchecked = findViewById(R.id.check_collection_allchecked);
		check_collection_allchecked.setOnCheckedChangeListener(new AllCheckedChagedListener());
		iv_collection_deleted.setOnClickListener(this);
		iv_collection_editok.setOnClickListener(this);
		
		
		tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(R.string.collection_title_name));
		iv_collection_back = findViewById(R.id.iv_returnback);
		iv_collection_back.setOnClickListener(this);
		
	}
	
	private void editState(){
		iv_collection_deleted.setVisibility(View.VISIBLE);
		check_collection_allchecked.setVisibility(View.VISIBLE);
		iv_collection_editok.setVisibility(View.VISIBLE);
		tv_title_name.setVisibility(View.INVISIBLE);
		iv_collection_back.setVisibility(View.GONE);
		iv_collection_split.setVisibility(View.VISIBLE);
		check_collection_allchecked.setText("全选");
		
	}
	private void unEditState(){
		// Runs first because unchecking fires AllCheckedChagedListener, which clears every flag
		// and redraws; it fires only if the box was actually checked.
		check_collection_allchecked.setChecked(false);
		iv_collection_deleted.setVisibility(View.GONE);
		check_collection_allchecked.setVisibility(View.GONE);
		iv_collection_editok.setVisibility(View.GONE);
		tv_title_name.setVisibility(View.VISIBLE);
		iv_collection_back.setVisibility(View.VISIBLE);
		iv_collection_split.setVisibility(View.GONE);
		
		if(CollectData!= null && CollectData.size()>0){
			for (int i = 0; i < CollectData.size(); i++) {
				CollectData.get(i).isChecked= false;
			}
			
		}
	}
	
	/**
	 * The result comes straight from getCollections and may be null, a case BindListData covers
	 * when choosing the placeholder.
	 */
	private ArrayList<CollectionInfo> GetData() {
		ArrayList<CollectionInfo> data = new ArrayList<CollectionInfo>();
		
		DbOpration myDB = new DbOpration(this);
		return myDB.getCollections();
	}
	
	/**
	 * Counts flagged rows with a full scan of CollectData; onItemClick calls it up to twice per
	 * tap.
	 */
	private int getCheckedSize(){
		int count=0;
		for (int i = 0; i < CollectData.size(); i++) {
			CollectionInfo info= CollectData.get(i);
			if(info.isChecked){
				count++;
			}
		}
		return count;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		
		// 如果是编辑状态下的行为
		if(isEditState){
			CollectionInfo info = CollectData.get(position);
			info.isChecked = !info.isChecked;
			
			
			// The tapped row's icon is updated directly through its ViewHolder tag, then
			// notifyDataSetChanged redraws every row from the flags.
			ListviewAdapter_Collection.ViewHolder holder = (ListviewAdapter_Collection.ViewHolder) view.getTag();
			ImageView iv  = holder.iv_collection_check;
			
			if(info.isChecked){
			
				iv.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
				
			}else {
				iv.setBackgroundResource(R.drawable.login_checkbox_btn);
				
			}
			
			CollectionAdapter.notifyDataSetChanged();
			
			// Keeps the select-all box in sync. With none checked it is unchecked and labelled 全选;
			// with all checked, e.g. 3 of 3, it is checked and labelled 反选. Any count in between
			// leaves it as it was. setChecked fires AllCheckedChagedListener, which only re-sets
			// flags that already hold that value.
			if(getCheckedSize()==0){
				
				check_collection_allchecked.setText("全选");
				check_collection_allchecked.setChecked(false);
			}
			
			if(getCheckedSize()==CollectData.size()){
				
				check_collection_allchecked.setText("反选");
				check_collection_allchecked.setChecked(true);
			}
		}else{
			// Logs a Baidu statistics event before opening the entry.
			StatService.onEvent(this, "从收藏夹读取收藏的文章", "from_collection");
			CollectionInfo info= CollectData.get(position);
			
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			// The entry travels serialized in the extras, with string markers naming its type and
			// origin.
			bundle.putString("wenxiantype", "collection");
			bundle.putSerializable("collectioninfo", info);
			bundle.putString("fromwhere", "shoucangjia");
			intent.setClass(this, ActAbstract.class);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,int position, long id) {
		// Enters edit mode with the pressed row already checked. Returning true consumes the long
		// press, so no item click follows it.
		isEditState=true;
		
		CollectionInfo info = CollectData.get(position);
		info.isChecked = true;
		
		editState();
		// Set before notifyDataSetChanged so the redraw uses the edit-mode value.
		CollectionAdapter.visibility = View.VISIBLE;
		CollectionAdapter.notifyDataSetChanged();
		
		return true;
	}
	
	private void showDeleteDialog(){
		final AlertDialog myDialog;
		// show() comes before getWindow().setContentView so the custom layout replaces the
		// dialog's content after it is created; the title reports the current checked count.
		myDialog = new AlertDialog.Builder( this).create();
		myDialog.show();
		Window myWindow = myDialog.getWindow();
		myWindow.setContentView(R.layout.dialog_deleteconfirm);
		
		TextView layout_dialog_title = myWindow.findViewById(R.id.layout_dialog_title);
		layout_dialog_title.setText("您将删除"+getCheckedSize()+"项");
		Button mbButtonOK = myWindow.findViewById(R.id.btn_del_ok);
		
		mbButtonOK.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				myDBOper = new DbOpration(ActCollection.this);
				
				// Walks backwards so removing an item never shifts an index still to be visited.
				// With 3 rows and rows 0 and 2 checked, index 2 goes first, then index 0.
				for ( int i = CollectData.size()-1; i >= 0; i--) {
					CollectionInfo info= CollectData.get(i);
					if(info.isChecked){
						CollectData.remove(info);
						myDBOper.DeleteCollectByCode(info.getCode());
					}
				}
				
				// When nothing is left, the placeholder is shown over the now empty list.
				if(CollectData==null || CollectData.size()<=0){			
					ayout_nocollect_content.setVisibility(View.VISIBLE);
				}
				myDialog.cancel();
				
				editFinish();
			}
		});
		
		Button mbButtonCancel = myWindow.findViewById(R.id.btn_del_cancel);
		mbButtonCancel.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				myDialog.cancel();
			}
		});
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.iv_returnback:
			finish();
			break;
		case R.id.iv_collection_editok:
			editFinish();
			break;
		case R.id.iv_collection_deleted:
			showDeleteDialog();
			break;

		default:
			break;
		}
	}

	/**
	 * Unchecking in unEditState clears every flag. Then edit mode ends and the adapter is given
	 * GONE before the redraw.
	 */
	private void editFinish() {
		unEditState();
		isEditState=false;
		CollectionAdapter.visibility = View.GONE;
		CollectionAdapter.notifyDataSetChanged();
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandle = false;
		// Reacts only to the first down event of the back key, ignoring repeats. In edit mode it
		// leaves edit mode rather than closing the screen.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			if(isEditState){
				editFinish();
			}else{
				finish();
			}
			isHandle = true;
		} else {
			isHandle = super.onKeyDown(keyCode, event);
		}
		return isHandle;
	}

	class AllCheckedChagedListener implements CompoundButton.OnCheckedChangeListener {

		/**
		 * Checking or unchecking sets every row's flag and switches the label; with a null or
		 * empty list only the redraw happens.
		 */
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
			
			if(isChecked){
				if(CollectData!= null && CollectData.size()>0){
					for (int i = 0; i < CollectData.size(); i++) {
						CollectData.get(i).isChecked= true;
					}
					check_collection_allchecked.setText("反选");
				
				}
			}else{
				if(CollectData!= null && CollectData.size()>0){
					for (int i = 0; i < CollectData.size(); i++) {
						CollectData.get(i).isChecked= false;
					}
					check_collection_allchecked.setText("全选");
				
				}
				
			}
			CollectionAdapter.notifyDataSetChanged();
		}
	}
}
