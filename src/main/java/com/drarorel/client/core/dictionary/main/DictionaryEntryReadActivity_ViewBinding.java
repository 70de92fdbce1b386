/*
 * Binds the entry-reading screen. The top bar, web view and progress bar go into the activity's
 * fields, while the back, share and more views send debounced clicks to its onClick. The back view
 * is both a field and a click target, so unbind clears it in both places. A second unbind call
 * throws, since target is already null.
 */
package com.drarorel.client.core.dictionary.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.base.views.StateWebView;
import com.drarorel.client.R;

public class DictionaryEntryReadActivity_ViewBinding implements Unbinder {
    private DictionaryEntryReadActivity target;
    private View backView;
    private View shareView;
    private View moreView;

    public DictionaryEntryReadActivity_ViewBinding(DictionaryEntryReadActivity target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.dict_entry_read_top_bar, "field 'mTopBar'", ConstraintLayout.class);
        // One lookup serves both roles; castView then checks that this same view is an ImageView
        // before storing it as mBackView.
        View back = Utils.findRequiredView(source, R.id.dict_entry_read_back, "field 'mBackView' and method 'onClick'");
        target.mBackView = Utils.castView(back, R.id.dict_entry_read_back, "field 'mBackView'", ImageView.class);
        this.backView = back;
        // The debouncing listener ignores further clicks until the main thread has run its
        // re-enable step, so a fast double tap on back reaches onClick once.
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.dict_entry_read_web, "field 'mWebView'", StateWebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.dict_entry_read_progress, "field 'mProgressBar'", ProgressBar.class);
        View share = Utils.findRequiredView(source, R.id.dict_entry_read_share, "method 'onClick'");
        this.shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View more = Utils.findRequiredView(source, R.id.dict_entry_read_more, "method 'onClick'");
        this.moreView = more;
        more.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before the null check so the activity's fields can still be reached once target
        // has been cleared.
        DictionaryEntryReadActivity activity = this.target;
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.mTopBar = null;
        activity.mBackView = null;
        activity.mWebView = null;
        activity.mProgressBar = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.shareView.setOnClickListener(null);
        this.shareView = null;
        this.moreView.setOnClickListener(null);
        this.moreView = null;
    }
}
