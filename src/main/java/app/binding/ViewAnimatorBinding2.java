/*
 * Besides holding the animator, the plain view and the included binding, this class offers static
 * inflate methods that build the concrete binding from one fixed layout resource through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for a layout with a ViewAnimator, a plain view and an included ChartBinding6
 * layout. Subclasses apply the click handler.
 */
public abstract class ViewAnimatorBinding2 extends ViewDataBinding {

    @NonNull
    public final ViewAnimator animator;

    /**
     * This field holds the constructor's root1 argument, a view inside the layout, while the root
     * parameter goes to ViewDataBinding; inside the constructor the bare name root means the
     * parameter, hence this.root.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ChartBinding6 includedLayout;

    @Bindable
    protected View.OnClickListener mClickHandler;

    protected ViewAnimatorBinding2(Object bindingComponent, View root, int localFieldCount, ViewAnimator animator, View root1, ChartBinding6 includedLayout) {
        super(bindingComponent, root, localFieldCount);
        this.animator = animator;
        this.root = root1;
        this.includedLayout = includedLayout;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @NonNull
    public static ViewAnimatorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ViewAnimatorBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding created for the layout is cast to this type, so if that layout maps to
        // another binding class the cast throws ClassCastException.
        return (ViewAnimatorBinding2) ViewDataBinding.inflateInternal(inflater, 2131559514, root, attachToRoot, bindingComponent);
    }

}
