/*
 * Binds the journal detail screen: it stores a title, four clickable controls and a background
 * image on the activity's fields, and sends clicks from five views to one onClick that receives
 * the clicked view. Four of the clickable views are both fields and click sources, so each is
 * found once, cast to its declared class, then given a listener. unbind nulls the fields and
 * removes all five listeners, using the private copies kept here because the back view has no
 * field on the activity.
 */
package com.drarorel.client.core.journal.detail.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class JournalDetailActivity_ViewBinding implements Unbinder {

    private JournalDetailActivity target;

    /**
     * Raw View copies of each click source; unbind needs them because it sets the typed fields on
     * the activity to null first.
     */
    private View focus;

    private View collect;

    private View share;

    private View search;

    private View back;

    public JournalDetailActivity_ViewBinding(final JournalDetailActivity target, View source) {
        this.target = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_title, "field 'mTitle'", TextView.class);

        // findRequiredView checks only that the ID exists, and castView then checks the class, so
        // a missing ID and a wrong type fail with different messages.
        View view = Utils.findRequiredView(source, R.id.catalog_journal_holder_focus, "field 'mFocus' and method 'onClick'");
        // mFocus is a ViewAnimator, so the same view that switches between its children also
        // receives the click.
        target.mFocus = Utils.castView(view, R.id.catalog_journal_holder_focus, "field 'mFocus'", ViewAnimator.class);
        focus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All five listeners call the same onClick with the clicked view, so the activity
                // has to tell the sources apart by that view.
                target.onClick(view);
            }
        });

        collect = view = Utils.findRequiredView(source, R.id.catalog_journal_holder_collect, "field 'mCollect' and method 'onClick'");
        target.mCollect = Utils.castView(view, R.id.catalog_journal_holder_collect, "field 'mCollect'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        share = view = Utils.findRequiredView(source, R.id.catalog_journal_holder_share, "field 'mShare' and method 'onClick'");
        target.mShare = Utils.castView(view, R.id.catalog_journal_holder_share, "field 'mShare'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        search = view = Utils.findRequiredView(source, R.id.catalog_journal_holder_search, "field 'mSearch' and method 'onClick'");
        target.mSearch = Utils.castView(view, R.id.catalog_journal_holder_search, "field 'mSearch'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        // Bound between the clickable views; its position does not matter, since each lookup is
        // independent of the others.
        target.mBackGround = Utils.findRequiredViewAsType(source, R.id.catalog_journal_holder_bg, "field 'mBackGround'", ImageView.class);

        // Back is click-only, so it is kept only in the private field.
        back = view = Utils.findRequiredView(source, R.id.catalog_journal_holder_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        JournalDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a second unbind throws at the check above.
        this.target = null;

        target.mTitle = null;
        target.mFocus = null;
        target.mCollect = null;
        target.mShare = null;
        target.mSearch = null;
        target.mBackGround = null;

        // Each removal drops the listener, and with it the captured activity, from the view.
        focus.setOnClickListener(null);
        focus = null;
        collect.setOnClickListener(null);
        collect = null;
        share.setOnClickListener(null);
        share = null;
        search.setOnClickListener(null);
        search = null;
        back.setOnClickListener(null);
        back = null;
    }

}
