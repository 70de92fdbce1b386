/*
 * Connects a CorpusAuthorDetailActivity to its inflated layout. The constructor finds each
 * required view under source and stores the typed ones in the activity's fields. It also attaches
 * listeners that send grid item clicks to OnItemClick and clicks on the back, more, failure and
 * share views to OnClick. Views that only carry listeners are kept in this object's own fields so
 * unbind can detach them later. unbind runs once after construction; it nulls the activity's
 * fields and removes every listener so the views no longer hold the activity.
 */
package com.drarorel.client.core.corpus.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

import in.srain.cube.views.GridViewWithHeaderAndFooter;

public class CorpusAuthorDetailActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; a null value here is what marks the bindings as already released.
     */
    private CorpusAuthorDetailActivity target;

    private View viewBack;

    private View viewContent;

    private View viewFailure;

    private View viewMore;

    private View viewShare;

    public CorpusAuthorDetailActivity_ViewBinding(final CorpusAuthorDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mCorpusAuthorName = Utils.findRequiredViewAsType(source, R.id.corpus_author_name, "field 'mCorpusAuthorName'", TextView.class);
        target.mTitleBarlayout = Utils.findRequiredViewAsType(source, R.id.corpus_author_title_bar, "field 'mTitleBarlayout'", RelativeLayout.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_author_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The grid is looked up once as a plain View so the same reference can be cast into
        // mGridView and also kept in viewContent for removing its listener later.
        view = Utils.findRequiredView(source, R.id.corpus_author_detail_content, "field 'mGridView' and method 'OnItemClick'");
        target.mGridView = Utils.castView(view, R.id.corpus_author_detail_content, "field 'mGridView'", GridViewWithHeaderAndFooter.class);
        this.viewContent = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the clicked position is passed on; the parent, clicked view and row id are
                // dropped.
                target.OnItemClick(p2);
            }
        });
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_author_share_icon, "field 'mShareIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.corpus_author_back, "method 'OnClick'");
        viewBack = view;
        // DebouncingOnClickListener hands each click to doClick and suppresses rapid repeat
        // clicks, so a double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_more, "method 'OnClick'");
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_detail_failure, "method 'OnClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_share, "method 'OnClick'");
        viewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared first while the activity's
        // fields are still reset below.
        CorpusAuthorDetailActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here rather than reaching views whose references were
            // already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mCorpusAuthorName = null;
        target.mTitleBarlayout = null;
        target.mSwitcher = null;
        target.mGridView = null;
        target.mShareIcon = null;

        ((AdapterView<?>) this.viewContent).setOnItemClickListener(null);
        this.viewContent = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;
        this.viewMore.setOnClickListener(null);
        this.viewMore = null;
        this.viewFailure.setOnClickListener(null);
        this.viewFailure = null;
        this.viewShare.setOnClickListener(null);
        this.viewShare = null;
    }
}
