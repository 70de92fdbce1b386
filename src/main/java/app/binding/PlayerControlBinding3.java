/*
 * Abstract base for a player control binding that holds final references to the title, three
 * button images, a cover image, two dividers, two animators, a control layout and an included item
 * menu binding. A subclass constructor supplies them once after mapping. The subclass decides how
 * the click listener reaches the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding3 extends ViewDataBinding {
    public final View bottomDivider;
    protected View.OnClickListener clickListener;
    public final LinearLayout controlLayout;
    public final ImageView coverView;
    /**
     * itemMenu is the binding of an included layout, not a view.
     */
    public final ExpandableDetailBinding itemMenu;
    public final ImageView nextButton;
    public final ViewAnimator primaryAnimator;
    public final ImageView playButton;
    public final ImageView previousButton;
    public final ViewAnimator secondaryAnimator;
    public final TextView titleView;
    public final View topDivider;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The ImageView arguments map by position to previousButton, playButton, nextButton and then
     * coverView, which comes last. Reordering the arguments would silently swap these buttons.
     */
    protected PlayerControlBinding3(Object obj, View view, int i, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ExpandableDetailBinding expandableDetailBinding, View view2, View view3, ViewAnimator viewAnimator, ViewAnimator viewAnimator2, LinearLayout linearLayout, ImageView imageView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.previousButton = imageView;
        this.playButton = imageView2;
        this.nextButton = imageView3;
        this.itemMenu = expandableDetailBinding;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.primaryAnimator = viewAnimator;
        this.secondaryAnimator = viewAnimator2;
        this.controlLayout = linearLayout;
        this.coverView = imageView4;
    }
}
