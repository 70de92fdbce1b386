/*
 * Makes a ViewPager2 take the height of whichever page is selected. Once inflated, the layout
 * searches itself and its descendants for the first ViewPager2 and keeps it in viewPager. A
 * page-change callback then posts a resize for each selected page. The resize measures that page's
 * item view and writes the height into the pager's layout params. If no ViewPager2 is found, no
 * callback is registered and the pager height is never touched.
 */
package com.drarorel.client.core.navigator.subs.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class WrapContentViewPager2Layout extends FrameLayout {
    /**
     * Set once in onFinishInflate and null when the tree holds no ViewPager2; every later method
     * checks it before use.
     */
    private ViewPager2 viewPager;

    public WrapContentViewPager2Layout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The search runs here because inflated children are attached by the time onFinishInflate
        // is called, while the constructor still sees an empty layout.
        viewPager = findViewPager(this);
        registerPageListener();
    }

    // Depth-first search for the first ViewPager2 in the view tree.
    private final ViewPager2 findViewPager(View view) {
        if (view instanceof ViewPager2) {
            return (ViewPager2) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are tried in index order, and each subtree is searched fully before the
            // next sibling, so the first match in that order wins. A ViewGroup with no match
            // anywhere below it yields null.
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                Intrinsics.checkNotNullExpressionValue(childAt, "getChildAt(...)");
                ViewPager2 found = findViewPager(childAt);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
        return null;
    }

    private final void registerPageListener() {
        ViewPager2 viewPager2 = viewPager;
        if (viewPager2 != null) {
            viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    WrapContentViewPager2Layout wrapContentViewPager2Layout = WrapContentViewPager2Layout.this;
                    // The resize is posted to the message queue rather than run inside the
                    // callback, so it happens after the callback returns and the pager has had a
                    // chance to lay out the newly selected page.
                    wrapContentViewPager2Layout.post(() -> {
                        forwardPageSelected(wrapContentViewPager2Layout, position);
                    });
                }

                private void forwardPageSelected(WrapContentViewPager2Layout wrapContentViewPager2Layout, int position) {
                    wrapContentViewPager2Layout.updateHeightForPosition(position);
                }
            });
        }
    }

    // Resizes the pager to the measured height of the page at the given position.
    private final void updateHeightForPosition(int position) {
        RecyclerView innerList;
        View childAt;
        View view;
        ViewPager2 viewPager2 = viewPager;
        ViewGroup.LayoutParams layoutParams = null;
        if (viewPager2 != null) {
            // Child 0 of a ViewPager2 is the RecyclerView it uses internally; a missing pager or
            // any other child type ends the method with no change.
            childAt = viewPager2.getChildAt(0);
        } else {
            childAt = null;
        }
        if (childAt instanceof RecyclerView) {
            innerList = (RecyclerView) childAt;
        } else {
            innerList = null;
        }
        RecyclerView recyclerView = innerList;
        if (recyclerView == null) {
            return;
        }
        // This is null when the page at this position is not currently laid out, and in that case
        // the height stays as it was.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder != null && (view = holder.itemView) != null) {
            // The page is measured at this layout's width with unbounded height, giving its full
            // content height.
            view.measure(View.MeasureSpec.makeMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            int measuredHeight = view.getMeasuredHeight();
            ViewPager2 pagerForParams = viewPager;
            if (pagerForParams != null) {
                layoutParams = pagerForParams.getLayoutParams();
            }
            if (layoutParams != null) {
                // For example, a 1080-pixel-wide layout whose page content measures 640 pixels
                // tall sets the pager height to 640. Selecting a shorter page later shrinks it
                // again, since the value is replaced on each selection.
                layoutParams.height = measuredHeight;
            }
            ViewPager2 pagerToUpdate = viewPager;
            if (pagerToUpdate != null) {
                // setLayoutParams makes the pager request a new layout, so the new height takes
                // effect on the next layout pass.
                pagerToUpdate.setLayoutParams(layoutParams);
            }
        }
    }
}
