/*
 * Declares an abstract data-binding class that holds final references to a layout's views (a
 * divider, a banner, a cursor view, a state animator and a pager) plus one click-listener
 * variable. The constructor assigns each view once, so the references stay fixed for the binding's
 * life. Callers get an instance only through the static inflate methods, which inflate the layout
 * and cast the result. The listener setter is left abstract, so a concrete binding supplies how
 * the listener is applied.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.banner.library.Banner;
import com.lanvarix.cursor.library.CursorView;

public abstract class BannerPageBinding extends ViewDataBinding {
    @NonNull
    public final View mDivider;
    @NonNull
    public final Banner mBanner;
    @NonNull
    public final CursorView mCursorView;
    @NonNull
    public final ViewAnimator mStateAnimator;
    @NonNull
    public final ViewPager mPager;
    /**
     * Holds the listener variable for subclasses to read; it is null until assigned.
     */
    protected View.OnClickListener mClickListener;

    protected BannerPageBinding(final Object bindingComponent, final View root, final int localFieldCount, final View mDivider, final Banner mBanner, final CursorView mCursorView, final ViewAnimator mStateAnimator, final ViewPager mPager) {
        super(bindingComponent, root, localFieldCount);
        this.mDivider = mDivider;
        this.mBanner = mBanner;
        this.mCursorView = mCursorView;
        this.mStateAnimator = mStateAnimator;
        this.mPager = mPager;
    }

    /**
     * This overload delegates with the default binding component.
     */
    public static BannerPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BannerPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // inflateInternal inflates the given layout resource and returns the binding registered
        // for it; the cast only succeeds if that layout maps to this class, and otherwise throws
        // ClassCastException.
        return (BannerPageBinding) ViewDataBinding.inflateInternal(inflater, 2131559305, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so the concrete binding decides how the listener reaches the views; the annotation
     * allows null.
     */
    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
