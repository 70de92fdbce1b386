/*
 * Shows one bookshelf stack received as the "data" intent extra: a list of its books, a title with
 * the book count, and a bottom bar for delete, move and share. In Main state a tap opens the book
 * through CAJManager. A long press or the edit button switches to Edit state, where taps toggle
 * books in the static sSelectedBooks list, and the title shows how many are selected. Deleting and
 * renaming read the user's full stack list from BookStacks, change it, save it back as JSON and
 * broadcast a bookshelf-changed action. onCreate must run prepData before initView and bindView,
 * because those read the stack, the state and the selection that prepData sets.
 */
package com.drarorel.client.activity.common;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.BookShelfGroupListAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.interfaces.OnGroupChangedListener;
import com.drarorel.client.utils.BookStackUtil;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.caj.CAJManager;
import com.drarorel.client.utils.regular.RegularUtil;
import com.drarorel.client.utils.share.ShareUtils;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.utils.system.XSystem;
import com.drarorel.client.utils.toast.XToast;
import com.drarorel.client.widget.BookShelfGroupDialog2;
import com.drarorel.client.widget.DeleteDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookShelfGroupActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {

    /**
     * Main means browsing, where a tap opens a file; Edit means selecting, where a tap toggles the
     * book and the operate bar is visible.
     */
    public enum State {
        Main,
        Edit
    }

    // region 字段
    public static State mCurrentState;
    private View mView;
    private EditText mTitleEdit;
    private TextView mSelectAllView;
    private View mBackView;
    private TextView mTitleText;
    private View mCancleView;
    private View mEditView;
    private ListView mListView;
    private BookShelfGroupListAdapter mAdapter;
    private View mOperateView;
    private BookStackBean mBookStack;
    /**
     * Static, so the adapter can read which rows are selected; prepData recreates it for each
     * screen and mainMode empties it. contains and remove depend on how BookBean defines equality.
     */
    public static ArrayList<BookBean> sSelectedBooks;

    /**
     * Given to the move dialog. Once a group change is reported, the moved books are removed from
     * this screen's in-memory stack only, the selection is cleared and a change is broadcast. The
     * screen then returns to Main with the new count, or closes if no books remain.
     */
    OnGroupChangedListener mListener = new OnGroupChangedListener() {
        @Override
        public void changed() {
            mBookStack.delBooks(sSelectedBooks);
            sSelectedBooks.clear();
            BroadcastSender.sendBookShelfBooksChangedAction(BookShelfGroupActivity.this);
            if (mBookStack.getBooks().size() > 0) {
                mainMode();
                mTitleText.setText(mBookStack.getName() + "(" + mBookStack.getBooks().size() + ")");
            } else {
                finish();
            }
        }
    };
    // endregion

    // region 覆写方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_shelf_group);
        // prepData must come first: initView's listeners and bindView's editGroupName(false) both
        // use mBookStack, mCurrentState and sSelectedBooks.
        prepData();
        initView();
        bindView();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_book_shelf_group:
                ActivityFinisher.finish(this);
                break;
            case R.id.tv_cancle_book_shelf_group:
                mainMode();
                break;
            case R.id.tv_edit_book_shelf_group:
                editMode();
                break;
            case R.id.tv_select_all_book_shelf_group:
                selectAllData();
                break;
            case R.id.ll_del_bookshelf_group:
                if (sSelectedBooks.size() > 0){
                    showDeleteDialog();
                }else {
                    XToast.showDefaultToast(BookShelfGroupActivity.this, "未选中任何文献");
                }
                break;
            case R.id.ll_moveto_bookshelf_group:
                moveTo();
                break;
            case R.id.ll_share_bookshelf_group:
                share();
                break;
            // mView is the layer shown while the title is being renamed; tapping it closes the
            // name field and commits the new name.
            case R.id.v_book_shelf_group:
                editGroupName(false);
                break;
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        BookBean book = mAdapter.getItem(position);
        if (mCurrentState == State.Edit) {
            clickBook(book);
        } else {
            CAJManager.openFile(BookShelfGroupActivity.this, book.getCode(), book.getPath());
        }
    }

    /**
     * Toggles membership, then notifyDataChanged redraws the rows and updates the selection count
     * in the title.
     */
    private void clickBook(BookBean book) {
        if (sSelectedBooks.contains(book)) {
            sSelectedBooks.remove(book);
        } else {
            sSelectedBooks.add(book);
        }
        notifyDataChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        if (mCurrentState == State.Main) {
            editMode();
            clickBook(mAdapter.getItem(position));
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (mCurrentState == State.Edit) {
            mainMode();
        } else if (mTitleEdit.getVisibility() == View.VISIBLE) {
            editGroupName(false);
        } else {
            super.onBackPressed();
        }
    }

    // endregion

    // region 自定义方法

    private void prepData() {
        // May be null; bindView checks it before building the adapter.
        mBookStack = (BookStackBean) getIntent().getSerializableExtra("data");
        sSelectedBooks = new ArrayList<>();
        mCurrentState = State.Main;
    }

    private void initView() {
        mBackView = findViewById(R.id.ll_back_book_shelf_group);
        mCancleView = findViewById(R.id.tv_cancle_book_shelf_group);
        mTitleText = findViewById(R.id.tv_title_book_shelf_group);
        mTitleEdit = findViewById(R.id.et_title_book_shelf_group);
        mEditView = findViewById(R.id.tv_edit_book_shelf_group);
        mSelectAllView = findViewById(R.id.tv_select_all_book_shelf_group);
        mOperateView = findViewById(R.id.ll_operate_bookshelf_group);
        mListView = findViewById(R.id.lv_book_shelf_group);
        mView = findViewById(R.id.v_book_shelf_group);
        mBackView.setOnClickListener(this);
        mView.setOnClickListener(this);
        mCancleView.setOnClickListener(this);
        mEditView.setOnClickListener(this);
        mSelectAllView.setOnClickListener(this);
        mListView.setOnItemClickListener(this);
        mListView.setOnItemLongClickListener(this);
        setViewOnClickListener(R.id.ll_del_bookshelf_group);
        setViewOnClickListener(R.id.ll_share_bookshelf_group);
        setViewOnClickListener(R.id.ll_moveto_bookshelf_group);
        mTitleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editGroupName(false);
                }
                return true;
            }
        });
        mTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renaming is offered only while browsing and only for stacks marked as groups.
                if (mCurrentState == State.Main && mBookStack.getIsGroup()) {
                    editGroupName(true);
                }
            }
        });
    }

    private void setViewOnClickListener(int id) {
        findViewById(id).setOnClickListener(this);
    }

    private void bindView() {
        // With no stack or no book list, the adapter is never created, so later notifyDataChanged
        // calls depend on this branch having run.
        if (mBookStack != null && mBookStack.getBooks() != null) {
            mAdapter = new BookShelfGroupListAdapter(this, mBookStack.getBooks());
            mListView.setAdapter(mAdapter);
            mTitleText.setText(mBookStack.getName() + "(" + mBookStack.getBooks().size() + ")");
            mTitleEdit.setText(mBookStack.getName());
        }
        // Starts with the rename field hidden. Because the field was just filled with the current
        // name, the comparison in editGroupName finds no change and does not rename.
        editGroupName(false);
    }

    private void editMode() {
        // If the rename field is open, the edit button only closes it and commits the name; a
        // second press is needed to enter Edit.
        if (mTitleEdit.getVisibility() == View.VISIBLE) {
            editGroupName(false);
            return;
        }
        mCurrentState = State.Edit;
        mBackView.setVisibility(View.GONE);
        mEditView.setVisibility(View.GONE);
        mCancleView.setVisibility(View.VISIBLE);
        mSelectAllView.setVisibility(View.VISIBLE);
        mOperateView.setVisibility(View.VISIBLE);
        notifyDataChanged();
    }

    private void mainMode() {
        mCurrentState = State.Main;
        mBackView.setVisibility(View.VISIBLE);
        mEditView.setVisibility(View.VISIBLE);
        mCancleView.setVisibility(View.GONE);
        mSelectAllView.setVisibility(View.GONE);
        mOperateView.setVisibility(View.GONE);
        sSelectedBooks.clear();
        notifyDataChanged();
    }

    /**
     * true shows the field filled with the current name, places the cursor at the end and opens
     * the keyboard. false hides the field, commits the text if it is non-empty and differs from
     * the name, and redraws the title.
     */
    private void editGroupName(boolean edit) {
        if (edit) {
            mTitleEdit.setVisibility(View.VISIBLE);
            mView.setVisibility(View.VISIBLE);
            mTitleText.setVisibility(View.GONE);
            mTitleEdit.setText(mBookStack.getName());
            mTitleEdit.setSelection(mTitleEdit.getText().length());
            mTitleEdit.setFocusable(true);
            mTitleEdit.requestFocus();
            XSystem.showKeyBoard(mTitleEdit);
        } else {
            mTitleEdit.setVisibility(View.GONE);
            mView.setVisibility(View.GONE);
            mTitleText.setVisibility(View.VISIBLE);
            // Example: name "Papers", field "Notes" gives resetGroupName("Notes"); an empty field
            // or "Papers" leaves the name unchanged.
            if(!XString.isEmpty(mTitleEdit.getText().toString()) && !mBookStack.getName().equals(mTitleEdit.getText().toString())){
                resetGroupName(mTitleEdit.getText().toString());
            }
            mTitleText.setText(mBookStack.getName() + "(" + mBookStack.getBooks().size() + ")");
            XSystem.hideKeyBoard(BookShelfGroupActivity.this);
        }
    }

    private void selectAllData() {
        // Acts as a toggle. With 5 books, 5 selected clears the selection; 3 selected becomes all
        // 5.
        if (sSelectedBooks.size() == mBookStack.getBooks().size()){
            sSelectedBooks.clear();
        }else {
            sSelectedBooks.clear();
            if (mBookStack != null && mBookStack.getBooks() != null){
                sSelectedBooks.addAll(mBookStack.getBooks());
            }
        }
        notifyDataChanged();

    }

    private void notifyDataChanged() {
        mAdapter.notifyDataSetChanged();
        // The label offers "deselect all" whenever the counts match, so an empty stack with
        // nothing selected also shows it.
        mSelectAllView.setText(sSelectedBooks.size() == mBookStack.getBooks().size() ? "全不选" : "全选");
        if (mCurrentState == State.Main) {
            mTitleText.setText(mBookStack.getName() + "(" + mBookStack.getBooks().size() + ")");
        } else {
            mTitleText.setText("已选中" + sSelectedBooks.size() + "个文件");
        }
    }
    /**
     * 删除书架文献
     */
    private void del() {
        // Removes the selection from every stack saved for the user, not just this one, then
        // deletes any stacks left empty and saves the list as JSON. The in-memory stack, the
        // adapter and the title are updated afterwards.
        if (sSelectedBooks.size() > 0) {
            Map<String, BookBean> map = new HashMap<>();
            ArrayList<BookStackBean> mList = BookStacks.getInstance(BookShelfGroupActivity.this).queryBookStack(AccountUtil.getUserName(this));
            for (int i = 0; i < mList.size(); i++) {
                for (int j = 0; j < mList.get(i).getBooks().size(); j++) {
                    // Maps each path to the stored BookBean, so removal uses the instances held in
                    // the stored lists. If two stacks share a path, the later stack's object wins.
                    map.put(mList.get(i).getBooks().get(j).getPath(), mList.get(i).getBooks().get(j));
                }
            }
            ArrayList<BookBean> temp = new ArrayList<>();
            for (int i = 0; i < sSelectedBooks.size(); i++) {
                // Selected books whose path is not in any stored stack are skipped.
                if (map.containsKey(sSelectedBooks.get(i).getPath())) {
                    temp.add(map.get(sSelectedBooks.get(i).getPath()));
                }
            }
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).delBooks(temp);
            }
            List<BookStackBean> emptyGroups = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                BookStackBean bookStack = mList.get(i);
                if (bookStack.getBooks() == null || bookStack.getBooks().size() == 0) {
                    emptyGroups.add(bookStack);
                }
            }
            // Empty stacks are collected first and removed afterwards, so the index loop above
            // never runs over a list that is shrinking.
            for (BookStackBean bookBean : emptyGroups) {
                mList.remove(bookBean);
            }
            // DisableCircularReferenceDetect makes fastjson write repeated objects in full instead
            // of "$ref" references.
            String json = JSON.toJSONString(mList, SerializerFeature.DisableCircularReferenceDetect);
            BookStacks.getInstance(BookShelfGroupActivity.this).updateBookStack(AccountUtil.getUserName(BookShelfGroupActivity.this), json);
            mBookStack.delBooks(sSelectedBooks);
            BroadcastSender.sendBookShelfBooksChangedAction(BookShelfGroupActivity.this);
            // Must run before the clear below: it receives the same list object, not a copy.
            BookStackUtil.deleteBooksFromDown(this, sSelectedBooks);
            sSelectedBooks.clear();
            mAdapter.notifyDataSetChanged();
            if (mBookStack.getBooks() == null || mBookStack.getBooks().size() == 0) {
                finish();
            } else {
                mTitleText.setText(mBookStack.getName() + "(" + mBookStack.getBooks().size() + ")");
                mainMode();
            }
        } else {
            XToast.showDefaultToast(BookShelfGroupActivity.this, "未选中任何文献");
        }
    }

    private void moveTo() {
        // Lists the user's stored groups in the move dialog; the result comes back through
        // mListener.
        if (sSelectedBooks.size() > 0) {
            List<BookStackBean> groupList = BookStacks.getInstance(this).queryBookStack(AccountUtil.getUserName(this));
            BookShelfGroupDialog2 dialog = new BookShelfGroupDialog2(this, groupList);
            dialog.setOnGroupChangedListener(mListener);
            dialog.show();
        } else {
            XToast.showDefaultToast(BookShelfGroupActivity.this, "未选中任何文献");
        }
    }

    private void showDeleteDialog() {
        DeleteDialog deleteDialog = new DeleteDialog(this);
        // The title includes the count of selected books; del runs only when the user confirms.
        deleteDialog.setTitle("从书架删除已选的 " + sSelectedBooks.size() + "份文件？");
        deleteDialog.setNotice("文献仅可在购买当天重复下载，\n整刊不受限制");
        deleteDialog.setOnOperateListener(new DeleteDialog.OnOperateListener() {
            @Override
            public void delete() {
                del();
            }

            @Override
            public void cancle() {
            }
        });
        deleteDialog.show();
    }

    /**
     * 转发
     */
    private void share() {
        // The whole share is cancelled if any selected code is a journal. Paths are gathered only
        // until one is found, so nothing is shared in that case.
        if (sSelectedBooks.size() > 0) {
            boolean flag = false;
            ArrayList<String> paths = new ArrayList<>();
            for (BookBean bookBean : sSelectedBooks) {
                if (RegularUtil.isJournal(bookBean.getCode())) {
                    flag = true;
                    break;
                }
                paths.add(bookBean.getPath());
            }
            if (!flag) {
                ShareUtils.ShareMultipleFile(BookShelfGroupActivity.this, paths);
            } else {
                XToast.showDefaultToast(BookShelfGroupActivity.this, "整刊不支持转发");
            }
        } else {
            XToast.showDefaultToast(BookShelfGroupActivity.this, "未选中任何文献");
        }
    }

    private void resetGroupName(String name) {
        // Empty names and stacks with no books are ignored, because the stored group is found
        // through its first book.
        if (!XString.isEmpty(name) && mBookStack.getBooks() != null && mBookStack.getBooks().size() > 0){
            boolean isExist = false;
            List<BookStackBean> list = BookStacks.getInstance(BookShelfGroupActivity.this).queryBookStack(AccountUtil.getUserName(BookShelfGroupActivity.this));
            // A name used by any stack, including this one, is rejected with a toast.
            for (BookStackBean bookStackBean : list){
                if (name.equals(bookStackBean.getName())){
                    isExist = true;
                    break;
                }
            }
            if (isExist){
                XToast.showDefaultToast(BookShelfGroupActivity.this, "分组名已存在");
            }else {
                BookStackBean bookStackBean = null;
                // Finds the stored stack holding this stack's first book by path. The break ends
                // only the inner loop, so if several stacks hold that path, the last one is
                // renamed.
                for (BookStackBean bookStack : list){
                    for (BookBean bookBean : bookStack.getBooks()){
                        if (bookBean.getPath().equals(mBookStack.getBooks().get(0).getPath())){
                            bookStackBean = bookStack;
                            break;
                        }
                    }
                }
                // If no stored stack matches, nothing is saved and mBookStack keeps its old name,
                // so the title shows the old name again.
                if (bookStackBean != null){
                    bookStackBean.setName(name);
                    mBookStack.setName(name);
                    String json = JSON.toJSONString(list, SerializerFeature.DisableCircularReferenceDetect);
                    BookStacks.getInstance(BookShelfGroupActivity.this).updateBookStack(AccountUtil.getUserName(BookShelfGroupActivity.this), json);
                    BroadcastSender.sendBookShelfBooksChangedAction(BookShelfGroupActivity.this);
                }
            }
        }
    }
    // endregion
}
