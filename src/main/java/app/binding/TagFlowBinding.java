/*
 * Holds twelve views of a tag layout, two of them TagFlowLayout, for a generated subclass to
 * supply by position and wire through setClickListener. Every view reference is final and set once
 * in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.yc.library.TagFlowLayout;

import android.widget.LinearLayout;
public abstract class TagFlowBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final RelativeLayout headerBar;
    public final View divider;
    public final TagFlowLayout tagLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView latestTab;
    /**
     * Typed TagFlowLayout like tagLayout, so the two can be swapped at the call site without a
     * compile error.
     */
    public final TagFlowLayout recyclerView;
    public final TextView relatedTab;
    public final LinearLayout sortBar;
    public final View stickyHeader;

    /**
     * Storage for a subclass's listener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Five TextView and two TagFlowLayout arguments are passed by position. The last six share one
     * line but are assigned in the same order below.
     */
    protected TagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout,
            RelativeLayout headerBar,
            View divider,
            TagFlowLayout tagLayout,
            TextView titleText,
            TextView subtitleText,
            TextView countText, TextView latestTab, TagFlowLayout recyclerView, TextView relatedTab, LinearLayout sortBar, View stickyHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.headerBar = headerBar;
        this.divider = divider;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.latestTab = latestTab;
        this.recyclerView = recyclerView;
        this.relatedTab = relatedTab;
        this.sortBar = sortBar;
        this.stickyHeader = stickyHeader;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
