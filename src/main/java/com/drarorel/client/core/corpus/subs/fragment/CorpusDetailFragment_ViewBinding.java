/*
 * Binds CorpusDetailFragment's eleven view fields to views in the inflated layout and routes
 * clicks on three views to the fragment's single OnClick method. The constructor keeps references
 * to the clickable views so unbind can detach their listeners after nulling every view field.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.core.corpus.subs.view.CorpusDownView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.lanvarix.tangram.library.view.TangramView;

/**
 * @explain 对象绑定
 */
public class CorpusDetailFragment_ViewBinding implements Unbinder {

    private CorpusDetailFragment target;
    /**
     * Kept so unbind can remove the listeners set on these views; the fragment has no fields for
     * them.
     */
    private View failureClickView, categoryClickView, supportClickView;

    public CorpusDetailFragment_ViewBinding(CorpusDetailFragment target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the layout lacks the ID or the view has
        // another type, rather than leaving a field null.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mCoverView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_cover, "field 'mCoverView'", AspectImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_title, "field 'mTitleView'", TextView.class);
        target.mCategoryView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_category, "field 'mCategoryView'", TextView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_viewcount, "field 'mCountView'", TextView.class);
        target.mRatingBarView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_ratingbar, "field 'mRatingBarView'", RatingBar.class);
        target.mDownView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_console, "field 'mDownView'", CorpusDownView.class);
        target.mEditorNameAndWorkView = Utils.findRequiredViewAsType(source, R.id.corpus_editor_name_and_work, "field 'mEditorNameAndWorkView'", TextView.class);
        target.mEditAbsContent = Utils.findRequiredViewAsType(source, R.id.corpus_editor_abstract_content, "field 'mEditAbsContent'", ExpandableTextView.class);
        target.mCorpusChapterLayout = Utils.findRequiredViewAsType(source, R.id.corpus_detail_chapter_layout, "field 'mCorpusChapterLayout'", LinearLayoutCompat.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.corpus_detail_content, "field 'mContentView'", TangramView.class);

        // Clicks go through DebouncingOnClickListener, so rapid repeated clicks are ignored;
        // OnClick then tells the three views apart by their IDs.
        failureClickView = Utils.findRequiredView(source, R.id.corpus_detail_failure, "method 'OnClick'");
        failureClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // Same routing for the category layout, which opens the category listing only when its
        // title and code are known.
        categoryClickView = Utils.findRequiredView(source, R.id.corpus_detail_category_layout, "method 'OnClick'");
        categoryClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        // The support view opens the support dialog through the same method.
        supportClickView = Utils.findRequiredView(source, R.id.support_device_view, "method 'OnClick'");
        supportClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CorpusDetailFragment target = this.target;
        // Unbinding twice throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // View fields are nulled so the fragment holds no views once its layout is gone.
        target.mSwitcherView = null;
        target.mCoverView = null;
        target.mTitleView = null;
        target.mCategoryView = null;
        target.mCountView = null;
        target.mRatingBarView = null;
        target.mDownView = null;
        target.mEditorNameAndWorkView = null;
        target.mEditAbsContent = null;
        target.mCorpusChapterLayout = null;
        target.mContentView = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // call into the fragment.
        failureClickView.setOnClickListener(null);
        failureClickView = null;

        categoryClickView.setOnClickListener(null);
        categoryClickView = null;

        supportClickView.setOnClickListener(null);
        supportClickView = null;
    }
}
