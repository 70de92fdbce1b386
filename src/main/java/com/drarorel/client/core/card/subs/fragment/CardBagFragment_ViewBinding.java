/*
 * Connects CardBagFragment's layout to its @BindView fields, sends clicks on four views to its
 * OnClick method, and undoes both in unbind. The constructor looks up each id in the given source
 * view, and the Butterknife Utils lookups throw if a required id is missing or has the wrong type.
 * References to the clickable views are kept so that unbind can remove their listeners after it
 * nulls the fragment's fields.
 */
package com.drarorel.client.core.card.subs.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CardBagFragment_ViewBinding implements Unbinder {
    private CardBagFragment target;
    private View downRecordsView;
    private View reloadView;
    private View blankIconView;
    private View blankOpenNowView;

    public CardBagFragment_ViewBinding(final CardBagFragment target, View source) {
        this.target = target;

        target.mTopLayout = Utils.findRequiredView(source, R.id.card_bag_top_layout, "field 'mTopLayout'");
        target.mCardNumView = Utils.findRequiredViewAsType(source, R.id.card_bag_num, "field 'mCardNumView'", TextView.class);
        // down_records is both a field and a click target. It is looked up once, cast to TextView
        // for the field, and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.down_records, "field 'mDownRecordsView' and method 'OnClick'");
        target.mDownRecordsView = Utils.castView(view, R.id.down_records, "field 'mDownRecordsView'", TextView.class);
        downRecordsView = view;
        // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
        // thread runs, so a quick double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.OnClick(p0);}});
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.card_bag_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.card_bag_content, "field 'mContentView'", TangramView.class);
        // click_reload_layout, blank_icon and blank_open_now have no fields; only their listeners
        // are set and their views kept.
        view = Utils.findRequiredView(source, R.id.click_reload_layout, "method 'OnClick'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.OnClick(p0);}});
        view = Utils.findRequiredView(source, R.id.blank_icon, "method 'OnClick'");
        blankIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.OnClick(p0);}});
        view = Utils.findRequiredView(source, R.id.blank_open_now, "method 'OnClick'");
        blankOpenNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {@Override public void doClick(View p0) {target.OnClick(p0);}});
    }

    @Override
    public void unbind() {
        CardBagFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTopLayout = null;
        target.mCardNumView = null;
        target.mDownRecordsView = null;
        target.mSwitcherView = null;
        target.mContentView = null;

        downRecordsView.setOnClickListener(null);
        downRecordsView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
        blankIconView.setOnClickListener(null);
        blankIconView = null;
        blankOpenNowView.setOnClickListener(null);
        blankOpenNowView = null;
    }
}
