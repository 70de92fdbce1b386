/*
 * Positions a bottom view directly below a ContinuousNestedHeader inside a CoordinatorLayout and
 * keeps it there while the header moves. The first layout pass places the child in a region that
 * starts at the header's bottom. An offset then makes the child's top follow the header's current
 * bottom, and this offset is applied both after layout and whenever the header changes. Measuring
 * gives match_parent and wrap_content children the parent's full height minus bottomOffset, so the
 * area can fill the screen once the header scrolls away.
 */
package com.lanvarix.nest.library.nested;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;

import java.util.List;

/**
 * Behavior that lays out the bottom area below the header view it depends on.
 */
public class QMUIContinuousNestedBottomAreaBehavior extends QMUIViewOffsetBehavior<View> {

    /**
     * Reused on every layout pass so that no Rect is allocated per layout.
     */
    private final Rect layoutBounds = new Rect();
    private final Rect resultRect = new Rect();

    /**
     * Subtracted from the available height in onMeasureChild; at 0 the child may use the full
     * parent height.
     */
    private int bottomOffset = 0;

    @Override
    protected void layoutChild(CoordinatorLayout parent, View child,
                               int layoutDirection) {
        final List<View> dependencies = parent.getDependencies(child);
        if (!dependencies.isEmpty()) {
            // Only ContinuousNestedHeader views count as dependencies, and the first one is used.
            View dependency = dependencies.get(0);
            CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child
                    .getLayoutParams();
            final Rect bounds = layoutBounds;
            // The bounds are as tall as the parent but shifted down by the header's bottom. With
            // header bottom 300, parent height 1000 and no padding or margins, the bounds run from
            // 300 to 1300.
            bounds.set(parent.getPaddingLeft() + lp.leftMargin,
                    dependency.getBottom() + lp.topMargin,
                    parent.getWidth() - parent.getPaddingRight()
                            - lp.rightMargin,
                    parent.getHeight() + dependency.getBottom()
                            - parent.getPaddingBottom() - lp.bottomMargin);
            final Rect out = resultRect;
            // NO_GRAVITY is turned into TOP | START, so by default the child sits at the top-start
            // corner of the bounds, and GravityCompat resolves start for the layout direction.
            int absoluteGravity = resolveGravity(lp.gravity);


            GravityCompat.apply(absoluteGravity, child.getMeasuredWidth(),
                    child.getMeasuredHeight(), bounds, out, layoutDirection);
            child.layout(out.left, out.top, out.right, out.bottom);
        } else {
            super.layoutChild(parent, child, layoutDirection);
        }
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent,
                                   View child, View dependency) {
        return dependency instanceof ContinuousNestedHeader;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child,
                                          View dependency) {
        // The offset is the header's current bottom minus the child's laid-out top, so the child's
        // top keeps following the header as it moves.
        setTopAndBottomOffset(dependency.getBottom() - getLayoutTop());
        return false;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent,
                                 View child, int layoutDirection) {
        // The base layout runs first, so the offset below is applied on top of a fresh layout.
        boolean superResult = super.onLayoutChild(parent, child, layoutDirection);
        // Now offset, ensuring that our child doesn't overlap the dependency
        final List<View> dependencies = parent.getDependencies(child);

        if (!dependencies.isEmpty()) {
            View dependency = dependencies.get(0);
            setTopAndBottomOffset(dependency.getBottom() - getLayoutTop());
        }
        return superResult;
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child,
                                  int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec,
                                  int heightUsed) {
        final int childLpHeight = child.getLayoutParams().height;
        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // If the child's height is set to match_parent/wrap_content then measure it
            // with the available height
            int parentSpecSize = MeasureSpec.getSize(parentHeightMeasureSpec);
            // A size of 0, as an unspecified spec gives, falls back to the parent's current
            // height.
            if (parentSpecSize == 0) {
                parentSpecSize = parent.getHeight();
            }
            parentSpecSize -= bottomOffset;
            // match_parent forces the child to exactly this height, while wrap_content only caps
            // it. For example, with a 1000-pixel parent and bottomOffset 0, a match_parent child
            // is measured at exactly 1000.
            final int menuHeightSpec = childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
                    ? MeasureSpec.EXACTLY
                    : MeasureSpec.AT_MOST;
            parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed,
                    MeasureSpec.makeMeasureSpec(parentSpecSize, menuHeightSpec), heightUsed);
            // Returning true tells CoordinatorLayout this behavior has measured the child; false
            // leaves it to the default measurement.
            return true;
        }

        // Let the parent handle it as normal
        return false;
    }


    private static int resolveGravity(int gravity) {
        return gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : gravity;
    }
}
