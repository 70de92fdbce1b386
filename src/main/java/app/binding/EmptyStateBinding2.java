/*
 * Abstract binding for a layout with title and subtitle texts, a divider, a MonitorView, a frame,
 * a state animator and an empty-state text. Its two static inflate methods delegate to
 * ViewDataBinding.inflateInternal and cast the result. The protected constructor stores the views
 * a subclass passes in, and setClickListener is left for that subclass to implement.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView mTitleView;
    @NonNull
    public final TextView mSubtitleView;
    @NonNull
    public final View mDivider;
    @NonNull
    public final MonitorView mMonitorView;
    @NonNull
    public final FrameLayout mFrame;
    @NonNull
    public final ViewAnimator mStateAnimator;
    @NonNull
    public final TextView mEmptyView;
    /**
     * Nothing here assigns it, so it stays null until a subclass stores a listener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Three arguments are TextViews (title, subtitle, empty text), so their order must match the
     * subclass's call; a swap compiles but binds the wrong views.
     */
    protected EmptyStateBinding2(final Object bindingComponent, final View root, final int localFieldCount, final TextView mTitleView, final TextView mSubtitleView, final View mDivider, final MonitorView mMonitorView, final FrameLayout mFrame, final ViewAnimator mStateAnimator, final TextView mEmptyView) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = mTitleView;
        this.mSubtitleView = mSubtitleView;
        this.mDivider = mDivider;
        this.mMonitorView = mMonitorView;
        this.mFrame = mFrame;
        this.mStateAnimator = mStateAnimator;
        this.mEmptyView = mEmptyView;
    }

    public static EmptyStateBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component to the four-argument overload, which is the one to use
        // when a specific component is needed.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static EmptyStateBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (EmptyStateBinding2) ViewDataBinding.inflateInternal(inflater, 2131559394, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
