/*
 * Connects ArticleExpoPackActivity to its layout. The constructor finds each bound view inside
 * source, stores it in the activity's package-visible fields, and attaches listeners that forward
 * list and click events to the activity's onItemClick, sort and action methods. Views that carry
 * listeners are also kept in this object's own fields so unbind can detach them. unbind may run
 * only once; afterwards the activity's view fields and this object's references are all null.
 */
package com.drarorel.client.activity.expo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.shadow.ShadowLayer;

public class ArticleExpoPackActivity_ViewBinding<T extends ArticleExpoPackActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove their listeners; clearing the activity fields alone would not
     * reach the back, search and failure views.
     */
    private View mFilterView;
    private View mAllView;
    private View mBackView;
    private View mSearchView;
    private View mFailureView;

    @UiThread
    public ArticleExpoPackActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the layout lacks the id, so the layout
        // and these fields must stay in step.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mActionBar = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_action_bar, "field 'mActionBar'", RelativeLayout.class);
        target.mShadowLayer = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_shadows, "field 'mShadowLayer'", ShadowLayer.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_name, "field 'mName'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.article_expo_pack_filter, "field 'mFilter' and method 'onItemClick'");
        target.mFilter = Utils.castView(view, R.id.article_expo_pack_filter, "field 'mFilter'", ListView.class);
        mFilterView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                // Only the position is forwarded; the clicked view and row id are dropped.
                target.onItemClick(p2);
            }
        });
        // The 全部 label is both a bound field and a click source for sort, like the failure view
        // further down.
        view = Utils.findRequiredView(source, R.id.article_expo_pack_all, "field 'mAll' and method 'sort'");
        target.mAll = Utils.castView(view, R.id.article_expo_pack_all, "field 'mAll'", TextView.class);
        mAllView = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before the
        // previous one has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sort(view);
            }
        });
        // mNew and mHot get no listener here; their selection reaches the activity through the
        // radio group's OnCheckedChangeListener set in initView.
        target.mNew = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_new, "field 'mNew'", TextView.class);
        target.mHot = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_hot, "field 'mHot'", TextView.class);
        target.mSort = Utils.findRequiredViewAsType(source, R.id.article_expo_pack_sort, "field 'mSort'", RadioGroup.class);

        // Back and search both route to action, which switches on the view id.
        view = Utils.findRequiredView(source, R.id.article_expo_pack_back, "method 'action'");
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.action(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_search, "method 'action'");
        mSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.action(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.article_expo_pack_load_failture, "method 'sort'");
        mFailureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.sort(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSwitcher = null;
        target.mActionBar = null;
        target.mShadowLayer = null;
        target.mName = null;
        target.mFilter = null;
        target.mAll = null;
        target.mNew = null;
        target.mHot = null;
        target.mSort = null;
        ((AdapterView<?>) mFilterView).setOnItemClickListener(null);
        mFilterView = null;
        mAllView.setOnClickListener(null);
        mAllView = null;
        mBackView.setOnClickListener(null);
        mBackView = null;
        mSearchView.setOnClickListener(null);
        mSearchView = null;
        mFailureView.setOnClickListener(null);
        mFailureView = null;
        this.target = null;
    }
}
