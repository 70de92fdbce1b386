/*
 * Shows a swipe-to-delete list of followed fields under a single header row, in a TangramView
 * inside a ViewAnimator. init creates the shared items list, then the adapter and swipe helper,
 * then fills the list with the header and five field entries. A delete from the swipe menu edits
 * that same list and refreshes the adapter. The swipe touch listener is attached only between
 * onResume and onPause.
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
import com.drarorel.client.bean.FCS.FCS0400;
import com.drarorel.client.bean.FCS.FCS0600;
import com.drarorel.client.bean.FCS.FCS0700;
import com.drarorel.client.core.circle.subs.adpt.FocusFieldAdapter;
import com.lanvarix.menu.swipe.library.SwipeMenuTouchListener;
import com.lanvarix.menu.swipe.library.callback.OnMenuCloseListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class FocusFieldFragment extends BaseFragment2 {
    @BindView(R.id.focus_field_content)
    TangramView mContentView;
    @BindView(R.id.focus_field_switcher)
    ViewAnimator mSwitcherView;
    private ArrayList<FCS0000> items;
    private FocusFieldAdapter adapter;
    private SwipeMenuTouchListener swipeHelper;

    @OnClick
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.focus_field_load_failure:
                loadSampleData();
                break;
        }
    }

    private void initData() {
        items = new ArrayList<>();
    }

    private void initView() {
        adapter = new FocusFieldAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows using the item_fcs_0400 or item_fcs_0600 layouts cannot be swiped. Other rows slide
        // fcs_0700_layout to reveal fcs_0700_delete, whose clicks reach onDeleteClick.
        swipeHelper = new SwipeMenuTouchListener(getActivity(), mContentView);
        swipeHelper.setUnswipeableLayouts(R.layout.item_fcs_0400, R.layout.item_fcs_0600)
                .setOptionViews(R.id.fcs_0700_delete)
                .setClickableView(R.id.fcs_0700_delete)
                .setSwipeable(R.id.fcs_0700_layout, R.id.fcs_0700_delete, this::onDeleteClick);
    }

    private void onDeleteClick(final int viewId, final int position) {
        if (viewId == R.id.fcs_0700_delete) {
            swipeHelper.closeMenu(new OnMenuCloseListener() {
                @Override
                public void onClosed() {
                    // Example: with the header and one field left, size is 2. Removing the field
                    // leaves size 1, so the list is cleared and the empty notice becomes its only
                    // entry.
                    items.remove(position);
                    // Only the header row is left: replace everything with the empty notice
                    if (items.size() < 2) {
                        items.clear();
                        items.add(new FCS0400());
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }

    private void loadSampleData() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        // The header sits at index 0 ahead of the field rows, which is why onDeleteClick treats a
        // size below 2 as having no fields.
        items.add(new FCS0600());
        // i runs from 1 to 5, giving codes A001 to A005, each paired with the label text followed
        // by the same digit.
        for (int i = 1; i < 6; i++) {
            items.add(new FCS0700("A00" + i, "\u81ea\u7136\u79d1\u5b66" + i));
        }
        adapter.setData(items);
        mContentView.setCompatAdapter(adapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    @Override
    public void init() {
        initData();
        initView();
        loadSampleData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the add in onResume, so resuming does not attach the listener twice.
        mContentView.removeOnItemTouchListener(swipeHelper);
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeHelper);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_field;
    }

    public static FocusFieldFragment newInstance() {
        return new FocusFieldFragment();
    }
}
