/*
 * Abstract binding holder for a page with two images, a content LinearLayout, title and subtitle
 * texts, a header RelativeLayout, a RecyclerView, a ViewAnimator, an empty text, a FrameLayout
 * container and two divider views. It stores those references as final fields in its constructor.
 * setClickListener, and any adapter or layout-manager setup for recyclerView, are left to code
 * outside this class.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding5 extends ViewDataBinding {

    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RelativeLayout headerLayout;
    public final View divider;
    /**
     * Only the reference is held here. A RecyclerView shows nothing until it is given a layout
     * manager and an adapter, and this class does neither.
     */
    public final RecyclerView recyclerView;
    public final ViewAnimator viewSwitcher;
    public final TextView emptyText;
    public final FrameLayout frameContainer;
    public final View footerDivider;
    protected View.OnClickListener mClickListener;

    protected RecyclerPageBinding5(Object bindingComponent, View root, int localFieldCount, 
            ImageView primaryImage, ImageView secondaryImage, LinearLayout contentLayout, 
            TextView titleText, TextView subtitleText, RelativeLayout headerLayout, View divider, 
            RecyclerView recyclerView, ViewAnimator viewSwitcher, TextView emptyText, 
            FrameLayout frameContainer, View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.viewSwitcher = viewSwitcher;
        this.emptyText = emptyText;
        this.frameContainer = frameContainer;
        this.footerDivider = footerDivider;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
