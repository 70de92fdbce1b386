/*
 * Shows a list of topics in a switcher-wrapped TangramView and lets the user delete a row through
 * a swipe-revealed button. init creates the empty list, builds the adapter and swipe listener,
 * then loadTopics fills the list and switches to child 1. A tap on the delete view closes the
 * swipe menu with a DeleteConfirmAction built for that row. removeItem shows a LoadingDialog whose
 * result reaches onDeleteResult with the row position. The swipe listener is attached only while
 * the fragment is resumed.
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
import com.drarorel.client.bean.JIT.JIT0000;
import com.drarorel.client.bean.JIT.JIT0100;
import com.drarorel.client.bean.JIT.JIT0200;
import com.drarorel.client.core.circle.subs.adpt.JoinTopicAdapter;
import com.lanvarix.divider.library.DrawableDivider;
import com.lanvarix.menu.swipe.library.SwipeTouchListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class JoinTopicFragment extends BaseFragment2 {

    @BindView(R.id.join_topic_switcher)
    ViewAnimator mSwitcherView;
    @BindView(R.id.join_topic_content)
    TangramView mContentView;

    private JoinTopicAdapter topicAdapter;
    private SwipeTouchListener swipeTouchListener;
    /**
     * Refilled in place by loadTopics and shrunk by onDeleteResult, so every path works on this
     * one instance.
     */
    private ArrayList<JIT0000> topics;

    public static JoinTopicFragment newInstance() {
        return new JoinTopicFragment();
    }

    private void initData() {
        topics = new ArrayList<>();
    }

    private void initView() {
        topicAdapter = new JoinTopicAdapter();
        mContentView.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentView.addItemDecoration(new DrawableDivider(getContext(), R.drawable.divider_block_com, false));

        swipeTouchListener = new SwipeTouchListener(getActivity(), mContentView);

        // The delete view is set both as an independent view and as a fading view. setSwipeOptions
        // pairs the jit_fg_layout foreground with the jit_bg_delete background and routes taps to
        // onMenuItemClick.
        swipeTouchListener.setIndependentViews(R.id.jit_bg_delete)
                .setFadeViews(R.id.jit_bg_delete)
                .setSwipeOptions(R.id.jit_fg_layout, R.id.jit_bg_delete, (id, position) -> onMenuItemClick(id, position));
    }

    private void onMenuItemClick(int id, int position) {
        // Ids other than the delete view are ignored.
        if (id == R.id.jit_bg_delete) {
           swipeTouchListener.closeSwipeMenu(new DeleteConfirmAction(this, position));
        }
    }

    /**
     * The lambda keeps the position and passes it to onDeleteResult together with the dialog's
     * result code. Tapping outside the dialog does not dismiss it.
     */
    final void removeItem(int position) {
        LoadingDialog.newInstance()
                .setMessage("正在删除")
                .setOnResultListener((i) -> onDeleteResult(position, i))
                .setGravity(Gravity.BOTTOM)
                .setOutsideCancelable(false)
                .show(getChildFragmentManager());
    }

    /**
     * A result of 0 counts as success: the row is removed, and child 3 of the switcher is shown
     * once no topics remain. Any other value only shows a failure toast.
     */
    private void onDeleteResult(int position, int result) {
        if (result == 0) {
            // position must still index into topics. For example, removing index 5 from six items
            // leaves five.
            topics.remove(position);
            // Deleting the only remaining item leaves size 0, so the switcher moves to child 3
            // before the adapter is notified.
            if (topics.size() < 1) ViewAnimatorUtils.display(mSwitcherView, 3);
            topicAdapter.notifyDataSetChanged();
        } else
            ToastUtils.showToast(getContext(), "删除失败!");
    }

    @OnClick(R.id.join_topic_load_failure)
    public void OnClick(View view) {
        if (view.getId() == R.id.join_topic_load_failure) {
            // Child 0 is shown first, and loadTopics then switches to child 1 in the same call.
            ViewAnimatorUtils.display(mSwitcherView, 0);
            loadTopics();
        }
    }

    /**
     * Replaces whatever topics holds with three JIT0100/JIT0200 pairs, six items in all.
     */
    private void loadTopics() {
        // Clearing first keeps a reload at six items instead of growing to twelve.
        topics.clear();
        for (int i = 0; i < 3; i++) {
            topics.add(new JIT0100());
            topics.add(new JIT0200("文明", "2019-0116", "http://corpus.example/Home/GetCorpusPic/20190115152707762_small_.jpg"));
        }
        topicAdapter.setData(topics);
        mContentView.setCompatAdapter(topicAdapter);
        ViewAnimatorUtils.display(mSwitcherView, 1);
    }

    @Override
    public void init() {
        // initData must run before loadTopics, which uses topics. initView must run before it too,
        // because loadTopics uses topicAdapter.
        initData();
        initView();
        loadTopics();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_join_topic;
    }

    @Override
    public void onResume() {
        super.onResume();
        mContentView.addOnItemTouchListener(swipeTouchListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // This undoes the registration made in onResume, so repeated resume/pause cycles never
        // stack duplicate listeners.
        mContentView.removeOnItemTouchListener(swipeTouchListener);
    }
}
