/*
 * Wires HomeFragment's views to its fields and click handlers, implementing Butter Knife's
 * Unbinder. The constructor looks up each view by id inside the given source view and assigns the
 * typed ones to the fragment's fields. It then attaches listeners: item taps on four list or grid
 * views go to onItemClick, the login block and the failure view go to onClick, and four "more"
 * views go to more. Every view that receives a listener is also kept in a private field so unbind
 * can detach it later. unbind runs once, after the constructor, and clears the fragment's fields,
 * each listener and the target.
 */
package com.drarorel.client.fragment.navigator.impl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvarix.swipe.library.SwipeToLoadLayout;
import com.drarorel.client.R;
import com.lanvarix.banner.library.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Set in the constructor and set to null only by unbind, which is how unbind detects a second
     * call.
     */
    protected T target;
    /**
     * Each of these fields keeps one view that received a listener, so unbind can still remove
     * that listener after the fragment's own view fields have been cleared.
     */
    private View view2131690422;
    private View view2131690420;
    private View view2131690418;
    private View view2131690038;
    private View view2131690866;
    private View view2131690421;
    private View view2131690419;
    private View view2131690417;
    private View view2131690423;
    private View view2131691090;

    /**
     * Must run on the main thread because it touches views. findRequiredView throws
     * IllegalStateException, naming the field or method from the description string, when an id is
     * absent from source. castView throws when a view has the wrong type, so a layout that lacks
     * or mistypes any of these ids fails here rather than at first use.
     */
    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        View view;
        // The view is fetched once untyped so the same reference can be cast into the field and
        // also given an item listener.
        view = Utils.findRequiredView(source, R.id.news_content, "field 'mNewsContentView' and method 'onItemClick'");
        target.mNewsContentView = Utils.castView(view, R.id.news_content, "field 'mNewsContentView'", ListView.class);
        view2131690422 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All four lists share this handler; the parent argument is the only thing passed
                // that tells them apart, while the row view and id are dropped.
                target.onItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.magazine_content, "field 'mJournalContentView' and method 'onItemClick'");
        target.mJournalContentView = Utils.castView(view, R.id.magazine_content, "field 'mJournalContentView'", GridView.class);
        view2131690420 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_content, "field 'mCorpusContentView' and method 'onItemClick'");
        target.mCorpusContentView = Utils.castView(view, R.id.corpus_content, "field 'mCorpusContentView'", GridView.class);
        view2131690418 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.special_content, "field 'mSpecialContentView' and method 'onItemClick'");
        target.mSpecialContentView = Utils.castView(view, R.id.special_content, "field 'mSpecialContentView'", GridView.class);
        view2131690038 = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                target.onItemClick(parent, position);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_block, "field 'mLoginView' and method 'onClick'");
        target.mLoginView = Utils.castView(view, R.id.login_block, "field 'mLoginView'", RelativeLayout.class);
        view2131690866 = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous click is still
        // being handled, so a rapid double tap triggers doClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // mSwitcher gets no listener, so unlike the views around it no extra reference is kept for
        // unbind.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.home_switcher, "field 'mSwitcher'", ViewAnimator.class);
        // The four "more" views have no field in the fragment; only the listener is bound, and the
        // clicked view is the sole argument by which the single more method can tell them apart.
        view = Utils.findRequiredView(source, R.id.news_more, "method 'more'");
        view2131690421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.magazine_more, "method 'more'");
        view2131690419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.corpus_more, "method 'more'");
        view2131690417 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.special_more, "method 'more'");
        view2131690423 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.more(p0);
            }
        });
        // The failure view shares onClick with the login block and passes the clicked view in the
        // same way.
        view = Utils.findRequiredView(source, R.id.home_failure, "method 'onClick'");
        view2131691090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these drops the fragment's references to the bound views. The casts below are
        // needed because the saved fields are plain View, while setOnItemClickListener belongs to
        // AdapterView.
        target.mSwipeToLoadLayout = null;
        target.mBanner = null;
        target.mNewsContentView = null;
        target.mJournalContentView = null;
        target.mCorpusContentView = null;
        target.mSpecialContentView = null;
        target.mLoginView = null;
        target.mSwitcher = null;

        ((AdapterView<?>) view2131690422).setOnItemClickListener(null);
        view2131690422 = null;
        ((AdapterView<?>) view2131690420).setOnItemClickListener(null);
        view2131690420 = null;
        ((AdapterView<?>) view2131690418).setOnItemClickListener(null);
        view2131690418 = null;
        ((AdapterView<?>) view2131690038).setOnItemClickListener(null);
        view2131690038 = null;
        view2131690866.setOnClickListener(null);
        view2131690866 = null;
        view2131690421.setOnClickListener(null);
        view2131690421 = null;
        view2131690419.setOnClickListener(null);
        view2131690419 = null;
        view2131690417.setOnClickListener(null);
        view2131690417 = null;
        view2131690423.setOnClickListener(null);
        view2131690423 = null;
        view2131691090.setOnClickListener(null);
        view2131691090 = null;

        // Clearing target last marks the binding as released for the null check at the top.
        this.target = null;
    }
}
