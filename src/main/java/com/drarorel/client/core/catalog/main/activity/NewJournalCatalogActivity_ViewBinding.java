/*
 * Binds the journal catalog screen's title, background and button views into the activity's fields
 * and routes their taps to its single onClick. The constructor looks each view up by id in the
 * source view. The focus, collect, share and search buttons are both stored in fields on the
 * activity and given a click listener. The back button only gets a listener. The binding keeps its
 * own reference to every clickable view so that unbind can detach the listeners, and unbind may
 * run only once.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class NewJournalCatalogActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null afterwards, and that null is what makes a second
     * unbind call throw.
     */
    private NewJournalCatalogActivity target;
    /**
     * These five references exist only so unbind can remove the click listeners; backView has no
     * matching field on the activity.
     */
    private View focusView;
    private View collectView;
    private View shareView;
    private View searchView;
    private View backView;

    public NewJournalCatalogActivity_ViewBinding(final NewJournalCatalogActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
        // TextView; the quoted description is used in that error message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_title,
                "field 'mTitle'", TextView.class);

        View view;
        // The description names both the field and the method because this one view feeds the
        // mFocus field and the onClick handler.
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_focus, "field 'mFocus' and method 'onClick'");
        // castView fails if the view found for this id is not a ViewAnimator.
        target.mFocus = Utils.castView(view, R.id.catalog_journal_holder_focus, "field 'mFocus'", ViewAnimator.class);
        this.focusView = view;
        // The debouncing listener drops rapid repeat taps before forwarding to target.onClick, so
        // the activity must tell the buttons apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_collect, "field 'mCollect' and method 'onClick'");
        target.mCollect = Utils.castView(view, R.id.catalog_journal_holder_collect, "field 'mCollect'", ImageView.class);
        this.collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_share, "field 'mShare' and method 'onClick'");
        target.mShare = Utils.castView(view, R.id.catalog_journal_holder_share, "field 'mShare'", ImageView.class);
        this.shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_search, "field 'mSearch' and method 'onClick'");
        target.mSearch = Utils.castView(view, R.id.catalog_journal_holder_search, "field 'mSearch'", ImageView.class);
        this.searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The background image is bound as a field only and gets no click listener.
        target.mBackGround = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_bg,
                "field 'mBackGround'", ImageView.class);

        // The back button is never stored on the activity; it only needs its tap forwarded to
        // onClick.
        view = Utils.findRequiredView(source, R.id.catalog_journal_holder_back, "method 'onClick'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewJournalCatalogActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The binding's reference is cleared first, so the null check catches any later call
            // even though the field clearing continues below.
            this.target = null;
            target.mTitle = null;
            target.mFocus = null;
            target.mCollect = null;
            target.mShare = null;
            target.mSearch = null;
            target.mBackGround = null;
            // Removing each listener drops the anonymous class's hold on the activity; the view
            // reference is cleared after its listener is removed.
            this.focusView.setOnClickListener(null);
            this.focusView = null;
            this.collectView.setOnClickListener(null);
            this.collectView = null;
            this.shareView.setOnClickListener(null);
            this.shareView = null;
            this.searchView.setOnClickListener(null);
            this.searchView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
        }
    }
}
