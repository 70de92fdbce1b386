/*
 * Holds the views of a page with a header, two ListViews, four FrameLayouts, two ViewAnimators and
 * a footer, each stored once by the protected constructor; subclasses implement setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class FourFrameBinding extends ViewDataBinding {
    public final LinearLayout headerLayout;
    public final FrameLayout bodyFrame;
    public final TextView titleText;
    public final View divider;
    public final ViewAnimator stateFlipper;
    public final RelativeLayout contentLayout;
    /**
     * leftList and rightList are separate ListView fields, and this class sets no adapter on
     * either.
     */
    public final ListView leftList;
    public final ListView rightList;
    /**
     * frame1 to frame4 are consecutive FrameLayout fields, so only the constructor argument order
     * tells them apart.
     */
    public final FrameLayout frame1;
    public final FrameLayout frame2;
    public final FrameLayout frame3;
    public final FrameLayout frame4;
    public final RelativeLayout footerLayout;
    public final TextView footerText;
    /**
     * A second ViewAnimator, separate from stateFlipper.
     */
    public final ViewAnimator footerFlipper;
    public final TextView hintText;
    protected View.OnClickListener clickHandler;

    /**
     * Sixteen views follow fieldCount in field order. Same-typed neighbours such as leftList and
     * rightList, or frame1 to frame4, compile in any order.
     */
    protected FourFrameBinding(Object component, View root, int fieldCount, LinearLayout headerLayout, FrameLayout bodyFrame, TextView titleText, View divider,
                               ViewAnimator stateFlipper, RelativeLayout contentLayout, ListView leftList, ListView rightList, FrameLayout frame1, FrameLayout frame2,
                               FrameLayout frame3, FrameLayout frame4, RelativeLayout footerLayout, TextView footerText, ViewAnimator footerFlipper, TextView hintText) {
        super(component, root, fieldCount);
        this.headerLayout = headerLayout;
        this.bodyFrame = bodyFrame;
        this.titleText = titleText;
        this.divider = divider;
        this.stateFlipper = stateFlipper;
        this.contentLayout = contentLayout;
        this.leftList = leftList;
        this.rightList = rightList;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.frame3 = frame3;
        this.frame4 = frame4;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.footerFlipper = footerFlipper;
        this.hintText = hintText;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
