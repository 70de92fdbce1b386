/*
 * Connects a DictionarySubsClassifyFragment to its layout. It sets the switcher and menu list
 * fields, forwards list item clicks to the fragment's onItemClick with the position, and sends
 * taps on the failure view to its no-argument OnClick. unbind clears both fields, removes both
 * listeners, and throws if it has already run.
 */
package com.drarorel.client.core.dictionary.turn.classify.subs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class DictionarySubsClassifyFragment_ViewBinding implements Unbinder {
    private DictionarySubsClassifyFragment target;
    /**
     * Kept so that unbind can remove the item listener even after target.mMenuView has been set to
     * null.
     */
    private View viewMenuContent;
    private View viewFailure;

    public DictionarySubsClassifyFragment_ViewBinding(final DictionarySubsClassifyFragment target, View source) {
        this.target = target;

        View view;
        target.mSwitcherView = Utils.findRequiredViewAsType(source, R.id.subs_classify_menu_switcher, "field 'mSwitcherView'", ViewAnimator.class);
        view = Utils.findRequiredView(source, R.id.subs_classify_menu_content, "field 'mMenuView' and method 'onItemClick'");
        target.mMenuView = Utils.castView(view, R.id.subs_classify_menu_content, "field 'mMenuView'", ListView.class);
        viewMenuContent = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Only the position reaches the fragment, and the parent, row view and id are
                // dropped. Item clicks use a plain listener, not the debouncing one given to the
                // failure view.
                target.onItemClick(position);
            }
        });
        view = Utils.findRequiredView(source, R.id.subs_classify_menu_failure, "method 'OnClick'");
        viewFailure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        DictionarySubsClassifyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw at the check above.
        this.target = null;

        target.mSwitcherView = null;
        target.mMenuView = null;

        ((AdapterView<?>) viewMenuContent).setOnItemClickListener(null);
        viewMenuContent = null;

        viewFailure.setOnClickListener(null);
        viewFailure = null;
    }
}
