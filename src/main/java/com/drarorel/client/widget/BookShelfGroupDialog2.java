/*
 * Shows a full-screen dialog that moves the books in BookShelfGroupActivity.sSelectedBooks into a
 * chosen group of the caller's shelf list, into the ungrouped area, or into a group made through
 * CreateGroupDialog. show builds the grid model from mList, and each tap edits mList in place.
 * First removeBooks strips the selected books from every stack by matching paths, and the books
 * are placed at the target. Then cleanEmptyGroup drops emptied stacks, saveToDB writes the list as
 * JSON for the current account, and notifyDataChanged tells the listener before the dialog closes.
 */
package com.drarorel.client.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.drarorel.client.R;
import com.drarorel.client.activity.common.BookShelfGroupActivity;
import com.drarorel.client.adapter.BookSelfGroupGridViewAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.interfaces.OnGroupChangedListener;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.toast.XToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文件分组对话框
 */
public class BookShelfGroupDialog2 {
	private Activity mActivity = null;
	private int mHight = 0;
	private Dialog dialog;
	
	private OnGroupChangedListener mListener;
	
	/**
	 * The caller's shelf list, edited in place by every move; a null list is replaced with an
	 * empty one so the loops need no null checks.
	 */
	private List<BookStackBean> mList;
	
	/**
	 * Grid model rebuilt on each show: index 0 is the new-folder tile, index 1 the ungrouped
	 * entry, and index 2 onward the group stacks of mList in order, so a tapped position indexes
	 * this list directly.
	 */
	private List<BookStackBean> mGroupBeans;
	private TextView mTitleText;
	
	public BookShelfGroupDialog2(Activity activity, List<BookStackBean> list) {
		this.mActivity = activity;
		this.mHight = this.mActivity.getResources().getDisplayMetrics().heightPixels;
		
		this.mList = list;
		if(this.mList == null){
			this.mList = new ArrayList<BookStackBean>();
		}
	}
	
	public void setOnGroupChangedListener(OnGroupChangedListener listener){
		this.mListener = listener;
	}
	
	public void show(){
		View view = LayoutInflater.from(this.mActivity).inflate(R.layout.dialog_bookshelf_group, null);
		
		this.dialog = new Dialog(this.mActivity,R.style.fullFrameWindowStyle);
		this.dialog.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		Window dialogWindow = this.dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.anim_delete_dialog);
        WindowManager.LayoutParams mLayoutParams = dialogWindow.getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		mLayoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
		this.dialog.onWindowAttributesChanged(mLayoutParams);
		this.dialog.setCanceledOnTouchOutside(true);
		
		GridView gridView = view.findViewById(R.id.gv_dialog_bookshelf_group);
		
		TextView cancleBtn = view.findViewById(R.id.tv_cancle_dialog_bookshelf_group);
		
		mTitleText = view.findViewById(R.id.tv_title_dialog_bookshelf_group);
		mTitleText.setText("移动书籍("+BookShelfGroupActivity.sSelectedBooks.size()+")");
		
		mGroupBeans = new ArrayList<BookStackBean>();
		
		BookStackBean newBookStackBean = new BookStackBean();
		newBookStackBean.setName("");
		newBookStackBean.setIsGroup(false);
		mGroupBeans.add(newBookStackBean);
		
		// Stands for every ungrouped book; it is never put into mList, so it is never saved and
		// only gathers books for display.
		BookStackBean defaultBookStackBean = new BookStackBean();
		defaultBookStackBean.setBooks(new ArrayList<BookBean>());
		defaultBookStackBean.setName("未归档");
		defaultBookStackBean.setIsGroup(true);
		mGroupBeans.add(defaultBookStackBean);
		
		// Group stacks become their own tiles, and every other stack gives its books to the
		// ungrouped entry; for example [group A, single x, single y] yields tiles [new,
		// ungrouped(x, y), A].
		for(int i = 0; i < this.mList.size(); i++){
			BookStackBean bean = this.mList.get(i);
			if(bean.getIsGroup()){
				mGroupBeans.add(bean);
			}else{
				defaultBookStackBean.addBooks(bean.getBooks());
			}
			
		}
		
