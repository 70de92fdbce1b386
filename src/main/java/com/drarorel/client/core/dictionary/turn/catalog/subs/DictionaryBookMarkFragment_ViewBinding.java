/*
 * Connects the bookmark fragment's two switchers and swipe list to its fields. Clicks on both the
 * login and failure views go to the same OnClick, which tells them apart by view id. unbind clears
 * the fields, detaches both listeners and throws on a second call.
 */
package com.drarorel.client.core.dictionary.turn.catalog.subs;

import android.view.View;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarorel.client.R;

public class DictionaryBookMarkFragment_ViewBinding implements Unbinder {
    private DictionaryBookMarkFragment target;

    /**
     * The clicked views are kept so that unbind can remove the listeners set on them.
     */
    private View loginView;
    private View failureView;

    public DictionaryBookMarkFragment_ViewBinding(final DictionaryBookMarkFragment target, View source) {
        this.target = target;

        // A view missing from the layout makes this lookup throw an error that names the field, so
        // the fragment's layout must contain all three ids.
        target.mLoginSwitcher = Utils.findRequiredViewAsType(source, R.id.book_mark_login_switcher, "field 'mLoginSwitcher'", ViewAnimator.class);
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.book_mark_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.book_mark_content, "field 'mListView'", SwipeMenuListView.class);
        loginView = Utils.findRequiredView(source, R.id.book_mark_login, "method 'OnClick'");
        // Debouncing drops a click that lands before the listener re-enables, so one double tap
        // does not start two logins or two retries.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        failureView = Utils.findRequiredView(source, R.id.book_mark_failure, "method 'OnClick'");
        failureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        DictionaryBookMarkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLoginSwitcher = null;
        target.mSwitcherView = null;
        target.mListView = null;

        loginView.setOnClickListener(null);
        loginView = null;
        failureView.setOnClickListener(null);
        failureView = null;
    }
}
