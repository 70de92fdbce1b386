/*
 * Displays the signed-in user's book stacks as a list: group stacks appear one per row, and books
 * from non-group stacks are gathered into one extra "未分组文件" entry at the end. onViewCreated loads
 * the rows into mData, wires the ListView and registers three local broadcast receivers. Each
 * receiver reloads mData and sets a fresh adapter. Tapping a row opens BookShelfGroupActivity with
 * that stack.
 */
package com.drarorel.client.fragment.person;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.drarorel.client.R;
import com.drarorel.client.activity.common.BookShelfGroupActivity;
import com.drarorel.client.adapter.SimplicityBookSelfAdapter;
import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;
import java.util.List;

public class SimplicityBookShelfFragment extends Fragment implements AdapterView.OnItemClickListener{

    /**
     * Set on each row tap to the tapped stack, so code outside this fragment can read it without
     * the intent extra.
     */
    public static BookStackBean bookStack;
    private View mRootView;
    /**
     * The single list shared by every adapter this fragment creates. It is cleared and refilled in
     * place on each reload.
     */
    private List<BookStackBean> mData = new ArrayList<>();
    private ListView mListView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated view is kept across view recreation, so the list and its listeners outlive
        // one onCreateView call.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_simplicity_bookshelf, container, false);
        }
        // A cached root may still be attached to an earlier container, and returning it without
        // detaching would make adding it again fail.
        ViewGroup parent = (ViewGroup)mRootView.getParent();
        if (parent != null)
            parent.removeView(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        prepData();
        initView();
        bindView();
        // Receivers are registered here and unregistered in onDestroyView, so the two calls pair
        // on every view lifecycle.
        registerReceiver();
    }

    private void prepData() {
        String username = AccountUtil.getUserName(getActivity());
        // With no user name, mData stays empty and the ListView shows its empty view.
        mData.clear();
        if (!XString.isEmpty(username)){
            // Collects the first book of each non-group stack into one synthetic stack.
            BookStackBean mUngroupData = new BookStackBean();
            ArrayList<BookStackBean> data = BookStacks.getInstance(getActivity()).queryBookStack(username);
            // For example, stacks [group A, single x, group B] give mData = [A, B] and then the
            // ungrouped entry holding x.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getIsGroup()) {
                    mData.add(data.get(i));
                } else {
                    // Assumes every non-group stack has at least one book; an empty book list
                    // throws here.
                    mUngroupData.addBook(data.get(i).getBooks().get(0));
                }
            }
            // The synthetic entry is appended only when its book list is non-null, and it always
            // comes after the groups.
            if (mUngroupData.getBooks() != null) {
                mUngroupData.setIsGroup(false);
                mUngroupData.setName("未分组文件");
                mData.add(mUngroupData);
            }
        }
    }

    private void initView() {
        mListView = mRootView.findViewById(R.id.lv_simplicity_bookshelf_fragment);
        mListView.setEmptyView(mRootView.findViewById(R.id.nodata_view_simplicity_bookshelf_listview));
        mListView.setOnItemClickListener(this);
    }

    private void bindView() {
        // A new adapter is built on each call, so every reload rebinds the whole list rather than
        // notifying an existing adapter.
        mListView.setAdapter(new SimplicityBookSelfAdapter(getActivity(), mData));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unRegisterReceiver();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(), BookShelfGroupActivity.class);
        // position indexes mData directly, which matches only while the ListView has no header
        // views.
        bookStack = mData.get(position);
        intent.putExtra("data", mData.get(position));
        startActivity(intent);
    }

    /**
     * 广播接收 - 书籍发生变化
     */
    BroadcastReceiver mBooksChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads from the database and rebinds so the rows reflect the changed books.
            prepData();
            bindView();
        }
    };



    /**
     * 用户登录广播接收
     */
    BroadcastReceiver mLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // After login the user name changes, so the stacks are queried again for the new
            // account.
            prepData();
            bindView();
        }
    };



    /**
     * 用户切换广播接收
     */
    BroadcastReceiver mSwitchUserReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Switching account reloads the rows for whichever user AccountUtil now reports.
            prepData();
            bindView();
        }
    };


    private void registerReceiver() {
        // Each receiver has its own action filter but runs the same reload.
        IntentFilter filter = new IntentFilter("com.drarorel.client.bookshelf.bookschanged");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBooksChangedReceiver, filter);
        IntentFilter mLoginFilter = new IntentFilter("com.drarorel.client.login.success");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mLoginReceiver, mLoginFilter);
        IntentFilter mSwitctFilter = new IntentFilter("com.drarorel.client.acount.switch");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mSwitchUserReceiver, mSwitctFilter);
    }

    /**
     * Uses the same receiver instances as registration, so each unregister call matches one
     * registration.
     */
    private void unRegisterReceiver() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBooksChangedReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mLoginReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mSwitchUserReceiver);
    }
}
