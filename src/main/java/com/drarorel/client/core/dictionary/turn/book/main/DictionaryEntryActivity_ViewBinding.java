/*
 * Wires DictionaryEntryActivity's top and bottom bars to its layout. The constructor looks up
 * eight views by id and stores three of them in the activity's mBuyView, mStarView and mShareView
 * fields. It gives all eight a debounced click listener: the four top-bar views call
 * onTopBarItemClick and the four bottom-bar views call onBtmBarItemClick, each passing the clicked
 * view. Each view is also kept in a private field so unbind can clear its listener later. unbind
 * then nulls the activity fields, so it can be called only once.
 */
package com.drarorel.client.core.dictionary.turn.book.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionaryEntryActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind, and it also serves as the already-unbound flag.
     */
    private DictionaryEntryActivity target;

    private View topBarBuyView;
    private View topBarStarView;
    private View topBarShareView;
    private View topBarBackView;
    private View btmBarForeView;
    private View btmBarMenuView;
    private View btmBarHuntView;
    private View btmBarNextView;

    /**
     * Every looked-up view must be present in source. A missing id or a view of the wrong type
     * makes the constructor throw, with the quoted description in the message.
     */
    public DictionaryEntryActivity_ViewBinding(DictionaryEntryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dic_entry_top_bar_buy, "field 'mBuyView' and method 'onTopBarItemClick'");
        // castView checks that the found view is a TextView before assigning it. The star and
        // share views are cast to ImageView instead.
        target.mBuyView = Utils.castView(view, R.id.dic_entry_top_bar_buy, "field 'mBuyView'", TextView.class);
        topBarBuyView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before they reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopBarItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dic_entry_top_bar_star, "field 'mStarView' and method 'onTopBarItemClick'");
        target.mStarView = Utils.castView(view, R.id.dic_entry_top_bar_star, "field 'mStarView'", ImageView.class);
        topBarStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopBarItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dic_entry_top_bar_share, "field 'mShareView' and method 'onTopBarItemClick'");
        target.mShareView = Utils.castView(view, R.id.dic_entry_top_bar_share, "field 'mShareView'", ImageView.class);
        topBarShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopBarItemClick(p0);
            }
        });

        // The back view has no field in the activity and is kept here only so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.dic_entry_top_bar_back, "method 'onTopBarItemClick'");
        topBarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopBarItemClick(p0);
            }
        });

        // The bottom bar's four views share one handler, which receives the clicked view as its
        // argument.
        view = Utils.findRequiredView(source, R.id.dic_entry_btm_bar_fore, "method 'onBtmBarItemClick'");
        btmBarForeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtmBarItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dic_entry_btm_bar_menu, "method 'onBtmBarItemClick'");
        btmBarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtmBarItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dic_entry_btm_bar_hunt, "method 'onBtmBarItemClick'");
        btmBarHuntView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtmBarItemClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.dic_entry_btm_bar_next, "method 'onBtmBarItemClick'");
        btmBarNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtmBarItemClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind throws above instead of running twice.
        this.target = null;

        target.mBuyView = null;
        target.mStarView = null;
        target.mShareView = null;

        // Removing each listener drops the reference from the view to this binding and, through
        // the binding, to the activity.
        topBarBuyView.setOnClickListener(null);
        topBarBuyView = null;
        topBarStarView.setOnClickListener(null);
        topBarStarView = null;
        topBarShareView.setOnClickListener(null);
        topBarShareView = null;
        topBarBackView.setOnClickListener(null);
        topBarBackView = null;
        btmBarForeView.setOnClickListener(null);
        btmBarForeView = null;
        btmBarMenuView.setOnClickListener(null);
        btmBarMenuView = null;
        btmBarHuntView.setOnClickListener(null);
        btmBarHuntView = null;
        btmBarNextView.setOnClickListener(null);
        btmBarNextView = null;
    }
}
