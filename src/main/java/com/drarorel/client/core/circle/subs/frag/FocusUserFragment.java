/*
 * Shows a list of followed users in a RecyclerView, with a side index bar and a swipe-out option
 * to unfollow. init creates the backing list, then wires the views, then fills the list. showList
 * hands that list to a fresh adapter, an item decoration and the index bar, and flips the
 * ViewAnimator from child 0 to child 1. The scroll listener reads the first visible row from the
 * same list to move the index bar's selection. The swipe callback removes rows from it and
 * switches to child 3 once it is empty, and row touches are handled only between onResume and
 * onPause.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.common.widget.list.index.IndexBarView;
import com.drarorel.client.common.widget.list.decoration.UserItemDecoration;
import com.drarorel.client.bean.FCS.FCS0500;
import com.drarorel.client.core.circle.subs.adpt.FocusUserAdapter;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import com.lanvarix.menu.swipe.library.SwipeTouchListener;
import com.lanvarix.menu.swipe.library.callback.SwipeAction;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

public class FocusUserFragment extends BaseFragment2 {

    @BindView(R.id.focus_user_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.focus_user_content)
    RecyclerView mContentView;
    @BindView(R.id.focus_user_empty)
    RecyclerView mEmptyView;
    @BindView(R.id.slide_bar_hint)
    TextView mSideBarHintView;
    @BindView(R.id.slide_bar_layout)
    RelativeLayout mIndexBarlayout;


    private FocusUserAdapter adapter;
    private IndexBarView indexBar;
    /**
     * Created in initData, which must run before loadUsers clears it. The same reference is passed
     * to the adapter, the decoration and the index bar.
     */
    private ArrayList<FCS0500> users;
    private SwipeTouchListener swipeTouchListener;
    private LinearLayoutManager layoutManager;
    private UserItemDecoration userDecoration;

    /**
     * Acts only for the unfollow option, and the removal waits until the swipe menu has closed.
     * With five users, removing position 2 leaves four and stays on child 1, while removing the
     * last one switches to child 3. notifyDataSetChanged rebinds every row, because the positions
     * after the removed one shift down.
     */
    private void onCancelFocusClick(int viewId, final int position) {
        if (viewId == R.id.cancle_focus_layout)
            swipeTouchListener.runAfterClose(new SwipeAction() {
                @Override
                public void onConfirm() {
                    users.remove(position);
                    if (users.size() < 1) ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
                    adapter.notifyDataSetChanged();
                }
            });
    }

    /**
     * Builds five entries locally with ids "0" to "4", each carrying the logged-in user name.
     * Clearing first makes a retry replace the list rather than grow it to ten.
     */
    private void loadUsers() {
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
        users.clear();
        for (int i = 0; i < 5; i++) {
            FCS0500 fcs0500 = new FCS0500();
            fcs0500.set_id(String.valueOf(i));
            fcs0500.setUserName(AccountPrefs.getLoginUserName());
            fcs0500.setFocusedUserName("粟裕" + i);
            fcs0500.setUnit("华东野战军");
            fcs0500.setProfessional("司令");
            users.add(fcs0500);
        }
        showList();
    }

    public static FocusUserFragment newInstance() {
        return new FocusUserFragment();
    }

    private void initData() {
        users = new ArrayList<>();
    }

    private void initView() {
        setupEmptyView();
        indexBar = new IndexBarView(getContext());
        layoutManager = new LinearLayoutManager(getContext());
        mContentView.setLayoutManager(layoutManager);
        mContentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Keep the index bar selection in step with the first visible user
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing
                // is laid out, and the upper bound keeps users.get inside the list.
                if (firstPos < 0 || firstPos >= adapter.getItemCount()) return;
                FCS0500 mFCS0500 = users.get(firstPos);
                // Maps the row's tag to an index bar section so the highlighted entry follows
                // scrolling.
                int sectionCode = indexBar.getPositionForTag(mFCS0500.getBaseIndexTag());
                indexBar.setSelectPosition(sectionCode);
            }
        });
        // Built here but only attached in onResume. Tapping any row opens the personal homepage
        // whatever its position, and swiping R.id.focus_user_layout reveals
        // R.id.cancle_focus_layout, whose click goes to onCancelFocusClick.
        swipeTouchListener = new SwipeTouchListener(getActivity(), mContentView);
        swipeTouchListener.setOnRowClickListener(new SwipeTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                ActivityNavigator.startPersonalHomepage(getContext());
            }

            @Override
            public void onChildViewClicked(int viewId, int position) {
            }
        }).setOptionViews(R.id.cancle_focus_layout).setIgnoredView(R.id.cancle_focus_layout).setSwipeable(R.id.focus_user_layout, R.id.cancle_focus_layout, (viewId, position) -> onCancelFocusClick(viewId, position));
    }

    private void showList() {
        setupIndexBar();
        adapter = new FocusUserAdapter(getContext());
        adapter.setData(users);
        mContentView.setAdapter(adapter);
        // getContext returns null once the fragment is detached, so the decoration is skipped in
        // that case.
        if (getContext() != null) {
            // Removing the previous decoration first stops a retry from stacking a second one on
            // the RecyclerView.
            if (userDecoration != null) mContentView.removeItemDecoration(userDecoration);
            userDecoration = new UserItemDecoration(getContext(), users);
            mContentView.addItemDecoration(userDecoration);
        }
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    private void setupIndexBar() {

        // With one user or none, the bar is not attached and the switcher goes to child 3. With
        // two or more, the layout is emptied before the bar is re-added, so it holds only one
        // copy.
        if (users != null && users.size() <= 1) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
            return;
        }

        mIndexBarlayout.removeAllViews();
        mIndexBarlayout.addView(indexBar);
        indexBar.setHintView(mSideBarHintView)
                .setIndexTextSize(18)
                .setHintTextSize(15)
                .setSortEnabled(true)
                .setLayoutManager(layoutManager)
                .setData(users)
                .invalidate();
    }

    /**
     * The empty-state list shows one default FCS0500 through its own FocusUserAdapter, separate
     * from the content adapter.
     */
    private void setupEmptyView() {
        mEmptyView.setLayoutManager(new LinearLayoutManager(getContext()));
        FocusUserAdapter adapter = new FocusUserAdapter(getContext());
        List<FCS0500> mList = new ArrayList<>();
        mList.add(new FCS0500());
        adapter.setData(mList);
        mEmptyView.setAdapter(adapter);
    }

    @OnClick
    public void OnClick(View view) {
        // Retry reloads from scratch, and loadUsers itself shows child 0 first.
        if (view.getId() == R.id.focus_user_load_failure) loadUsers();
    }

    @Override
    public void init() {
        // This order is required: the list must exist, and the layout manager and index bar from
        // initView are used by showList.
        initData();
        initView();
        loadUsers();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the listener is registered at most once per visible period.
        mContentView.removeOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_focus_user;
    }
}
