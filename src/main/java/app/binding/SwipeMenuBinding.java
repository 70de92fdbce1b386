/*
 * Exposes a swipe-menu list view, a divider, two texts and two view animators of one layout as
 * public final fields. Static factories inflate the layout and return the binding typed as this
 * class. Listener wiring is left to subclasses through setClickListener and mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public abstract class SwipeMenuBinding extends ViewDataBinding {

    @NonNull
    public final SwipeMenuListView listView;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewAnimator leftAnimator;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ViewAnimator rightAnimator;

    /**
     * Both animators and both texts share a type, so a subclass must keep this parameter order or
     * they land in the wrong fields: title, left animator, subtitle, right animator.
     */
    protected SwipeMenuBinding(Object bindingComponent, View root, int localFieldCount, SwipeMenuListView listView, View divider, TextView titleText, ViewAnimator leftAnimator, TextView subtitleText, ViewAnimator rightAnimator) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.divider = divider;
        this.titleText = titleText;
        this.leftAnimator = leftAnimator;
        this.subtitleText = subtitleText;
        this.rightAnimator = rightAnimator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Same as the four-argument inflate with a null binding component.
     */
    @NonNull
    public static SwipeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static SwipeMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates the fixed layout id, attaches it only when attachToParent is
        // true, and casts the returned binding to this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559323, parent, attachToParent, bindingComponent);
    }
}
