/*
 * Binds ArticleExpoPackFragment's views and handlers as a ButterKnife Unbinder. The constructor
 * finds each required view in source, stores it in the target's fields, and routes list item
 * clicks to onItemClick. Clicks on the banner and on the failure view go to onClick through
 * DebouncingOnClickListener. unbind undoes all of this by nulling fields and listeners, and a
 * second call throws.
 */
package com.drarorel.client.fragment.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.view.NestedScrollingListView;

public class ArticleExpoPackFragment_ViewBinding<T extends ArticleExpoPackFragment> implements Unbinder {
    protected T target;

    /**
     * Views that got listeners are kept here so that unbind can detach those listeners.
     */
    private View contentView;

    private View bannerView;

    private View failtureView;

    @UiThread
    public ArticleExpoPackFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The description string names the field and the method in the error raised when the view
        // is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.article_expo_pack_content, "field 'mContent' and method 'onItemClick'");
        target.mContent = Utils.castView(view, R.id.article_expo_pack_content, "field 'mContent'", NestedScrollingListView.class);
        contentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded, and it includes the list header.
                target.onItemClick(p2);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_banner, "field 'mBanner' and method 'onClick'");
        target.mBanner = Utils.castView(view, R.id.article_expo_pack_banner, "field 'mBanner'", LinearLayout.class);
        bannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_name, "field 'mName'", TextView.class);
        // The failure view has no field in the target; it is kept only so that its listener can be
        // cleared.
        view = Utils.findRequiredView(source, R.id.article_expo_pack_failture, "method 'onClick'");
        failtureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwitcher = null;
        // Nulling mContent is what makes the fragment's bindView skip late network responses.
        target.mContent = null;
        target.mBanner = null;
        target.mName = null;

        ((AdapterView<?>) contentView).setOnItemClickListener(null);
        contentView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
        failtureView.setOnClickListener(null);
        failtureView = null;

        this.target = null;
    }
}
