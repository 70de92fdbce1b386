/*
 * Abstract binding for a layout with three RecyclerView lists, each paired with a title text, plus
 * a divider and a ViewAnimator content switcher, all in public final fields. The static inflate
 * overloads chain, passing a null component into ViewDataBinding.inflateInternal and casting the
 * result. setClickListener is abstract and implemented by the concrete binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.appcompat.widget.AppCompatTextView firstTitle;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final androidx.appcompat.widget.AppCompatTextView secondTitle;
    public final android.view.View divider;
    public final androidx.appcompat.widget.AppCompatTextView thirdTitle;
    public final androidx.recyclerview.widget.RecyclerView thirdList;
    public final ViewAnimator contentSwitcher;
    /**
     * Declared for subclasses; this class neither reads nor assigns it.
     */
    protected View.OnClickListener clickListener;

    /**
     * The three lists and three titles share types, so any reordering of those arguments compiles
     * but mismatches fields with views.
     */
    protected ThreeListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView firstList, androidx.appcompat.widget.AppCompatTextView firstTitle
            , androidx.recyclerview.widget.RecyclerView secondList, androidx.appcompat.widget.AppCompatTextView secondTitle
            , android.view.View divider, androidx.appcompat.widget.AppCompatTextView thirdTitle
            , androidx.recyclerview.widget.RecyclerView thirdList, ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstList = firstList;
        this.firstTitle = firstTitle;
        this.secondList = secondList;
        this.secondTitle = secondTitle;
        this.divider = divider;
        this.thirdTitle = thirdTitle;
        this.thirdList = thirdList;
        this.contentSwitcher = contentSwitcher;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static ThreeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ThreeListBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The cast assumes the layout id yields this binding type; otherwise it throws
        // ClassCastException.
        return (ThreeListBinding) ViewDataBinding.inflateInternal(inflater, 2131559428, root, attachToRoot, bindingComponent);
    }
}
