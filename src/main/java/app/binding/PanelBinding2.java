/*
 * Abstract binding for a panel with an animator, content and footer layouts, divider and footer
 * views, a title and a nested ChartBinding2 status view. It has no inflate methods, so instances
 * come only from a subclass, which passes the views to the protected constructor and implements
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding2 extends ViewDataBinding {
    @NonNull
    public final ViewAnimator mAnimator;
    @NonNull
    public final LinearLayout mContentLayout;
    @NonNull
    public final View mDividerView;
    @NonNull
    public final View mFooterView;
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final LinearLayout mFooterLayout;
    /**
     * A nested binding rather than a view; the status chart's views are reached through its
     * fields.
     */
    @NonNull
    public final ChartBinding2 mStatusView;
    /**
     * Null until a subclass assigns it; nothing here writes it.
     */
    protected View.OnClickListener mClickListener;

    protected PanelBinding2(final Object bindingComponent, final View root, final int localFieldCount, final ViewAnimator mAnimator, final LinearLayout mContentLayout, final View mDividerView, final View mFooterView, final TextView mTitleView, final LinearLayout mFooterLayout, final ChartBinding2 mStatusView) {
        super(bindingComponent, root, localFieldCount);
        this.mAnimator = mAnimator;
        this.mContentLayout = mContentLayout;
        this.mDividerView = mDividerView;
        this.mFooterView = mFooterView;
        this.mTitleView = mTitleView;
        this.mFooterLayout = mFooterLayout;
        this.mStatusView = mStatusView;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
