/*
 * Connects SearchFragment's click handlers to its layout. The constructor finds the keyword box
 * and the eight shortcut views in source, stores each one and installs a DebouncingOnClickListener
 * that forwards to OnClick or onRouterClick. unbind clears target, removes every listener and
 * drops the stored views, and it throws if called again. No view fields are set on the fragment,
 * since it declares none.
 */
package com.drarorel.client.core.navigator.subs.impl;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class SearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the bindings as cleared.
     */
    private SearchFragment target;

    /**
     * There is one field per clickable view so unbind can remove exactly the listeners this class
     * installed.
     */
    private View keywordView;
    private View nav0View;
    private View nav1View;
    private View nav2View;
    private View nav3View;
    private View nav4View;
    private View nav5View;
    private View nav6View;
    private View nav7View;


    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView throw with a description naming the handler, so the
        // layout has to contain all nine views.
        view = Utils.findRequiredView(source, R.id.fragment_search_keyword, "method 'OnClick'");
        keywordView = view;
        // The keyword box handler takes no arguments, so the clicked view is not passed on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
        // Each shortcut passes the clicked view on, and onRouterClick tells the shortcuts apart by
        // id.
        view = Utils.findRequiredView(source, R.id.search_nav_0, "method 'onRouterClick'");
        nav0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_1, "method 'onRouterClick'");
        nav1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_2, "method 'onRouterClick'");
        nav2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_3, "method 'onRouterClick'");
        nav3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_4, "method 'onRouterClick'");
        nav4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_5, "method 'onRouterClick'");
        nav5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_6, "method 'onRouterClick'");
        nav6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_nav_7, "method 'onRouterClick'");
        nav7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRouterClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Checking target before clearing it makes a second call fail instead of dereferencing the
        // views that are set to null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners stops later clicks from reaching a fragment whose bindings are
        // gone.
        keywordView.setOnClickListener(null);
        keywordView = null;
        nav0View.setOnClickListener(null);
        nav0View = null;
        nav1View.setOnClickListener(null);
        nav1View = null;
        nav2View.setOnClickListener(null);
        nav2View = null;
        nav3View.setOnClickListener(null);
        nav3View = null;
        nav4View.setOnClickListener(null);
        nav4View = null;
        nav5View.setOnClickListener(null);
        nav5View = null;
        nav6View.setOnClickListener(null);
        nav6View = null;
        nav7View.setOnClickListener(null);
        nav7View = null;
    }
}
