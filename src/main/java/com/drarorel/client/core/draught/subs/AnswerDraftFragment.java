package com.drarorel.client.core.draught.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.common.editor.model.ArticleDraftBean;
import com.drarorel.client.core.draught.subs.adapter.ReplyDraftAdapter;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;

/**
 * The answer drafts tab of the draft box. The program keeps no answer drafts (DraftManager holds
 * article drafts only), so the list is empty and the empty view shows.
 */
public class AnswerDraftFragment extends BaseFragment3 {

    @BindView(R.id.fragment_editor_draft_rv)
    RecyclerView mRecycleView;
    @BindView(R.id.fragment_editor_draft_va)
    ViewAnimator mSwitcher;

    private final ArrayList<ArticleDraftBean> drafts = new ArrayList<>();

    public static AnswerDraftFragment newInstance() {
        return new AnswerDraftFragment();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_editor_article_draft;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Child 0 is the list and child 1 the empty view.
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setAdapter(new ReplyDraftAdapter(drafts));
        ViewAnimatorUtils.setDisplayedChild(mSwitcher, drafts.isEmpty() ? 1 : 0);
    }
}
