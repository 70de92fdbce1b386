/*
 * Wires a JournalChannelHomeFragment to its inflated view. It assigns the switcher, banner and
 * three grid fields, and attaches item-click listeners to the grids that forward to onItemClick.
 * It also attaches debounced click listeners to three 'more' views and a failure view, which
 * forward to onClick. The seven listener-bearing views are kept in private fields so unbind can
 * detach each listener after the fragment's fields are cleared. unbind may run only once.
 */
package com.drarorel.client.core.channel.subs.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.banner.library.Banner;

public class JournalChannelHomeFragment_ViewBinding implements Unbinder {
    private JournalChannelHomeFragment fragmentTarget;

    /**
     * Each grid is held here as well as in the fragment, because unbind nulls the fragment's
     * fields before it removes the grids' listeners.
     */
    private View pushContentView;
    private View pushMoreView;

    private View newsContentView;
    private View newsMoreView;

    private View freeContentView;
    private View freeMoreView;

    private View failureView;

    public JournalChannelHomeFragment_ViewBinding(final JournalChannelHomeFragment fragment, View source) {
        fragmentTarget = fragment;
        fragment.mSwitcher = Utils.findRequiredViewAsType(source, R.id.channel_magazine_home_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // Banner is generic, so the lookup with the raw Banner.class is assigned to the
        // Banner<BannerBean> field without any check of the element type.
        fragment.mBannerView = Utils.findRequiredViewAsType(source, R.id.channel_magazine_bane_holder, "field 'mBannerView'", Banner.class);

        // One lookup serves both the field and the listener, so its description names both. The
        // same local is reused for each grid.
        View itemView = Utils.findRequiredView(source, R.id.channel_magazine_push_content, "field 'mPushContent' and method 'onItemClick'");
        fragment.mPushContent = Utils.castView(itemView, R.id.channel_magazine_push_content, "field 'mPushContent'", GridView.class);
        pushContentView = itemView;
        ((AdapterView<?>) itemView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the parent and the position are forwarded; the row view and the row ID are
                // dropped. onItemClick therefore tells the source by parent, for example parent ==
                // mNewsContent with position 2.
                fragment.onItemClick(p0, p2);
            }
        });

        itemView = Utils.findRequiredView(source, R.id.channel_magazine_news_content, "field 'mNewsContent' and method 'onItemClick'");
        fragment.mNewsContent = Utils.castView(itemView, R.id.channel_magazine_news_content, "field 'mNewsContent'", GridView.class);
        newsContentView = itemView;
        ((AdapterView<?>) itemView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                fragment.onItemClick(p0, p2);
            }
        });

        itemView = Utils.findRequiredView(source, R.id.channel_magazine_free_content, "field 'mFreeContent' and method 'onItemClick'");
        fragment.mFreeContent = Utils.castView(itemView, R.id.channel_magazine_free_content, "field 'mFreeContent'", GridView.class);
        freeContentView = itemView;
        ((AdapterView<?>) itemView).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                fragment.onItemClick(p0, p2);
            }
        });


        // These views are bound only for their clicks, so the fragment gets no field for them. The
        // clicked view reaches onClick as v, which lets the shared handler branch on its ID.
        pushMoreView = Utils.findRequiredView(source, R.id.channel_magazine_push_more, "method 'onClick'");
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a fast double tap fires onClick once. The grid item listeners above have no such
        // filter.
        pushMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        newsMoreView = Utils.findRequiredView(source, R.id.channel_magazine_news_more, "method 'onClick'");
        newsMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        freeMoreView = Utils.findRequiredView(source, R.id.channel_magazine_free_more, "method 'onClick'");
        freeMoreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        failureView = Utils.findRequiredView(source, R.id.channel_magazine_home_failure, "method 'onClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        JournalChannelHomeFragment target = fragmentTarget;
        // null marks a binding that is already unbound, so a second call throws here instead of
        // failing later on the nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragmentTarget = null;
        target.mSwitcher = null;
        target.mBannerView = null;
        target.mPushContent = null;
        target.mNewsContent = null;
        target.mFreeContent = null;

        ((AdapterView<?>) pushContentView).setOnItemClickListener(null);
        // Each held view is nulled only after its listener has been removed, since this reference
        // is what the removal uses. Removing the listener also stops taps on a view that is still
        // attached from calling into a fragment whose view fields are now null.
        pushContentView = null;
        pushMoreView.setOnClickListener(null);
        pushMoreView = null;

        ((AdapterView<?>) newsContentView).setOnItemClickListener(null);
        newsContentView = null;
        newsMoreView.setOnClickListener(null);
        newsMoreView = null;

        ((AdapterView<?>) freeContentView).setOnItemClickListener(null);
        freeContentView = null;
        freeMoreView.setOnClickListener(null);
        freeMoreView = null;

        // The failure view had only a click listener, so it needs no item-listener removal.
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
