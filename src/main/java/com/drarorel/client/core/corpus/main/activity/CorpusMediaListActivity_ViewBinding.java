/*
 * Binds CorpusMediaListActivity. It stores the title text, the switcher and an ExpandableListView
 * in the activity, and routes taps on the back and failure views to the shared onClick(View). No
 * group or child click listeners are attached to the expandable list here, so any such handling
 * belongs to the activity. unbind() nulls the three fields, detaches both click listeners and
 * throws if called again.
 */
package com.drarorel.client.core.corpus.main.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CorpusMediaListActivity_ViewBinding implements Unbinder {

    private CorpusMediaListActivity target;

    private View backView;

    private View failureView;

    public CorpusMediaListActivity_ViewBinding(final CorpusMediaListActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.corpus_media_list_title, "field 'mTitleView'", TextView.class);
        target.mSwitchView = Utils.findRequiredViewAsType(source, R.id.corpus_media_list_switcher, "field 'mSwitchView'", ViewAnimator.class);
        // The content view must be an ExpandableListView. A plain ListView at this id would make
        // the lookup throw.
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.corpus_media_list_content, "field 'mContentView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.corpus_media_list_back, "method 'OnClick'");
        backView = view;
        // Back and failure call the same method, so onClick(View) must branch on the view it
        // receives to choose its action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_media_list_failure, "method 'OnClick'");
        failureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled next, so this check rejects any second unbind() before the cleared
        // fields are touched.
        CorpusMediaListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mSwitchView = null;
        target.mContentView = null;

        backView.setOnClickListener(null);
        backView = null;

        failureView.setOnClickListener(null);
        failureView = null;
    }
}
