/*
 * Finds CorpusSubHolderFragment's switcher, banner, cursor and pager in the inflated layout and
 * sends clicks on the failure view to ReLoad; unbind clears each field and that listener and can
 * run only once.
 */
package com.drarorel.client.core.corpus.subs.fragment;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.banner.library.Banner;
import com.lanvarix.cursor.library.CursorView;

public class CorpusSubHolderFragment_ViewBinding implements Unbinder {

    private CorpusSubHolderFragment target;
    private View failureView;

    public CorpusSubHolderFragment_ViewBinding(CorpusSubHolderFragment target, View source) {
        this.target = target;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.corpus_holder_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.corpus_holder_banner, "field 'mBanner'", Banner.class);
        target.mCursorView = Utils.findRequiredViewAsType(source, R.id.corpus_holder_cursor, "field 'mCursorView'", CursorView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.corpus_holder_viewpager, "field 'mViewPager'", ViewPager.class);
        // Only this view gets a listener, so it is the only one whose listener unbind must clear.
        failureView = Utils.findRequiredView(source, R.id.content_corpus_failure, "method 'ReLoad'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.ReLoad();
            }
        });
    }

    @Override
    public void unbind() {
        CorpusSubHolderFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwitcherView = null;
        target.mBanner = null;
        target.mCursorView = null;
        target.mViewPager = null;
        // Removes the reload listener so the view no longer reaches the unbound fragment.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
