/*
 * Holds typed references to the eight views of a detail panel, assigned once through the protected
 * constructor. The subclass implements setClickListener and keeps the listener in clickListener
 * for its binding pass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding3 extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout headerLayout;
    public final ConstraintLayout contentLayout;
    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    public final View divider;
    public final LinearLayout footerLayout;
    public final FrameLayout frameLayout;
    public final LinearLayout bottomLayout;
    public final TextView actionText;

    /**
     * Stays null until setClickListener is called on the concrete subclass.
     */
    protected View.OnClickListener clickListener;

    /**
     * The argument order must match the assignments below. Three LinearLayout parameters appear
     * here, and swapping any of them would still compile.
     */
    protected DetailPanelBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, LinearLayout headerLayout, ConstraintLayout contentLayout, View divider, LinearLayout footerLayout, FrameLayout frameLayout, LinearLayout bottomLayout, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.footerLayout = footerLayout;
        this.frameLayout = frameLayout;
        this.bottomLayout = bottomLayout;
        this.actionText = actionText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
