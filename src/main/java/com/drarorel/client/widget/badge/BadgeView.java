/*
 * A count badge. The constructor styles a small white-on-red rounded text view, gives it top-end
 * FrameLayout params and hides it. setBadgeCount writes the number and shows the badge only when
 * it is above zero. setTargetView moves the badge into a FrameLayout with the target, wrapping the
 * target in a new one when its parent is some other layout, so the top-end gravity puts the badge
 * at a corner.
 */
package com.drarorel.client.widget.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A small red count shown at the top right corner of another view (the unread messages on the
 * account screen). A count of 0 or less hides it.
 */
public class BadgeView extends AppCompatTextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int pad = dp(4);
        setPadding(pad, 0, pad, 0);
        setMinWidth(dp(16));
        // 16 dp high with a corner radius of half that, so a one-digit count gives a round dot and
        // longer counts give a pill.
        setHeight(dp(16));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(dp(8));
        setBackground(background);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP);
        setLayoutParams(params);
        setVisibility(View.GONE);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Puts the badge over target: into target's FrameLayout parent, or else into a FrameLayout
     * that takes target's place in its parent.
     */
    public void setTargetView(View target) {
        // Detaches from any earlier target first, because a view can have only one parent.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            // A FrameLayout parent stacks its children, so the badge sits at the top end corner of
            // that whole parent, not of the target itself.
            parent.addView(this);
            return;
        }
        // The wrapper takes the target's index and layout params, so the surrounding layout sees
        // no change, and the target then fills the wrapper.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout holder = new FrameLayout(getContext());
        parent.addView(holder, index, params);
        holder.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        holder.addView(this);
    }

    private int dp(int value) {
        // Rounds dp to whole pixels, e.g. 16 dp at density 2.5 gives 40 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }
}
