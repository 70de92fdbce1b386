/*
 * Abstract binding for a layout with a title, a container, an icon, an action text, a divider, a
 * MonitorView, a SwipeToLoadLayout and two ViewAnimators. It has no inflate methods, so a concrete
 * subclass supplies all nine views through the protected constructor, which only stores them, and
 * implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class SwipeMonitorBinding6 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final AppCompatImageView mIconView;
    @NonNull
    public final AppCompatTextView mActionView;
    @NonNull
    public final ViewAnimator mStateAnimator;
    @NonNull
    public final View mDivider;
    @NonNull
    public final MonitorView mMonitorView;
    @NonNull
    public final SwipeToLoadLayout mSwipeLayout;
    /**
     * One of two ViewAnimators; it and mStateAnimator share a type, so their order in the
     * constructor call decides which field holds which.
     */
    @NonNull
    public final ViewAnimator mListAnimator;
    /**
     * Null until a subclass assigns it; nothing here writes it.
     */
    protected View.OnClickListener mClickListener;

    protected SwipeMonitorBinding6(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView mTitleView, final LinearLayout mContainer, final AppCompatImageView mIconView, final AppCompatTextView mActionView, final ViewAnimator mStateAnimator, final View mDivider, final MonitorView mMonitorView, final SwipeToLoadLayout mSwipeLayout, final ViewAnimator mListAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.mTitleView = mTitleView;
        this.mContainer = mContainer;
        this.mIconView = mIconView;
        this.mActionView = mActionView;
        this.mStateAnimator = mStateAnimator;
        this.mDivider = mDivider;
        this.mMonitorView = mMonitorView;
        this.mSwipeLayout = mSwipeLayout;
        this.mListAnimator = mListAnimator;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
