/*
 * Connects the guess-you-like screen's name field and its debounced finish button to the activity,
 * from construction until unbind.
 */
package com.drarorel.client.core.catalog.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

/**
 * Binds the name text and the finish button. The button calls onClick with the clicked view.
 */
public class JournalGuessYouLikeActivity_ViewBinding implements Unbinder {
    private JournalGuessYouLikeActivity activity;
    private View finishView;

    /**
     * All binding happens here. If either id is missing from source, the lookup fails with an
     * error naming the field or handler.
     */
    public JournalGuessYouLikeActivity_ViewBinding(final JournalGuessYouLikeActivity target, View source) {
        this.activity = target;

        target.mNameView = Utils.findRequiredViewAsType(source, R.id.journal_guess_you_like_name, "field 'mNameView'", TextView.class);
        finishView = Utils.findRequiredView(source, R.id.journal_guess_you_like_finish, "method 'onClick'");
        finishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    /**
     * A second call throws IllegalStateException, because the activity reference is cleared before
     * anything else.
     */
    @Override
    public void unbind() {
        JournalGuessYouLikeActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.mNameView = null;

        // Detaching the listener stops the finish view from calling back into an unbound activity.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
