/*
 * Gives typed access to a layout made of a ViewAnimator and a FrameLayout, and inflates it through
 * ViewDataBinding.inflateInternal. The three-argument inflate calls DataBindingUtil.d() and then
 * delegates to the four-argument one with a null component. setClickListener and the
 * mClickListener field are left for the concrete subclass to use.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FrameStateBinding extends ViewDataBinding {

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Written only by subclass code; nothing in this class reads it.
     */
    protected View.OnClickListener mClickListener;

    protected FrameStateBinding(Object bindingComponent, View root, int localFieldCount, ViewAnimator viewAnimator, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewAnimator = viewAnimator;
        this.frameLayout = frameLayout;
    }

    /**
     * Convenience overload for callers without a binding component; it passes null as the
     * component.
     */
    @NonNull
    public static FrameStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant and returns the binding inflateInternal builds.
     * attachToRoot decides whether the new view is added to root, which may be null.
     */
    @NonNull
    public static FrameStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559377, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
