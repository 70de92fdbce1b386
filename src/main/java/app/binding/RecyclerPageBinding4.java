/*
 * Declares a binding for a recycler page that holds a content layout, two ViewAnimators, a
 * RecyclerView and header views for title, icon, date, count and summary with a divider. Each
 * reference is stored once by the protected constructor. The concrete subclass implements
 * setListener, and callers create an instance through inflate, which inflates the layout through
 * the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPageBinding4 extends ViewDataBinding {
    public final LinearLayoutCompat contentLayout;

    /**
     * One of two ViewAnimators in this binding; stateAnimator is a separate reference, so
     * switching one does not affect the other.
     */
    public final ViewAnimator animator;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleView;

    public final ViewAnimator stateAnimator;

    public final AppCompatImageView iconView;

    public final View dividerView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView countView;

    public final AppCompatTextView summaryView;

    /**
     * Starts as null; protected so a subclass can hold the listener given to setListener.
     */
    protected View.OnClickListener listener;

    /**
     * The ten views are stored in the order given, with no checks; localFieldCount is the number
     * of observable fields the subclass tracks.
     */
    protected RecyclerPageBinding4(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat contentLayout, ViewAnimator animator, RecyclerView recyclerView, AppCompatTextView titleView, ViewAnimator stateAnimator, AppCompatImageView iconView, View dividerView, AppCompatTextView dateView, AppCompatTextView countView, AppCompatTextView summaryView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.animator = animator;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.stateAnimator = stateAnimator;
        this.iconView = iconView;
        this.dividerView = dividerView;
        this.dateView = dateView;
        this.countView = countView;
        this.summaryView = summaryView;
    }

    /**
     * Abstract so the concrete binding chooses which views get the listener.
     */
    public abstract void setListener(View.OnClickListener listener);

    /**
     * Delegates with a null binding component and passes attachToParent through unchanged.
     */
    public static RecyclerPageBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, parent, attachToParent, null);
    }

    public static RecyclerPageBinding4 inflateInternal(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The library result is cast to RecyclerPageBinding4 by inference; a layout id bound to
        // another type throws ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, 2131559240, parent, attachToParent, bindingComponent);
    }

}
