/*
 * Shows the logged-in user's stored push messages in a swipeable list. A swipe reveals a single
 * delete item, and tapping it fades the row out before it is removed. Tapping a row converts that
 * message to a catalog entry and opens it. init() runs its steps in a fixed order: the adapters
 * are built and the messages loaded before initView() binds them to the list, and the menu is
 * attached after the list view is found.
 */
package com.drarorel.client.activity.common;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.MsgListAdapter;
import com.drarorel.client.database.table.cnki.PushMesage;
import com.drarorel.client.model.CatalogBean;
import com.drarorel.client.model.MessageBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.converter.XConverter;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.switcher.Switcher;
import com.haarman.listviewanimations.itemmanipulation.AnimateDismissAdapter;
import com.haarman.listviewanimations.itemmanipulation.OnDismissCallback;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 描述：消息中心
 */

public class MessageCenterActivity extends BaseActivity
        implements View.OnClickListener, AdapterView.OnItemClickListener, SwipeMenuListView.OnMenuItemClickListener {
    private LinearLayout mBackBtn;
    private LinearLayout mEpyview;
    private SwipeMenuListView mMsgList;

    private MsgListAdapter mAdapter;
    /**
     * Messages for the current login name, read once in initData(); onItemClick indexes into this
     * list by row position.
     */
    private ArrayList<MessageBean> mMessages;

    /**
     * Wraps mAdapter so a removal is animated first, then reported to MyOnDismissCallback, which
     * does the actual deletion.
     */
    private AnimateDismissAdapter<MessageBean> mAnimateDismissAdapter;

    @Override
    protected int getRootViewID() {
        return R.layout.msg_center_activity_layout;
    }

    @Override
    public void init() {
        StatService.onEvent(this, "进入消息中心", "进入消息中心");
        prepData();
        initData();
        initView();
        initMenu();
    }

    /**
     * Must run before initView(), which binds both adapters; the dismiss wrapper needs mAdapter to
     * exist when it is created.
     */
    private void prepData() {
        mAdapter = new MsgListAdapter(this);
        mAnimateDismissAdapter = new AnimateDismissAdapter<MessageBean>(mAdapter, new MyOnDismissCallback());
    }

    private void initData() {
        mMessages = PushMesage.getInstance(this).queryPushMessage(AccountPrefs.getLoginUserName());
    }

    private void initView() {
        mBackBtn = findViewById(R.id.action_bar_msg_center_back);
        mEpyview = findViewById(R.id.content_msg_center_epyview);
        mMsgList = findViewById(R.id.content_msg_center_msglist);

        mMsgList.setOnItemClickListener(this);
        mBackBtn.setOnClickListener(this);
        mMsgList.setEmptyView(mEpyview);

        // The base adapter is set on the list first and then replaced by the wrapper, which takes
        // over as the list's adapter. The wrapper is given the list view before it is set, so it
        // can animate rows of that list.
        mAdapter.setData(mMessages);
        mMsgList.setAdapter(mAdapter);

        mAnimateDismissAdapter.setListView(mMsgList);
        mMsgList.setAdapter(mAnimateDismissAdapter);
    }

    private void initMenu() {
        // step 1. create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Called by the swipe list for each menu it builds; exactly one item is added, so it
            // always has index 0.
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x3b, 0x2f)));
                // set item width
                openItem.setWidth(dp2px(80));
                // set item title
                openItem.setTitle("删除");
                // set item title fontsize
                openItem.setTitleSize(17);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

            }
        };
        // set creator
        mMsgList.setMenuCreator(creator);

        mMsgList.setOnMenuItemClickListener(this);
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0: {
                mAnimateDismissAdapter.animateDismiss(position);
                break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_bar_msg_center_back:
                ActivityFinisher.finish(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        StatService.onEvent(this, "查看推送消息", "查看推送消息");
        if (mMessages != null) {
            MessageBean message = mMessages.get(position);
            guideSubscribe(XConverter.MessageBean2CatalogBean(message));
        }
    }

    private void guideSubscribe(CatalogBean bean) {
        Logger.e(bean.toString());
        Switcher.switchCatalog(this, bean);
    }

    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Receives the dismissed rows with the highest position first. Removing from the end keeps the
     * lower positions valid: for [5, 2], row 5 goes first, then row 2 still points at the same
     * message. One statistics event is logged per removed row.
     */
    private class MyOnDismissCallback implements OnDismissCallback {
        @Override
        public void onDismiss(ListView listView, int[] reverseSortedPositions) {
            for (int position : reverseSortedPositions) {
                StatService.onEvent(MessageCenterActivity.this, "删除推送消息", "删除推送消息");
                mAdapter.remove(position);
            }
        }
    }
}
