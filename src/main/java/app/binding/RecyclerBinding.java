/*
 * Declares an abstract binding for a layout with an empty-state text, a divider, a RecyclerView
 * and a ViewAnimator, each kept as a public final handle, plus a protected click listener for
 * subclasses. Its static inflate methods inflate one fixed layout resource and return the binding
 * the library builds for it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final android.widget.TextView emptyText;
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ViewAnimator flipper;
    protected View.OnClickListener mClickListener;
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emptyText, android.view.View divider, androidx.recyclerview.widget.RecyclerView listView, android.widget.ViewAnimator flipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.divider = divider;
        this.listView = listView;
        this.flipper = flipper;
    }
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Casts whatever binding inflateInternal returns for the layout; when attachToRoot is true the
     * inflated view is added to root, as with LayoutInflater.
     */
    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, 2131560654, root, attachToRoot, bindingComponent);
    }
}
