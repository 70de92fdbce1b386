/*
 * Keeps final references to a layout's root ConstraintLayout, two dividers, an action row, a
 * content frame, a bottom bar, a state switcher, a text view and a nested TagFlowBinding header.
 * The constructor stores each one once after initialising ViewDataBinding. A subclass's
 * setClickListener decides which views the protected listener reaches.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View headerDivider;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final ViewAnimator stateSwitcher;

    @NonNull
    public final TextView emptyText;

    /**
     * A TagFlowBinding object rather than a view, so the header's views are reached through its
     * members.
     */
    @NonNull
    public final TagFlowBinding headerView;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Nine arguments follow the ViewDataBinding ones and are stored in declaration order. The two
     * View dividers share a type, so swapping them would compile without any error.
     */
    protected ProfileBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ConstraintLayout RootLayout, View HeaderDivider, View FooterDivider, LinearLayout ActionRow, FrameLayout ContentFrame, LinearLayout BottomBar, ViewAnimator StateSwitcher, TextView EmptyText, TagFlowBinding HeaderView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = RootLayout;
        this.headerDivider = HeaderDivider;
        this.footerDivider = FooterDivider;
        this.actionRow = ActionRow;
        this.contentFrame = ContentFrame;
        this.bottomBar = BottomBar;
        this.stateSwitcher = StateSwitcher;
        this.emptyText = EmptyText;
        this.headerView = HeaderView;
    }

}
