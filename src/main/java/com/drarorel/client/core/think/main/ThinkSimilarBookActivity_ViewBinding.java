/*
 * Binds the name text view of a ThinkSimilarBookActivity to mNameView. It attaches a debounced
 * listener to a finish view that calls the activity's no-argument OnClick. It looks up the same
 * think_book_ranking ids as the ranking-list binding. unbind nulls the field, removes the listener
 * and throws if called twice.
 */
package com.drarorel.client.core.think.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class ThinkSimilarBookActivity_ViewBinding implements Unbinder {

    private ThinkSimilarBookActivity target;

    private View finishButton;

    public ThinkSimilarBookActivity_ViewBinding(final ThinkSimilarBookActivity activity, View source) {
        this.target = activity;
        // The layout must contain a TextView with this id, or the lookup throws during
        // construction.
        activity.mNameView = Utils.findRequiredViewAsType(source, R.id.think_book_ranking_name, "field 'mNameView'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.think_book_ranking_finish, "method 'OnClick'");
        finishButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view1) {
                // No view is passed, because finish is the only view that reaches this handler.
                activity.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        ThinkSimilarBookActivity target = this.target;
        // Once target has been set to null, any further unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's text view reference is cleared before the finish listener is removed.
        target.mNameView = null;

        finishButton.setOnClickListener(null);
        finishButton = null;
    }
}
