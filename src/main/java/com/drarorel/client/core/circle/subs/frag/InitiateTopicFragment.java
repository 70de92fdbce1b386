/*
 * Shows a mixed list of topic items in a TangramView and lets a swipe reveal a delete option. init
 * creates the list, sets up the layout manager, divider and swipe listener, then fills the list
 * with three rounds of three item types and switches the ViewAnimator to child 1. A delete swipe
 * is passed to a TopicDeleteAction once the menu closes. confirmDelete shows a loading dialog, and
 * its result code decides in onDeleteResult whether the row is removed or a notice is shown.
 */
package com.drarorel.client.core.circle.subs.frag;

import android.view.Gravity;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.app.widget.dialog.LoadingDialog;
import com.drarorel.client.app.widget.dialog.NoticeDialog;
import com.drarorel.client.bean.FCS.FCS0000;
import com.drarorel.client.bean.FCS.FCS0101;
import com.drarorel.client.bean.FCS.FCS0102;
import com.drarorel.client.bean.FCS.FCS0103;
import com.drarorel.client.core.circle.subs.adpt.DiscussAdapter;
import com.lanvarix.divider.library.ItemDivider;
import com.lanvarix.menu.swipe.library.SwipeTouchListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class InitiateTopicFragment extends BaseFragment2 {
    @BindView(R.id.initiate_topic_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.initiate_topic_content)
    TangramView mContentView;

    private DiscussAdapter adapter;
    private SwipeTouchListener swipeTouchListener;
    /**
     * Holds FCS0101, FCS0102 and FCS0103 items together under their FCS0000 type.
     */
    private ArrayList<FCS0000> topics;

    public static InitiateTopicFragment newInstance() {
        return new InitiateTopicFragment();
    }

    private void initData() {
        topics = new ArrayList<>();
    }

    private void initView() {
        adapter = new DiscussAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentView.addItemDecoration(new ItemDivider(getContext(), R.drawable.divider_block_com, false));
        swipeTouchListener = new SwipeTouchListener(getActivity(), mContentView);
        // Swiping R.id.fcs_fg_layout reveals R.id.fcs_bg_delete. Only clicks on that option reach
        // onSwipeDelete, and the listener is attached in onResume.
        swipeTouchListener.setOptionViews(R.id.fcs_bg_delete).setIgnoredView(R.id.fcs_bg_delete).setSwipeable(R.id.fcs_fg_layout, R.id.fcs_bg_delete, (viewId, position) -> onSwipeDelete(viewId, position));
    }

    /**
     * Package-visible, so code outside this class can start deleting a position. The dialog sits
     * at the bottom, tapping outside does not dismiss it, and its result is routed to
     * onDeleteResult with the same position.
     */
    final void confirmDelete(int position) {
        LoadingDialog.newInstance()
                .setMessage("正在删除")
                .setOnResultListener(result -> onDeleteResult(position, result))
                .setGravity(Gravity.BOTTOM)
                .setOutsideCancelable(false)
                .show(getChildFragmentManager());
    }

    private void onDeleteResult(int position, int result) {
        // Result 0 removes the row: with nine topics, deleting position 4 leaves eight, and
        // deleting the last switches to child 3. Any other result keeps the list and shows a fixed
        // notice at the bottom.
        if (result == 0) {
            topics.remove(position);
            if (topics.size() < 1) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 3);
            }
            adapter.notifyDataSetChanged();
        } else {
            NoticeDialog.newInstance()
                    .setMessage("话题《知识改变命运》已有相关讨论，不能删除。")
                    .setGravity(Gravity.BOTTOM)
                    .show(getChildFragmentManager());
        }
    }

    private void onSwipeDelete(int viewId, final int position) {
        if (viewId == R.id.fcs_bg_delete) {
            // Deferred until the swipe menu has closed, passing this fragment and the position
            // along.
            swipeTouchListener.runAfterClose(new TopicDeleteAction(this, position));
        }
    }

    private void loadTopics() {
        // Clearing first means a retry still yields nine items rather than eighteen.
        topics.clear();
        for (int i = 0; i < 3; i++) {

            FCS0101 fcs0101_1 = new FCS0101();
            topics.add(fcs0101_1);

            // Each FCS0102 gets two image URLs, and each FCS0103 gets one URL plus the time text
            // "10:16".
            ArrayList<String> strings = new ArrayList<>();
            strings.add("http://corpus.example/Home/GetCorpusPic/20190114165606948_small_.jpg");
            strings.add("http://corpus.example/Home/GetCorpusPic/20190114165252810_small_.jpg");
            FCS0102 fcs0102 = new FCS0102(strings);
            topics.add(fcs0102);

            String url = "http://corpus.example/Home/GetCorpusPic/20190115152707762_small_.jpg";
            FCS0103 fcs0103 = new FCS0103(url, "10:16");
            topics.add(fcs0103);
        }
        // The adapter comes from initView, so initView must run before the first load.
        adapter.setData(topics);
        mContentView.setCompatAdapter(adapter);
        ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 1);
    }

    @OnClick
    public void OnClick(View view) {
        if (view.getId() == R.id.initiate_topic_load_failure) {
            // Shows child 0 before reloading, and loadTopics then switches to child 1.
            ViewAnimatorUtils.setDisplayedChild(mSwitcherView, 0);
            loadTopics();
        }
    }

    @Override
    public void init() {
        // The list must be created before initView and loadTopics use it.
        initData();
        initView();
        loadTopics();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so the swipe listener is registered at most once while the fragment
        // is visible.
        mContentView.removeOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_initiate_topic;
    }
}
