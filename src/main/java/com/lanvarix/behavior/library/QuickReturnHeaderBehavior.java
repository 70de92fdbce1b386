/*
 * Coordinator layout behaviour that slides a header view up out of sight after enough downward
 * scrolling and slides it back on upward scrolling. Nested pre-scroll events add into a signed
 * offset that resets whenever the scroll direction reverses, and crossing a threshold starts a 200
 * ms translation animation. The two animating flags are shared by the hide and show paths so that
 * neither restarts while it is running. A cancelled animation immediately starts the opposite one
 * unless that one is already running.
 */
package com.lanvarix.behavior.library;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

public class QuickReturnHeaderBehavior extends CoordinatorLayout.Behavior {

    private static final Interpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    private int scrollOffset;

    private boolean hideAnimating;

    private boolean showAnimating;

    public QuickReturnHeaderBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Only vertical nested scrolls are accepted, and returning false for the others means no
        // later nested-scroll callbacks for that scroll reach this behaviour.
        return ((nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, final View view, View target, int dx, int dy, int[] consumed, int type) {

        // A reversal discards the offset, so an offset of 150 followed by dy = -10 restarts at 0
        // and becomes -10, which is enough to show the header; cancelling a running hide here
        // fires its cancel callback, which starts the show.
        if ((dy > 0 && scrollOffset < 0) || (dy < 0 && scrollOffset > 0)) {
            view.animate().cancel();
            scrollOffset = 0;
        }

        scrollOffset += dy;

        // Hiding needs the downward total to exceed the full header height (121 px for a 120 px
        // header) while the header is still visible, but showing needs any upward scroll once it
        // is invisible.
        if (scrollOffset > view.getHeight() && view.getVisibility() == View.VISIBLE && !hideAnimating) {
            hideHeader(view);
        } else if (scrollOffset < 0 && view.getVisibility() == View.INVISIBLE && !showAnimating) {
            showHeader(view);
        }

    }

    private void hideHeader(final View view) {

        hideAnimating = true;

        // Translating by minus the height moves the header exactly its own height upward, out of
        // its laid-out area.
        ViewPropertyAnimator animator = view.animate().translationY(-view.getHeight()).setInterpolator(INTERPOLATOR).setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                hideAnimating = false;
                // The view becomes invisible only when the slide finishes, which is the state the
                // show branch checks for.
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                hideAnimating = false;
                // A cancelled hide turns into a show, so an interrupted slide does not leave the
                // header partly off screen.
                if (!showAnimating) {
                    showHeader(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animator.start();

    }

    private void showHeader(final View view) {

        showAnimating = true;

        ViewPropertyAnimator animator = view.animate().translationY(0.0f).setInterpolator(INTERPOLATOR).setDuration(200);

        animator.setListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The header is made visible at the start so that it is drawn while it slides back
                // down.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                showAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                showAnimating = false;
                if (!hideAnimating) {
                    hideHeader(view);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        animator.start();

    }

}
