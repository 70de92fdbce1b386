/*
 * Lists downloaded PDFs from database rows whose ishaspdf is 1. At load time it drops rows whose
 * PDF file is gone and marks rows whose full-text file is gone. A long press enters an edit mode
 * with check marks, select-all and delete. Confirmed deletion removes the checked rows from the
 * list and the database and deletes their PDF and full-text files. The isEditState flag and each
 * DownLoadPDFInfo.isCheck flag are shared by the handlers and read by the adapter on redraw.
 */
package com.drarorel.client.act;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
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

import com.drarorel.client.R;
import com.drarorel.client.adapter.DownLoadAdapter;
import com.drarorel.client.database.DbOpration;
import com.drarorel.client.entity.DownLoadPDFInfo;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class ActDownLoadPDF extends ActBaseAct implements View.OnClickListener,AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
	/**
	 * The list the adapter shows; removals and isCheck changes here appear after
	 * notifyDataSetChanged.
	 */
	private List<DownLoadPDFInfo> downLoadPDFInfos;
	private DownLoadAdapter downLoadAdapter;
	/**
	 * Assigned only by the delete handler; initData works through its own local instance.
	 */
	private DbOpration db;
	private boolean isEditState=false;
	
	private TextView tv_title_name;
	private ImageView mImageViewBack, iv_pdflist_splite, iv_pdflist_deleted, iv_pdflist_editok;
	private ListView mListViewDownload;
	private LinearLayout mLinearLayoutBlank;
	private CheckBox check_pdflist_allchecked;
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_download);
		init();
	}

	private void init() {
		initView();
		initData();
	}
	private void initView() {
		tv_title_name = findViewById(R.id.tv_title_name);
		tv_title_name.setText(getResources().getString(R.string.downloadpdf_title_name));
		mImageViewBack = findViewById(R.id.iv_returnback);
		mImageViewBack.setOnClickListener(this);
		
		mListViewDownload = findViewById(R.id.list_download);
		mListViewDownload.setOnItemClickListener(this);
		mListViewDownload.setOnItemLongClickListener(this);
		
		mLinearLayoutBlank = findViewById(R.id.ll_blank);
		
		
		iv_pdflist_splite = findViewById(R.id.iv_pdflist_splite);
		iv_pdflist_deleted = findViewById(R.id.iv_pdflist_deleted);
		iv_pdflist_editok= findViewById(R.id.iv_pdflist_editok);
		check_pdflist_allchecked = findViewById(R.id.check_pdflist_allchecked);
		
		iv_pdflist_deleted.setOnClickListener(this);
		iv_pdflist_editok.setOnClickListener(this);
		
		check_pdflist_allchecked.setOnCheckedChangeListener(new AllCheckedChagedListener());
	}
	
	private void initData() {
		DbOpration db = new DbOpration(this);
		// The where clause text is passed as given to findAllFdf.
		downLoadPDFInfos = db.findAllFdf(" where ishaspdf = 1");
		if (downLoadPDFInfos != null && downLoadPDFInfos.size()>0) {
			for (int i = 0; i < downLoadPDFInfos.size(); i++) {
				DownLoadPDFInfo downLoadPDFInfo = downLoadPDFInfos.get(i);
				String pdfsavepath = downLoadPDFInfo.getSavepath();
				String fulltextsavepath=downLoadPDFInfo.getFulltextSavePath();
				File pdffile = new File(pdfsavepath);
				File fulltextfile=new File(fulltextsavepath);
				Log.i("info", "---pdffile---"+pdffile.getAbsolutePath());
				Log.i("info", "---textfile---"+fulltextfile.getAbsolutePath());
				// A row whose PDF no longer exists is dropped from both the list and the database.
				if (!pdffile.exists()) {      
					Log.i("info", "----PDF被删除 ----");
					downLoadPDFInfos.remove(downLoadPDFInfo);
					db.DeletePDFByCode(downLoadPDFInfo.getCode());
					// step back so the item moved into this slot is not skipped
					i--;
				}
				// A missing full-text file keeps the row but stores isHasText 0 for it.
				if(!fulltextfile.exists()){
					Log.i("info", "-----更新 数据库---");
					downLoadPDFInfo.setIsHasText(0);
					db.updateDownLoadPdf("downloadpdfinfo", downLoadPDFInfo);
				}
			}
		}
		// downLoadAdapter is assigned only on this branch. With no rows the list view is hidden
		// and the blank layout shown instead.
		if (downLoadPDFInfos != null && downLoadPDFInfos.size()>0) {
			Collections.reverse(downLoadPDFInfos);
			downLoadAdapter = new DownLoadAdapter(this, downLoadPDFInfos);
			mListViewDownload.setAdapter(downLoadAdapter);
			mListViewDownload.setVisibility(View.VISIBLE);
			mLinearLayoutBlank.setVisibility(View.GONE);
		} else {
			mLinearLayoutBlank.setVisibility(View.VISIBLE);
			mListViewDownload.setVisibility(View.GONE);
		}
	}
	
	private void editState(){
		iv_pdflist_deleted.setVisibility(View.VISIBLE);
		check_pdflist_allchecked.setVisibility(View.VISIBLE);
		iv_pdflist_editok.setVisibility(View.VISIBLE);
		tv_title_name.setVisibility(View.INVISIBLE);
		mImageViewBack.setVisibility(View.GONE);
		iv_pdflist_splite.setVisibility(View.VISIBLE);
		check_pdflist_allchecked.setText("全选");
		
	}
	/**
	 * Besides restoring the title bar, this resets isEditState and the adapter's visibility
	 * itself, so callers need nothing else. Unchecking select-all first fires the listener, which
	 * clears all flags.
	 */
	private void unEditState(){
		check_pdflist_allchecked.setChecked(false);
		iv_pdflist_deleted.setVisibility(View.GONE);
		check_pdflist_allchecked.setVisibility(View.GONE);
		iv_pdflist_editok.setVisibility(View.GONE);
		tv_title_name.setVisibility(View.VISIBLE);
		mImageViewBack.setVisibility(View.VISIBLE);
		iv_pdflist_splite.setVisibility(View.GONE);
		isEditState=false;
		downLoadAdapter.visibility=View.GONE;
		downLoadAdapter.notifyDataSetChanged();
		if(downLoadPDFInfos!= null && downLoadPDFInfos.size()>0){
			for (int i = 0; i < downLoadPDFInfos.size(); i++) {
				downLoadPDFInfos.get(i).isCheck=false;
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_returnback:
			finish();
			break;
		case R.id.iv_pdflist_editok:
			unEditState();
			break;
		case R.id.iv_pdflist_deleted:
			showDeleteDialog();
			break;
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
		// 如果是编辑状态下的行为
		if(isEditState){
			DownLoadPDFInfo info = downLoadPDFInfos.get(position);
			info.isCheck = !info.isCheck;
			// Updates the tapped row's check icon at once through its holder, then redraws all
			// rows from the flags.
			DownLoadAdapter.ViewHolderDownLoad holder = (DownLoadAdapter.ViewHolderDownLoad) view.getTag();
			ImageView iv	= holder.checkbox;
			if(info.isCheck){
				iv.setBackgroundResource(R.drawable.login_checkbox_btn_pressed);
			}else {
				iv.setBackgroundResource(R.drawable.login_checkbox_btn);
			}
			downLoadAdapter.notifyDataSetChanged();
			// Same sync as in the collection screen: 0 checked unchecks the box with 全选, all
			// checked checks it with 反选, and partial counts leave it unchanged.
			if(getCheckedSize()==0){
				
				check_pdflist_allchecked.setText("全选");
				check_pdflist_allchecked.setChecked(false);
			}
			
			if(getCheckedSize()==downLoadPDFInfos.size()){
				
				check_pdflist_allchecked.setText("反选");
				check_pdflist_allchecked.setChecked(true);
			}
		}
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position,long id) {
		// Enters edit mode with the pressed row pre-checked; returning true stops a click from
		// following.
		isEditState=true;
		DownLoadPDFInfo info = downLoadPDFInfos.get(position);
		info.isCheck = true;
		editState();
		downLoadAdapter.visibility = View.VISIBLE;
		downLoadAdapter.notifyDataSetChanged();
		return true;
	}
	/**
	 * Counts rows whose isCheck is set.
	 */
	private int getCheckedSize(){
		int count=0;
		for (int i = 0; i < downLoadPDFInfos.size(); i++) {
			DownLoadPDFInfo info= downLoadPDFInfos.get(i);
			if(info.isCheck){
				count++;
			}
		}
		return count;
	}
	private void showDeleteDialog(){
		final AlertDialog myDialog;
		myDialog = new AlertDialog.Builder(this).create();
		// The dialog is shown before its window gets the custom layout, and the title carries the
		// checked count.
		myDialog.show();
		Window myWindow = myDialog.getWindow();
		myWindow.setContentView(R.layout.dialog_deleteconfirm);
		
		TextView layout_dialog_title = myWindow.findViewById(R.id.layout_dialog_title);
		layout_dialog_title.setText("您将删除"+getCheckedSize()+"项");
		Button mbButtonOK = myWindow.findViewById(R.id.btn_del_ok);
		mbButtonOK.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				db = new DbOpration(getApplicationContext());
				// Iterates from the end so removals do not shift rows still to be visited.
				for ( int i = downLoadPDFInfos.size()-1; i >= 0; i--) {
					DownLoadPDFInfo downLoadPDFInfo = downLoadPDFInfos.get(i);
					String code= downLoadPDFInfo.getCode();
					String pdfpath= downLoadPDFInfo.getSavepath();
					String fulltextpath=downLoadPDFInfo.getFulltextSavePath();

					if(downLoadPDFInfo.isCheck){
						downLoadPDFInfos.remove(downLoadPDFInfo);
						db.DeletePDFByCode(code);
						File file = new File(pdfpath);
						File fulltextFile=new File(fulltextpath);
						// Runs when either file exists and either is a regular file, then deletes
						// both. File.delete returns false instead of throwing when a file is
						// absent.
						if(file.exists()||fulltextFile.exists()){
							if (file.isFile()||fulltextFile.isFile()) {
								file.delete();
								fulltextFile.delete();
							}
						}
					}
				}
				myDialog.cancel();
				// Clears the remaining rows' flags and redraws first. An empty result then swaps
				// the list for the blank layout.
				unEditState();
				if (downLoadPDFInfos.size() == 0) {
					mLinearLayoutBlank.setVisibility(View.VISIBLE);
					mListViewDownload.setVisibility(View.GONE);
					
				}else{
					downLoadAdapter.notifyDataSetChanged();
				}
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandle = false;
		// Handles only the first back-key down event: in edit mode it exits edit mode, otherwise
		// it finishes.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
			if(isEditState){
				unEditState();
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
		 * Sets every row's isCheck to the new state and swaps the label; a null or empty list
		 * skips straight to the redraw.
		 */
		public void onCheckedChanged(CompoundButton buttonView,boolean isChecked) {
			
			if(isChecked){
				if(downLoadPDFInfos!= null && downLoadPDFInfos.size()>0){
					for (int i = 0; i < downLoadPDFInfos.size(); i++) {
						downLoadPDFInfos.get(i).isCheck= true;
					}
					check_pdflist_allchecked.setText("反选");
				
				}
			}else{
				if(downLoadPDFInfos!= null && downLoadPDFInfos.size()>0){
					for (int i = 0; i < downLoadPDFInfos.size(); i++) {
						downLoadPDFInfos.get(i).isCheck= false;
					}
					check_pdflist_allchecked.setText("全选");
				
				}
				
			}
			downLoadAdapter.notifyDataSetChanged();
		}
	}
}
