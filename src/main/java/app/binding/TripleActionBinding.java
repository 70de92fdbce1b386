/*
 * Abstract binding whose three public fields are bindings of included layouts (a grid frame, a
 * grid and a list) rather than plain views, plus a nullable click listener for subclasses. The
 * static inflate overloads inflate the layout by resource id through
 * ViewDataBinding.inflateInternal and cast the result; the short form passes a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TripleActionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MuxGridFrameBinding firstView;
    @NonNull
    public final MuxGridBinding5 secondView;
    @NonNull
    public final MuxListBinding4 thirdView;

    // variables
    @Nullable
    protected OnClickListener clickListener;

    protected TripleActionBinding(Object bindingComponent, @NonNull View root, int localFieldCount, MuxGridFrameBinding firstView, MuxGridBinding5 secondView, MuxListBinding4 thirdView) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public static TripleActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // result unused; no component is passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static TripleActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // TripleActionBinding.
        return (TripleActionBinding) ViewDataBinding.inflateInternal(inflater, 2131559306, root, attachToRoot, component);
    }

    /**
     * Subclasses decide how the listener reaches the three included bindings.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener clickListener);

}
