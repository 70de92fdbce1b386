/*
 * Shows one book group as a full-screen popup with a grid that can be reordered by dragging, a
 * field for renaming the group, and a bottom bar that deletes, shares or moves the selected books
 * through the IBookShelfUpdate callback. setBookStack must run before show or any grid event,
 * because it fills the name field and installs the adapter that the click, drag and save paths
 * cast to BaseDynamicGridAdapter. Dragging records a target position, and the drop writes the grid
 * order back into the BookStackBean. The selection set is
 * ClassicalBookShelfFragment.sSelectsBooks, which the shelf fragment also uses. Closing the popup
 * without force applies a new name that is not empty and not taken by a group from setBookStacks,
 * then asks the callback to refresh.
 */
package com.drarorel.client.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.HomeActivity;
import com.drarorel.client.adapter.BookShelfChildAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.fragment.person.ClassicalBookShelfFragment;
import com.drarorel.client.interfaces.IBookShelfUpdate;
import com.drarorel.client.utils.VibratorUtil;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.toast.XToast;

import java.util.ArrayList;
import java.util.List;

import org.askerov.dynamicgrid.BaseDynamicGridAdapter;
import org.askerov.dynamicgrid.DynamicGridView;

/**
 * 书架书籍分组PopWindow
 */
public class BookShelfChildPopWindow implements
		View.OnClickListener, PopupWindow.OnDismissListener, AdapterView.OnItemLongClickListener,
		DynamicGridView.OnDropListener, DynamicGridView.OnDragListener,AdapterView.OnItemClickListener{

	/**
	 * Holds -1 when the current drag has not moved any item. onDragStarted resets it,
	 * onDragPositionsChanged sets it, and onActionDrop reads it to choose between saving the order
	 * and selecting the item.
	 */
	private int mNewPosition = -1;
	/**
	 * Position of the last long press, read by selectedLongClickItem after a drop in which nothing
	 * moved.
	 */
	private int mLongClickPosition = -1;
	private PopupWindow popupWindow = null;
	private Context mContext = null;
	private DynamicGridView mGridView;
	private View mContainerView,mCleanView,mTouchBackView;
	private EditText mGroupText;
	private boolean isShow = false;
	/**
	 * When true, onDismiss skips the rename and the refresh. Each call to show clears it.
	 */
	private boolean forceDismiss = false;
	private IBookShelfUpdate mCallBack;
	private BookStackBean mBookStack;
	/**
	 * Every group on the shelf. Each entry is cast to BookStackBean in existedGroupName, and null
	 * turns off the duplicate-name check.
	 */
	private List<Object> mList;
	/**
	 * Set after an opened book is moved to the front, so that onDismiss passes this group to
	 * refresh.
	 */
	private boolean openBook = false;
	/**
	 * Created without a Looper, so it runs on the thread that built the popup. After the
	 * background thread reorders the items, it repaints the grid and copies the new order into the
	 * group.
	 */
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			notifyDataSetChanged();
			savePositions();
		}
	};
	
	public static BookShelfChildPopWindow newPopWindow(Context context,IBookShelfUpdate callback){
		return new BookShelfChildPopWindow(context, callback);
	}
	
	private BookShelfChildPopWindow(Context context,IBookShelfUpdate callback) {
		mCallBack = callback;
		mContext = context;
		View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bookshelf_child_group, null);
		popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		// 该方法使软键盘不再挡住popwindow
		popupWindow.setFocusable(true);
		popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		popupWindow.setBackgroundDrawable(new ColorDrawable());
		popupWindow.setOnDismissListener(this);
		
		mGridView = view.findViewById(R.id.dynamic_grid);
		// 底部Bar container view
		mContainerView = view.findViewById(R.id.overall_situation_btm_bar_edit);
		mGroupText = view.findViewById(R.id.et_dialog_bookshelf_child_group);
		mCleanView = view.findViewById(R.id.iv_clean_edit_dialog_bookshelf_child_group);
		mTouchBackView = view.findViewById(R.id.tv_back_touch_dialog_bookshelf_child_group);
		mCleanView.setOnClickListener(this);
		mTouchBackView.setOnClickListener(this);
		view.findViewById(R.id.switcher_bar_channel_subion_del).setOnClickListener(this);
		view.findViewById(R.id.switcher_bar_channel_subion_share).setOnClickListener(this);
		view.findViewById(R.id.switcher_bar_channel_subion_top).setOnClickListener(this);
		mGridView.setWobbleInEditMode(false);
		mGridView.setOnItemLongClickListener(this);
		mGridView.setOnDropListener(this);
		mGridView.setOnDragListener(this);
		mGridView.setOnItemClickListener(this);
		
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
			mContainerView.setVisibility(View.VISIBLE);
		} else {
			mContainerView.setVisibility(View.INVISIBLE);
		}
		mGroupText.setCursorVisible(false);
		mCleanView.setVisibility(View.GONE);
		// Only the first touch shows the cursor and the clear button. Returning false lets the
		// EditText still take focus and place the cursor.
		mGroupText.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				mGroupText.setCursorVisible(true);
				mCleanView.setVisibility(View.VISIBLE);
				return false;
			}
		});
	}
	
	/**
	 * Puts the cursor after the group name and gives the adapter the group's own book list.
	 */
	public BookShelfChildPopWindow setBookStack(BookStackBean bookStack){
		mBookStack = bookStack;
		mGroupText.setText(bookStack.getName());
		mGroupText.setSelection(mGroupText.getText().length());//光标置后
		mGridView.setAdapter(new BookShelfChildAdapter(mContext,mBookStack.getBooks(),3));
		return this;
	}
	
	public BookShelfChildPopWindow setBookStacks(List<Object> objs){
		mList = objs;
		return this;
	}

	public void show(){
		if(popupWindow!=null){
			// 显示底部bar
			if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
				mContainerView.setVisibility(View.VISIBLE);
			} else {
				mContainerView.setVisibility(View.INVISIBLE);
			}
			// mContext must be an Activity, or this cast throws.
			popupWindow.showAtLocation(((Activity)mContext).getWindow().getDecorView(), Gravity.CENTER_VERTICAL, 0, 0);
			isShow = true;
			forceDismiss = false;
		}
	}
	
	public void dismiss(){
		if(popupWindow!=null){
			popupWindow.dismiss();
		}
	}
	
	/**
	 * Passing true skips rename and refresh on close. The flag stays set until the next show.
	 */
	public void dismiss(boolean force){
		if(popupWindow!=null){
			forceDismiss=force;
			popupWindow.dismiss();
		}
	}
	
	public boolean isShow(){return isShow;}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View v, int position,
			long id) {
			// A long press starts drag mode at the pressed item and vibrates for 50 ms.
			mGridView.startEditMode(position);
			mLongClickPosition = position;
			VibratorUtil.vibrator(mContext, 50L);
			return false;
	}
	
	@Override
	public void onActionDrop() {
		// Example: dragging item 2 to slot 0 gives onDragStarted → -1, then
		// onDragPositionsChanged(2,0) → 0, so the drop saves the order. A press with no move
		// leaves -1. Outside edit mode it then shows both bars and toggles the pressed book only
		// if the mode is Edit by that point.
		mGridView.stopEditMode();
		if(mNewPosition!=-1){
			savePositions();
		}else{
			if(HomeActivity.mCurrentNbarMode!=HomeActivity.OperationBarMode.Edit){
                mCallBack.showBar();
                mContainerView.setVisibility(View.VISIBLE);
                selectedLongClickItem();
                notifyDataSetChanged();
            }
		}
	}

	@Override
	public void onDragStarted(int position) {
		mNewPosition = -1;
	}

	@Override
	public void onDragPositionsChanged(int oldPosition, int newPosition) {
		mNewPosition = newPosition;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
		// In edit mode a tap toggles the book in the shared selection. Otherwise the book is
		// opened, and after 500 ms it is moved to the front of the grid.
		final BookBean book = (BookBean) mGridView.getAdapter().getItem(position);
		// bookbean编辑监听
		if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
			if(ClassicalBookShelfFragment.sSelectsBooks.contains(book)){
				ClassicalBookShelfFragment.sSelectsBooks.remove(book);
			} else {
				ClassicalBookShelfFragment.sSelectsBooks.add(book);
			}
			notifyDataSetChanged();
		} else {
			mCallBack.openPDF(book);
			// 延时将打开的书籍移到首位
			new Thread(){
				public void run(){
					super.run();
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					// Example: tapping position 3 in [A,B,C,D] removes D and inserts it at index
					// 0, giving [D,A,B,C]. The handler then repaints the grid and saves the order.
					BookBean b = (BookBean) ((BaseDynamicGridAdapter)mGridView.getAdapter()).getItems().get(position);
					((BaseDynamicGridAdapter)mGridView.getAdapter()).getItems().remove(b);
					((BaseDynamicGridAdapter)mGridView.getAdapter()).getItems().add(0,b);
					openBook = true;
					mHandler.sendEmptyMessage(0);
				}
			}.start();
		}
	}

	@Override
	public void onDismiss() {
		isShow = false;
		// A rename needs text that is not empty, differs from the current name and matches no
		// group in mList. A clash only shows a toast. refresh runs in every case except a forced
		// close.
		if(mCallBack!=null&&!forceDismiss){
			// 分组名称发生变化，修改名称
			if(!XString.isEmpty(mGroupText.getText().toString()) && mBookStack!=null){
				if(!XString.isEmpty(mGroupText.getText().toString()) && !mGroupText.getText().toString().equals(mBookStack.getName())){
					if(!existedGroupName(mGroupText.getText().toString()))
						mBookStack.setName(mGroupText.getText().toString());
					else
						XToast.showDefaultToast(mContext, "分组名已存在");
				}
			}
			if(openBook)
				mCallBack.refresh(mBookStack);
			else
				mCallBack.refresh();
		}
	}
	
	/**
	 * 选中长按时的选项
	 */
	private void selectedLongClickItem() {
		// The bounds check covers a stored position that a deletion may have pushed past the end
		// of the adapter.
		if (mLongClickPosition > -1 && mLongClickPosition < mGridView.getAdapter().getCount() ) {
			if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
				BookBean book = (BookBean) mGridView.getAdapter().getItem(mLongClickPosition);
				if( ClassicalBookShelfFragment.sSelectsBooks.contains(book)){
					ClassicalBookShelfFragment.sSelectsBooks.remove(book);
				} else {
					ClassicalBookShelfFragment.sSelectsBooks.add(book);
				}
			}
		}
	}
	
	/**
	 * 拖动完成，保存位置
	 */
	private void savePositions() {
		// Casts each adapter item to BookBean, then clears the group and adds the books back, so
		// the group's order matches the grid, e.g. [D,A,B,C].
		List<Object> objs = ((BaseDynamicGridAdapter) mGridView.getAdapter()).getItems();
		ArrayList<BookBean> books = new ArrayList<BookBean>(objs.size());
		for (Object obj : objs) {
			books.add((BookBean) obj);
		}
		mBookStack.cleanBooks();
		mBookStack.addBooks(books);
	}
	
	private void notifyDataSetChanged() {
		((BaseDynamicGridAdapter) mGridView.getAdapter()).notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.switcher_bar_channel_subion_del: // 删除
			if(ClassicalBookShelfFragment.sSelectsBooks.size()>0)
				showDeleteDialog();
			else
				XToast.showDefaultToast(mContext, "未选中任何文献");
			break;
		case R.id.switcher_bar_channel_subion_top: // 最近阅读
			// Finds the first book in the group that is not selected and passes it to the
			// callback. Example: books [A,B,C] with A selected gives B. If every book is selected,
			// null is passed.
			BookBean last = null;
			for(BookBean bean: mBookStack.getBooks()){
				if(!ClassicalBookShelfFragment.sSelectsBooks.contains(bean)){
					last = bean;
					break;
				}
			}
			mCallBack.moveToSelectedBooks(last);
			break;
		case R.id.tv_back_touch_dialog_bookshelf_child_group:
			dismiss();
			break;
		case R.id.switcher_bar_channel_subion_share: // 分享
			mCallBack.shareSelectedBooks();
			break;
		case R.id.iv_clean_edit_dialog_bookshelf_child_group:
			// Only clears the field. An empty name at close means no rename.
			mGroupText.setText("");
			break;
		default:
			break;
		}
	}

	/**
	 * 显示删除对话框
	 */
	private void showDeleteDialog() {
		DeleteDialog deleteDialog = new DeleteDialog((Activity) mContext);
		deleteDialog.setTitle("从书架删除已选的 " + ClassicalBookShelfFragment.sSelectsBooks.size()
				+ "份文件？");
		deleteDialog.setNotice("文献仅可在购买当天重复下载，\n整刊不受限制");
		deleteDialog.setOnOperateListener(new DeleteDialog.OnOperateListener() {

			@Override
			public void delete() {
				// After the callback deletes the books, the group's list is read again. If any
				// books remain, the grid gets a new adapter. If none remain, the popup closes
				// without force, so refresh still runs.
				mCallBack.deleteSelectedBooks();
				if (HomeActivity.mCurrentNbarMode == HomeActivity.OperationBarMode.Edit) {
					mContainerView.setVisibility(View.VISIBLE);
				} else {
					mContainerView.setVisibility(View.INVISIBLE);
				}
				if(mBookStack.getBooks().size()>0)
					mGridView.setAdapter(new BookShelfChildAdapter(mContext, mBookStack.getBooks(),
							3));
				else
					BookShelfChildPopWindow.this.dismiss();
			}

			@Override
			public void cancle() {
			}

		});
		deleteDialog.show();
	}
	
	/**
	 * 判断是否已存在该name
	 * @param name
	 * @return
	 */
	private boolean existedGroupName(String name){
		// Returns false for an empty name or a missing list. Otherwise it returns true on the
		// first group whose name is exactly equal, case-sensitive.
		if(!XString.isEmpty(name) && mList!=null && mList.size()!=0){
			for(Object obj : mList){
				BookStackBean b = (BookStackBean) obj;
				if(name.equals(b.getName())){
					return true;
				}
			}
		}
		return false;
	}
}
