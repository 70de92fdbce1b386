/*
 * Abstract binding for a layout whose single exposed view is a RecyclerView, held in a public
 * final field. The three-argument inflate passes a null component on to the four-argument one,
 * which calls ViewDataBinding.inflateInternal and casts the result. No click listener is declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding8 extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected RecyclerBinding8(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding8 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes the layout id produces this binding type; a mismatch throws
     * ClassCastException.
     */
    public static RecyclerBinding8 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return (RecyclerBinding8) ViewDataBinding.inflateInternal(inflater, 2131559312, root, attachToRoot, bindingComponent);
    }
}
