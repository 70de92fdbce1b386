/*
 * Connects the catalogue fragment to its layout: it looks up three required views and stores them
 * in the fragment's fields. It also routes taps on the failure and empty-state views to the
 * fragment's OnClick, and unbind later clears every reference it set.
 */
package com.drarorel.client.core.dictionary.turn.catalog.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class DictionaryTextCatalogFragment_ViewBinding implements Unbinder {

    private DictionaryTextCatalogFragment target;

    private View failureView;
    private View nothingClickView;

    public DictionaryTextCatalogFragment_ViewBinding(final DictionaryTextCatalogFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so a
        // layout change that drops these views fails at bind time rather than later.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.text_catalog_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.text_catalog_content, "field 'mContentView'", TangramView.class);
        target.mNothingNoticeView = Utils.findRequiredViewAsType(source, R.id.text_catalog_nothing_notice, "field 'mNothingNoticeView'", TextView.class);
        failureView = Utils.findRequiredView(source, R.id.text_catalog_failure, "method 'OnClick'");
        // The debouncing listener drops a repeated tap that arrives before the previous one has
        // been handled, so a double tap does not start two catalogue loads.
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
        nothingClickView = Utils.findRequiredView(source, R.id.text_catalog_nothing_click, "method 'OnClick'");
        nothingClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryTextCatalogFragment target = this.target;
        // A second unbind call throws, because the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;
        target.mNothingNoticeView = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable after unbind.
        failureView.setOnClickListener(null);
        failureView = null;
        nothingClickView.setOnClickListener(null);
        nothingClickView = null;
    }

}
