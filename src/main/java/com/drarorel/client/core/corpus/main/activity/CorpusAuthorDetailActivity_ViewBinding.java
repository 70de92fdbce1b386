/*
 * Connects CorpusAuthorDetailActivity to its layout. It fills five view fields, routes grid item
 * taps to OnItemClick with only the position, and routes four clickable views to the shared
 * onClick(View). The grid is looked up once and used twice: it is cast to its declared grid type
 * for the field, and treated as a plain AdapterView to register the item listener. References to
 * the five listener-bearing views are held here so unbind() can clear each listener, which
 * releases the captured activity, before dropping the reference.
 */
package com.drarorel.client.core.corpus.main.activity;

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

    private CorpusAuthorDetailActivity target;

    private View contentView;

    private View backView;

    private View moreView;

    private View failureView;

    private View shareView;

    public CorpusAuthorDetailActivity_ViewBinding(final CorpusAuthorDetailActivity target, View source) {
        this.target = target;

        View view;
        target.mCorpusAuthorName = Utils.findRequiredViewAsType(source, R.id.corpus_author_name, "field 'mCorpusAuthorName'", TextView.class);
        target.mTitleBarlayout = Utils.findRequiredViewAsType(source, R.id.corpus_author_title_bar, "field 'mTitleBarlayout'", RelativeLayout.class);
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.corpus_author_detail_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // A single lookup serves both the field and the item listener, so the label names both
        // uses for the error message raised if the id is missing.
        view = Utils.findRequiredView(source, R.id.corpus_author_detail_content, "field 'mGridView' and method 'OnItemClick'");
        target.mGridView = Utils.castView(view, R.id.corpus_author_detail_content, "field 'mGridView'", GridViewWithHeaderAndFooter.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                target.OnItemClick(position);
            }
        });
        target.mShareIcon = Utils.findRequiredViewAsType(source, R.id.corpus_author_share_icon, "field 'mShareIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.corpus_author_back, "method 'OnClick'");
        backView = view;
        // Back, more, failure and share all call the same onClick(View), so the activity must
        // distinguish them by the View it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_more, "method 'OnClick'");
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_detail_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_author_share, "method 'OnClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusAuthorDetailActivity target = this.target;
        // Nulling target first makes a repeated unbind() fail here rather than on views that are
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCorpusAuthorName = null;
        target.mTitleBarlayout = null;
        target.mSwitcher = null;
        target.mGridView = null;
        target.mShareIcon = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;

        backView.setOnClickListener(null);
        backView = null;

        moreView.setOnClickListener(null);
        moreView = null;

        failureView.setOnClickListener(null);
        failureView = null;

        shareView.setOnClickListener(null);
        shareView = null;
    }
}
