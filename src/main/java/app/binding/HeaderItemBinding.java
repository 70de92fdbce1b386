/*
 * Abstract binding for a small layout made of a nested ReaderMenuBinding header, a divider and a
 * state animator. Static inflate methods build it through ViewDataBinding.inflateInternal, and
 * setClickListener is left to subclasses.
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

public abstract class HeaderItemBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the header's views are reached through its own
     * fields.
     */
    @NonNull
    public final ReaderMenuBinding mHeader;
    @NonNull
    public final View mDivider;
    @NonNull
    public final ViewAnimator mStateAnimator;
    /**
     * Null until a subclass assigns it; nothing in this class writes it.
     */
    protected View.OnClickListener mClickListener;

    protected HeaderItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final ReaderMenuBinding mHeader, final View mDivider, final ViewAnimator mStateAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.mHeader = mHeader;
        this.mDivider = mDivider;
        this.mStateAnimator = mStateAnimator;
    }

    public static HeaderItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null binding component; use the four-argument overload to pass another.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HeaderItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        return (HeaderItemBinding) ViewDataBinding.inflateInternal(inflater, 2131559421, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);
}
