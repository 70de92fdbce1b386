/*
 * Wires a ThinkRankingListActivity to its layout: the constructor finds the name text view and the
 * finish button under the source view, sending finish clicks through a debouncing listener to the
 * activity's onClick; unbind later clears both links.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkRankingListActivity_ViewBinding implements Unbinder {

    private ThinkRankingListActivity target;

    /**
     * Kept only so unbind can remove the click listener from the same button.
     */
    private View finishButton;

    public ThinkRankingListActivity_ViewBinding(final ThinkRankingListActivity activity, View source) {
        this.target = activity;
        activity.mNameView = Utils.findRequiredViewAsType(source, R.id.think_book_ranking_name, "field 'mNameView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.think_book_ranking_finish, "method 'OnClick'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // onClick receives the clicked view, here the finish button.
                activity.onClick(view1);
            }
        });
    }

    @Override
    public void unbind() {
        ThinkRankingListActivity target = this.target;
        // Unbind may run once; a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameView = null;

        finishButton.setOnClickListener(null);
        finishButton = null;
    }
}
