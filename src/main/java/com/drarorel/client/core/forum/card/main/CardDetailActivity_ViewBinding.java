/*
 * Wires CardDetailActivity's top bar. The constructor finds the hold view, star view, star icon
 * and more view by id and attaches debouncing click listeners to four views. Each listener
 * forwards the clicked view to OnClick, which chooses the action by id. unbind clears the fields
 * and listeners and throws if it runs twice; required lookups fail at bind time when an id is
 * missing from the layout.
 */
package com.drarorel.client.core.forum.card.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class CardDetailActivity_ViewBinding implements Unbinder {
    private CardDetailActivity target;

    private View viewTopBack;

    private View viewTopStar;

    private View viewTopMore;

    /**
     * Kept only so unbind can remove its click listener; this view has no field on the activity.
     */
    private View viewTopFuck;

    public CardDetailActivity_ViewBinding(final CardDetailActivity target, View source) {
        this.target = target;

        target.mHoldView = Utils.findRequiredViewAsType(source, R.id.detail_card_top_hold, "field 'mHoldView'", ConstraintLayout.class);
        View view;
        // The star view is both a field and a click source, so it is fetched once and then
        // type-checked as a LinearLayout.
        view = Utils.findRequiredView(source, R.id.detail_card_top_star, "field 'mStarView' and method 'OnClick'");
        target.mStarView = Utils.findRequiredViewAsType(view, R.id.detail_card_top_star, "field 'mStarView'", LinearLayout.class);
        viewTopStar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so OnClick can switch on its id.
                target.OnClick(v);
            }
        });
        target.mStarIcon = Utils.findRequiredViewAsType(source, R.id.detail_card_top_star_icon, "field 'mStarIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.detail_card_top_more, "field 'mMoreView' and method 'OnClick'");
        target.mMoreView = Utils.findRequiredViewAsType(view, R.id.detail_card_top_more, "field 'mMoreView'", LinearLayout.class);
        viewTopMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        // The back view needs only a click listener, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.detail_card_top_back, "method 'OnClick'");
        viewTopBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.detail_card_top_fuck, "method 'OnClick'");
        viewTopFuck = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CardDetailActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHoldView = null;
        target.mStarView = null;
        target.mStarIcon = null;
        target.mMoreView = null;

        // Each click listener is removed so the views no longer reference the activity through
        // these bindings.
        viewTopStar.setOnClickListener(null);
        viewTopStar = null;
        viewTopMore.setOnClickListener(null);
        viewTopMore = null;
        viewTopBack.setOnClickListener(null);
        viewTopBack = null;
        viewTopFuck.setOnClickListener(null);
        viewTopFuck = null;
    }
}
