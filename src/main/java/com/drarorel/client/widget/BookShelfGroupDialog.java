/*
 * Shows a full-screen dialog that moves the books selected in
 * ClassicalBookShelfFragment.sSelectsBooks into a group of the caller's shelf list, into the
 * ungrouped area, or into a new group. The grid's first tile opens CreateGroupDialog, the second
 * stands for all ungrouped books, and the rest are the group stacks of mList. Each move edits
 * mList in place: it strips the selected books from every stack, places them at the target, drops
 * stacks left empty, stores the list as JSON for the current account through BookStacks, notifies
 * the listener and closes the dialog.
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
import com.drarorel.client.adapter.BookSelfGroupGridViewAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.fragment.person.ClassicalBookShelfFragment;
import com.drarorel.client.interfaces.OnCreateGroupListener;
import com.drarorel.client.interfaces.OnGroupChangedListener;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.toast.XToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件分组对话框
 */
public class BookShelfGroupDialog {
	private Activity mActivity = null;
	private int mHight = 0;
	private Dialog dialog;
	
	private OnGroupChangedListener mListener;
	
	/**
	 * The caller's shelf list, edited in place by every move; each element must be a BookStackBean
	 * because the methods cast it, and a null list is replaced with an empty one so the loops need
	 * no null checks.
	 */
	private List<Object> mList;
	
	/**
	 * Grid model rebuilt on each show: index 0 is the new-folder tile, index 1 the ungrouped
	 * entry, and index 2 onward the group stacks of mList in their order, so a tapped grid
	 * position indexes this list directly.
	 */
	private List<BookStackBean> mGroupBeans;
	private TextView mTitleText;
	
	public BookShelfGroupDialog(Activity activity, List<Object> list) {
		this.mActivity = activity;
		this.mHight = this.mActivity.getResources().getDisplayMetrics().heightPixels;
		
		this.mList = list;
		if(this.mList == null){
			this.mList = new ArrayList<Object>();
		}
	}
	
	public void setOnGroupChangedListener(OnGroupChangedListener listener){
		this.mListener = listener;
	}
	
	@SuppressWarnings("unchecked")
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
		mTitleText.setText("移动书籍("+ClassicalBookShelfFragment.sSelectsBooks.size()+")");
		
		mGroupBeans = new ArrayList<BookStackBean>();
		
		BookStackBean newBookStackBean = new BookStackBean();
		newBookStackBean.setName("");
		newBookStackBean.setIsGroup(false);
		mGroupBeans.add(newBookStackBean);
		
		// Stands for every ungrouped book; it is never added to mList, so it is never saved and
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
			BookStackBean bean = (BookStackBean) this.mList.get(i);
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
					removeToDefaultGroup();
					
					cleanEmptyGroup();
					
					// DisableCircularReferenceDetect makes fastjson write a repeated object in
					// full instead of as a $ref reference.
					String gt = JSON.toJSONString(mList, SerializerFeature.DisableCircularReferenceDetect);
					BookStacks.getInstance(mActivity).updateBookStack(AccountUtil.getUserName(mActivity), gt);
					if(mListener != null) mListener.changed();
					dialog.dismiss();
				}else{
					// The books are stripped first and then added, because the chosen group is the
					// same object held in mList; in the reverse order removeBooks would run
					// delBooks over the group after it had already received them.
					removeBooks();
					mGroupBeans.get(position).addBooks(ClassicalBookShelfFragment.sSelectsBooks);
					
					cleanEmptyGroup();
					
					String gt = JSON.toJSONString(mList, SerializerFeature.DisableCircularReferenceDetect);
					BookStacks.getInstance(mActivity).updateBookStack(AccountUtil.getUserName(mActivity), gt);
					if(mListener != null) mListener.changed();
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
		for(int i = 0; i < this.mList.size(); i++){
			BookStackBean group = (BookStackBean) this.mList.get(i);
				group.delBooks(ClassicalBookShelfFragment.sSelectsBooks);
		}
	}
	
	/**
	 * 将当前选中的书籍移入到未归档组
	 */
	private void removeToDefaultGroup(){
		int size = ClassicalBookShelfFragment.sSelectsBooks.size();
		for(int i = 0; i < size; i++){
			ArrayList<BookBean> beans = new ArrayList<BookBean>();
			beans.add(ClassicalBookShelfFragment.sSelectsBooks.get(i));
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
			BookStackBean group = (BookStackBean) this.mList.get(i);
			if(group.getBooks() == null || group.getBooks().size() == 0){
				beans.add(group);
			}	
		}
		for(BookStackBean group : beans){
			this.mList.remove(group);
		}
	}
	
	/**
	 * Tries 新建文件夹, then 新建文件夹1 through 新建文件夹999, and returns the first name that no stack in mList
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
	 * which is appended to mList, and the list is cleaned, saved and announced like the grid
	 * branches.
	 */
	OnCreateGroupListener listener = new OnCreateGroupListener() {
		
		@Override
		public void cancle() {
		}
		
		@SuppressWarnings("unchecked")
		@Override
		public void create(BookStackBean bean) {
			//检查重名
			if(!existsGroupName(bean.getName())){
				removeBooks();
				bean.addBooks(ClassicalBookShelfFragment.sSelectsBooks);
				mList.add(bean);
				
				cleanEmptyGroup();
				
				String gt = JSON.toJSONString(mList, SerializerFeature.DisableCircularReferenceDetect);
				BookStacks.getInstance(mActivity).updateBookStack(AccountUtil.getUserName(mActivity), gt);
				if(mListener != null) mListener.changed();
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