		gridView.setAdapter(new  BookSelfGroupGridViewAdapter(this.mActivity,this.mGroupBeans));
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				if(position == 0){//新建文件夹
					CreateGroupDialog createGroupDialog = new CreateGroupDialog(mActivity);
					createGroupDialog.setOnCreateGroupListener(listener);
					createGroupDialog.show(getDefaultGroupName());
				}else if(position == 1){//未归档组
					removeBooks();
					// Each selected book becomes its own non-group stack appended to mList, the
					// shape that show later counts as ungrouped.
					removeToDefaultGroup();
					
					//书籍从分组中全部移除后，将空分组删除
					cleanEmptyGroup();
					
					saveToDB();
					
					notifyDataChanged();
					
					dialog.dismiss();
				}else{//移入其他分组
					// Stripping comes first because the chosen group is the same object held in
					// mList; in the reverse order removeBooks would run over the group after it
					// had already received the books.
					removeBooks();
					mGroupBeans.get(position).addBooks(BookShelfGroupActivity.sSelectedBooks);
					
					cleanEmptyGroup();
					
					saveToDB();
					
					notifyDataChanged();
					dialog.dismiss();
				}
			}
		});
		
		cancleBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		this.dialog.show();
	}
	
	/**
	 * 从所有分组中删除当前选中的书籍
	 */
	private void removeBooks(){
		// 按路径找出分组中与选中书籍对应的实例
		Map<String,BookBean> map = new HashMap<String,BookBean>();
		// Every stack must have a non-null book list here, since size() is called on it; when two
		// stored books share a path, put keeps only the last one seen.
		for(int i = 0; i < mList.size(); i++){
			for(int j = 0; j < mList.get(i).getBooks().size(); j++){
				map.put(mList.get(i).getBooks().get(j).getPath(), mList.get(i).getBooks().get(j));
			}
		}
		
		ArrayList<BookBean> beans = new ArrayList<BookBean>();
		// Selected paths found in no stack are skipped; with selected paths p1 and p9 and only p1
		// stored, beans holds just the stored p1 object.
		for(int i = 0; i < BookShelfGroupActivity.sSelectedBooks.size(); i++){
			if(map.containsKey(BookShelfGroupActivity.sSelectedBooks.get(i).getPath())){
				beans.add(map.get(BookShelfGroupActivity.sSelectedBooks.get(i).getPath()));
			}
		}
		
		for(int i = 0; i < this.mList.size(); i++){
			BookStackBean group = this.mList.get(i);
			// delBooks runs on every stack, group or not, with the same list of stored objects.
			group.delBooks(beans);
		}
	}
	
	/**
	 * 将当前选中的书籍移入到未归档组
	 */
	private void removeToDefaultGroup(){
		int size = BookShelfGroupActivity.sSelectedBooks.size();
		for(int i = 0; i < size; i++){
			ArrayList<BookBean> beans = new ArrayList<BookBean>();
			beans.add(BookShelfGroupActivity.sSelectedBooks.get(i));
			this.mList.add(new BookStackBean("", false, beans));
		}
	}
	/**
	 * 清理没有书籍的分组
	 */
	private void cleanEmptyGroup(){
		// Empty stacks are gathered first and removed afterwards, so the index loop never walks a
		// shrinking list; a null or zero-size book list counts as empty, so [A(0), B(2), C(null)]
		// leaves only B.
		List<BookStackBean> beans = new ArrayList<BookStackBean>();
		for(int i = 0; i < this.mList.size(); i++){
			BookStackBean group = this.mList.get(i);
			if(group.getBooks() == null || group.getBooks().size() == 0){
				beans.add(group);
			}	
		}
		for(BookStackBean group : beans){
			this.mList.remove(group);
		}
	}
	
	private void saveToDB(){
		// DisableCircularReferenceDetect makes fastjson write a repeated object in full instead of
		// as a $ref reference; the text is stored under the name from AccountUtil.getUserName.
		String gt = JSON.toJSONString(this.mList, SerializerFeature.DisableCircularReferenceDetect);
		BookStacks.getInstance(this.mActivity).updateBookStack(AccountUtil.getUserName(this.mActivity), gt);
	}
	
	private void notifyDataChanged(){
		if(mListener != null) mListener.changed();
	}
	
	/**
	 * Tries 新建文件夹, then 新建文件夹1 through 新建文件夹999, and returns the first name no stack in mList
	 * uses; with the first two taken it returns 新建文件夹2. If all 1000 are taken, the base name is
	 * returned anyway.
	 */
	private String getDefaultGroupName(){
		String reName;
		
		if(mList != null){
			for(int i = 0; i < 1000; i++){
				if(i == 0){
					reName = "新建文件夹";
				}else{
					reName = "新建文件夹" + i;
				}
				
				boolean flag = false;
				
				for(Object o : this.mList){
					BookStackBean stackBean = (BookStackBean) o;
					if(reName.equals(stackBean.getName())){
						flag = true;
						break;
					}
				}
				
				if(!flag){
					return reName;
				}
			}
		}
		
		return "新建文件夹";
	}

	
	
	/**
	 * Receives the group built by CreateGroupDialog. A name already used in mList shows the 分组已存在
	 * toast and keeps this dialog open; otherwise the selected books move into the new group,
	 * which is appended to mList, then cleaned, saved and announced as in the grid branches.
	 */
	OnCreateGroupListener listener = new OnCreateGroupListener() {
		
		@Override
		public void cancle() {
		}
		
		@Override
		public void create(BookStackBean bean) {
			//检查重名
			if(!existsGroupName(bean.getName())){
				
				removeBooks();
				bean.addBooks(BookShelfGroupActivity.sSelectedBooks);
				mList.add(bean);
				
				cleanEmptyGroup();
				
				saveToDB();
				notifyDataChanged();
				dialog.dismiss();
			}else{
				XToast.showToast(mActivity, "分组已存在");
			}
			
		}
	};
	
	/**
	 * 检查重名
	 */
	private boolean existsGroupName(String name){
		boolean flag = false;
		// Matching is exact through String.equals; a name that XString.isEmpty reports as empty
		// skips the scan and yields false.
		if(!XString.isEmpty(name)){
			for(Object object : this.mList){
				BookStackBean stackBean = (BookStackBean) object;
				if(name.equals(stackBean.getName())){
					flag = true;
					break;
				}
			}
		}
		return flag;
	}

}
