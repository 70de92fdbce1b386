/*
 * Lists drafts in a recycler view with swipe-to-delete and uses a ViewAnimator to switch between
 * its children 0, 1 and 3. initData creates the draft list, initView sets up the adapter, the
 * divider and the SwipeMenuHelper, and loadData fills the list and hands it to the adapter. The
 * swipe helper listens for touches only between onResume and onPause. Deleting removes an item
 * from drafts by position and refreshes the adapter.
 */
package com.drarorel.client.core.circle.main.activity;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.bean.DFB.DFB0000;
import com.drarorel.client.bean.DFB.DFB0100;
import com.drarorel.client.bean.DFB.DFB0200;
import com.drarorel.client.bean.DFB.DFB0300;
import com.drarorel.client.core.circle.subs.adpt.DraftAdapter;
import app.activity.ActivityNavigator;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.menu.swipe.library.SwipeMenuHelper;
import com.lanvarix.menu.swipe.library.listener.OnDeleteListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class DraftBoxActivity extends BaseActivity {

    @BindView(R.id.draft_box_switcher)
    ViewAnimator mSwitcherView;

    @BindView(R.id.draft_box_content)
    TangramView mContentView;

    private DraftAdapter draftAdapter;

    private SwipeMenuHelper swipeMenuHelper;

    /**
     * Passed to the adapter through setItems and changed by deleteDraft, which removes items by
     * position.
     */
    private ArrayList<DFB0000> drafts;

    @Override
    public void init() {
        initData();
        initView();
        loadData();
    }

    @OnClick(R.id.draft_box_back)
    public void onCLick(View view) {
        switch (view.getId()) {
            case R.id.draft_box_back:
                ActivityNavigator.finish(this);
                break;
        }
    }

    private void initData() {
        drafts = new ArrayList<>();
    }

    private void initView() {
        draftAdapter = new DraftAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(this));
        mContentView.addItemDecoration(new DividerDecoration(this, R.drawable.divider_block_com, false));
        swipeMenuHelper = new SwipeMenuHelper(this, mContentView);
        // One id, dfb_bg_delete, serves as both the swiped view and the delete action;
        // setActionViews calls deleteDraft with the tapped view id and the row position.
        swipeMenuHelper
                .setSwipeIds(R.id.dfb_bg_delete)
                .setDeleteId(R.id.dfb_bg_delete)
                .setActionViews(R.id.dfb_fg_layout, R.id.dfb_bg_delete, (id, position) -> deleteDraft(id, position));
    }

    private void loadData() {
        // Child 0 is shown while the list is filled, and child 1 once the adapter is set.
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        // Each of the three passes adds a DFB0100, a DFB0200 and a DFB0300, so drafts holds nine
        // items with that pattern repeated three times.
        for (int i = 0; i < 3; i++) {
            drafts.add(new DFB0100());
            ArrayList<String> list = new ArrayList<>();
            list.add("http://media.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
            list.add("http://media.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
            drafts.add(new DFB0200(list));
            drafts.add(new DFB0300("http://media.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16"));
        }
        draftAdapter.setItems(drafts);
        mContentView.setCompatAdapter(draftAdapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    /**
     * A tap only registers an OnDeleteListener that captures this position; the item is removed
     * when SwipeMenuHelper later calls onDelete. A tap with any other id does nothing.
     */
    private void deleteDraft(int id, int position) {
        if (id == R.id.dfb_bg_delete) {
            swipeMenuHelper.setOnDeleteListener(new OnDeleteListener() {
                @Override
                public void onDelete() {
                    drafts.remove(position);
                    // Removing the last draft moves the switcher to child 3; with nine drafts, the
                    // ninth deletion shows it.
                    if (drafts.size() < 1) {
                        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                    }
                    draftAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_draft_box;
    }

    /**
     * Adding the helper here and removing it in onPause keeps it from being registered twice when
     * the activity resumes again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeMenuHelper);
    }

    @Override
    public void onPause() {
        super.onPause();
        mContentView.removeOnItemTouchListener(swipeMenuHelper);
    }

}
