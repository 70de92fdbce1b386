/*
 * Connects a DictionaryTopClassifyActivity to its layout. The constructor assigns eight view
 * fields on the activity and attaches click listeners to six views, and every listener forwards to
 * the same target.OnClick with the clicked view. Three of the clickable views (condition root,
 * relevant, newest) are also stored as activity fields, so each is found once and then cast. The
 * finish, search and content failure views only get a listener. unbind sets every field to null,
 * detaches every listener, and throws if it is called again.
 */
package com.drarorel.client.core.dictionary.turn.classify.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.yc.library.TagFlowLayout;

public class DictionaryTopClassifyActivity_ViewBinding implements Unbinder {
    private DictionaryTopClassifyActivity target;
    /**
     * Each view* field mirrors one clickable view and exists so unbind can clear its listener. The
     * three views that are also activity fields are still kept here, because unbind sets the
     * activity fields to null before it reaches the listeners.
     */
    private View viewConditionRoot;
    private View viewRelevant;
    private View viewNewest;
    private View viewFinish;
    private View viewSearch;
    private View viewContentFailure;

    public DictionaryTopClassifyActivity_ViewBinding(final DictionaryTopClassifyActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.dictionary_top_classify_title, "field 'mTitleView'", TextView.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.dictionary_top_classify_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        // The description names both the field and the method, so the error thrown for a missing
        // view says that both uses would fail.
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_condition_root, "field 'mTipRootView' and method 'OnClick'");
        // castView checks that the found view is a RelativeLayout and throws otherwise, so
        // changing it to another view type in the layout fails here.
        target.mTipRootView = Utils.castView(view, R.id.dictionary_top_classify_condition_root, "field 'mTipRootView'", RelativeLayout.class);
        viewConditionRoot = view;
        // A debouncing listener drops a rapid second tap instead of delivering it to OnClick
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The tip, condition layout and flow views are bound as fields only and get no click
        // listener.
        target.mTipView = Utils.findRequiredViewAsType(source, R.id.dictionary_top_classify_tip, "field 'mTipView'", TextView.class);
        target.mConditionLayout = Utils.findRequiredViewAsType(source, R.id.dictionary_top_classify_condition_layout, "field 'mConditionLayout'", ConstraintLayout.class);
        target.mClassifyView = Utils.findRequiredViewAsType(source, R.id.dictionary_top_classify_flow, "field 'mClassifyView'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_relevant, "field 'mRelevantView' and method 'OnClick'");
        target.mRelevantView = Utils.castView(view, R.id.dictionary_top_classify_relevant, "field 'mRelevantView'", TextView.class);
        viewRelevant = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_newest, "field 'mNewestView' and method 'OnClick'");
        target.mNewestView = Utils.castView(view, R.id.dictionary_top_classify_newest, "field 'mNewestView'", TextView.class);
        viewNewest = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_finish, "method 'OnClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_search, "method 'OnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dictionary_top_classify_content_failure, "method 'OnClick'");
        viewContentFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryTopClassifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first makes any later unbind throw at the check above, even if a
        // step below fails.
        this.target = null;

        target.mTitleView = null;
        target.mSwitcherView = null;
        target.mTipRootView = null;
        target.mTipView = null;
        target.mConditionLayout = null;
        target.mClassifyView = null;
        target.mRelevantView = null;
        target.mNewestView = null;

        // Removing the listeners matters because each anonymous listener captures the activity
        // through the final target parameter.
        viewConditionRoot.setOnClickListener(null);
        viewConditionRoot = null;

        viewRelevant.setOnClickListener(null);
        viewRelevant = null;

        viewNewest.setOnClickListener(null);
        viewNewest = null;

        viewFinish.setOnClickListener(null);
        viewFinish = null;

        viewSearch.setOnClickListener(null);
        viewSearch = null;

        viewContentFailure.setOnClickListener(null);
        viewContentFailure = null;
    }
}
