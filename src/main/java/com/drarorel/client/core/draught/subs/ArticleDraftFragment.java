/*
 * Lists the logged-in account's article drafts and opens the tapped one in the article draft
 * screen. onCreate loads the drafts and registers a receiver for the save broadcast. onViewCreated
 * builds the list for the first time. Each broadcast reloads the drafts and rebuilds the list,
 * with a new adapter each time. The switcher shows child 0 when there are drafts and child 1 when
 * the list is empty or null. The receiver stays registered from onCreate until onDestroy.
 */
package com.drarorel.client.core.draught.subs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.drarorel.client.data.local.draft.DraftManager;
import com.drarorel.client.core.draught.subs.adapter.ArticleDraftAdapter;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.lanvarix.divider.library.DividerDecoration;
import com.lanvarix.utils.library.BroadcastHelper;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

public class ArticleDraftFragment extends BaseFragment3 implements ArticleDraftAdapter.OnItemLongClickListener, ArticleDraftAdapter.OnItemClickListener {

    @BindView(R.id.fragment_editor_draft_rv)
    RecyclerView mRecycleView;
    @BindView(R.id.fragment_editor_draft_va)
    ViewAnimator mSwitcher;

    private ArticleDraftAdapter adapter;
    private ArrayList<ArticleDraftBean> drafts;

    @Override
    public int getRootViewID() {
        return R.layout.fragment_editor_article_draft;
    }

    private void loadDrafts() {
        // Replaces the drafts list with a fresh result for the current login uid rather than
        // updating the old one.
        drafts = DraftManager.getInstance().getDrafts(AccountPrefs.getLoginUid());
    }

    public static ArticleDraftFragment newInstance() {
        return new ArticleDraftFragment();
    }

    private void registerReceiver() {
        // Only broadcasts with exactly this action string trigger a reload.
        IntentFilter filter = new IntentFilter("com.drarorel.client.article.draft.save");
        BroadcastHelper.register(getContext(), receiver, filter);
    }

    private void unregisterReceiver() {
        BroadcastHelper.unregister(getContext(), receiver);
    }

    /**
     * Reloads before rebuilding, so the new adapter is built from the list loaded by this
     * broadcast.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDrafts();
            setupList();
        }
    };

    @Override
    public void onItemClick(ArticleDraftBean draft) {
        ActivityNavigator.openArticleDraft(getContext(), draft);
    }

    @Override
    public boolean onItemLongClick(ArticleDraftBean draft) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDrafts();
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        // A null or empty result falls to the else branch and shows the switcher's second child.
        if (drafts != null && drafts.size() > 0) {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
            // the list is rebuilt on every save broadcast; add the divider only once
            if (mRecycleView.getItemDecorationCount() == 0) {
                mRecycleView.addItemDecoration(new DividerDecoration(getContext(), R.drawable.divider_about_vertical));
            }
            // Each call installs a new layout manager and a new adapter over the current drafts
            // list. Listeners are attached to that adapter after it is set.
            mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new ArticleDraftAdapter(drafts);
            mRecycleView.setAdapter(adapter);
            adapter.setOnItemClickListener(this);
            adapter.setOnItemLongClickListener(this);
        } else {
            ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
        }
    }

}
