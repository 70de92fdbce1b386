/*
 * Binds CardDownLogActivity's switcher and TangramView content fields. Taps on the back, search
 * and reload views go to the activity's onClick through debounced listeners. Only the three
 * clickable views are kept here, so unbind can remove their listeners after nulling the two
 * fields. A second unbind throws IllegalStateException.
 */
package com.drarorel.client.core.card.main;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.lanvarix.tangram.library.view.TangramView;

public class CardDownLogActivity_ViewBinding implements Unbinder {

    private CardDownLogActivity target;

    private View viewBack;

    private View viewSearch;

    private View viewReload;

    public CardDownLogActivity_ViewBinding(final CardDownLogActivity target, View source) {
        this.target = target;

        View view;
        // Both fields are required: a missing id or a view of another class makes
        // findRequiredViewAsType throw, and the quoted text names the field in the message.
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.down_log_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mContentView = Utils.findRequiredViewAsType(source, R.id.down_log_content, "field 'mContentView'", TangramView.class);
        // The back view has no field in the activity and only receives a listener, so the activity
        // has to dispatch on view id.
        view = Utils.findRequiredView(source,
                R.id.down_log_back, "method 'OnClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source,
                R.id.down_log_search, "method 'OnClick'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Reload shares one handler with back and search, so onClick must branch on
        // click_reload_layout to tell it apart.
        view = Utils.findRequiredView(source,
                R.id.click_reload_layout, "method 'OnClick'");
        viewReload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        CardDownLogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcherView = null;
        target.mContentView = null;

        // Listeners are cleared before the references are dropped, so none of the three views
        // keeps the activity reachable.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewReload.setOnClickListener(null);
        viewReload = null;
    }
}
