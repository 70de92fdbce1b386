/*
 * Connects an author-keyword screen to its layout. The constructor finds the switcher, the list
 * and two title views by id and stores them on the activity, then routes back and reload taps to
 * onBack and reLoad. unbind undoes both steps and may run only once.
 */
package com.drarorel.client.core.search.main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AuthorKeywordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here means the bindings are already released.
     */
    private AuthorKeywordActivity target;

    /**
     * Held only so unbind can detach listeners from views that have no field on the activity.
     */
    private View backView;
    private View reloadView;

    public AuthorKeywordActivity_ViewBinding(final AuthorKeywordActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException, quoting the field name, if the id is missing or the view
        // has another type.
        target.mSwitcher = Utils.findRequiredViewAsType(source, R.id.activity_author_keyword_switcher, "field 'mSwitcher'", ViewAnimator.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.activity_author_keyword_lv, "field 'mListView'", ListView.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.activity_author_keyword_title, "field 'mTitleText'", TextView.class);
        target.mSubTitleText = Utils.findRequiredViewAsType(source, R.id.activity_author_keyword_sub, "field 'mSubTitleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_author_keyword_back, "method 'onBack'");
        backView = view;
        // Debounced, so a second tap that arrives before the first is handled is dropped instead
        // of running onBack twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_author_keyword_reload, "method 'reLoad'");
        reloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.reLoad();
            }
        });
    }

    @Override
    public void unbind() {
        AuthorKeywordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwitcher = null;
        target.mListView = null;
        target.mTitleText = null;
        target.mSubTitleText = null;


        // The listeners capture the activity; removing them stops these views from keeping it
        // reachable.
        backView.setOnClickListener(null);
        backView = null;
        reloadView.setOnClickListener(null);
        reloadView = null;
    }
}
