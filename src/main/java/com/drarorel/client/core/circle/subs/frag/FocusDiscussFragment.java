/*
 * Shows a discussion feed in a TangramView with swipe-to-delete rows. init builds an empty row
 * list, sets up the adapter, divider and swipe helper, then fills the list with sample rows. The
 * switcher shows child 0 while rows load and child 1 once the adapter holds them. Deleting a row
 * removes it from the shared items list the adapter displays, and the swipe listener is attached
 * only while the fragment is resumed.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.FCS.FCS0000;
import com.drarorel.client.bean.FCS.FCS0101;
import com.drarorel.client.bean.FCS.FCS0102;
import com.drarorel.client.bean.FCS.FCS0103;
import com.drarorel.client.bean.FCS.FCS0400;
import com.drarorel.client.core.circle.subs.adpt.DiscussAdapter;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.menu.swipe.library.SwipeMenuTouchListener;
import com.lanvarix.menu.swipe.library.callback.OnMenuCloseListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class FocusDiscussFragment extends BaseFragment2 {
    @BindView(R.id.focus_discuss_content)
    TangramView mContentView;
    @BindView(R.id.focus_discuss_switcher)
    ViewAnimator mSwitcherView;
    /**
     * Shared row list: loadSampleData fills it, the adapter is given it, and deletes remove from
     * it, so initData must create it before either runs.
     */
    private ArrayList<FCS0000> items;
    private DiscussAdapter adapter;
    private SwipeMenuTouchListener swipeHelper;

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            // A retry calls loadSampleData, which clears the rows of earlier loads first.
            case R.id.focus_discuss_load_failure:
                loadSampleData();
                break;
        }
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new DiscussAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_block_com, false));
        swipeHelper = new SwipeMenuTouchListener(getActivity(), mContentView);
        // Rows with the item_fcs_0400 layout cannot swipe; other rows slide their fcs_fg_layout
        // foreground aside to reveal fcs_bg_delete, whose click reaches onDeleteClick with the
        // view id and row position.
        swipeHelper.setUnswipeableLayouts(R.layout.item_fcs_0400)
                .setOptionViews(R.id.fcs_bg_delete)
                .setClickableView(R.id.fcs_bg_delete)
                .setSwipeable(R.id.fcs_fg_layout, R.id.fcs_bg_delete, this::onDeleteClick);
    }

    private void onDeleteClick(final int viewId, final int position) {
        if (viewId == R.id.fcs_bg_delete) {
            // The row is removed only after the menu has finished closing, using the position
            // reported at click time, and the whole list is then redrawn.
            swipeHelper.closeMenu(new OnMenuCloseListener() {
                @Override
                public void onClosed() {
                    items.remove(position);
                    // Show the empty notice once the last item is gone
                    if (items.size() < 1) {
                        // For example, deleting the last of the 15 sample rows leaves size 0, so
                        // one FCS0400 row is added in its place.
                        items.add(new FCS0400());
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void loadSampleData() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        items.clear();
        // Each pass adds three rows (FCS0101, FCS0102 with two picture URLs, FCS0103 with one URL
        // and a time), so five passes give 15 rows.
        for (int i = 0; i < 5; i++) {
            items.add(new FCS0101());
            ArrayList<String> pics = new ArrayList<>();
            pics.add("http://pics.example/Home/GetCorpusPic/20181227153138275_small_.jpg");
            pics.add("http://pics.example/Home/GetCorpusPic/20181226085339816_small_.jpg");
            items.add(new FCS0102(pics));
            items.add(new FCS0103("http://pics.example/Home/GetCorpusPic/20181227153138275_small_.jpg", "10:16"));
        }
        adapter.setData(items);
        // The adapter is set again on each load, so a retry shows the rebuilt list.
        mContentView.setCompatAdapter(adapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    @Override
    public void init() {
        initData();
        initView();
        // Order matters: loadSampleData clears items and hands them to the adapter, so both must
        // be built first.
        loadSampleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The swipe listener is removed on pause and added back on resume, so it is registered
        // once while visible and not stacked across resumes.
        mContentView.removeOnItemTouchListener(swipeHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeHelper);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_discuss;
    }

    public static FocusDiscussFragment newInstance() {
        return new FocusDiscussFragment();
    }
}
