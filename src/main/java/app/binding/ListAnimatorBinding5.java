/*
 * Holds typed references to a ViewAnimator, a separator view and a ListView from one inflated
 * layout, and stores them in the constructor. setClickListener is abstract, and the listener field
 * is protected for subclasses. The inflate overloads load a fixed layout key and cast the result
 * to this type.
 */
package app.binding;

import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListAnimatorBinding5 extends ViewDataBinding {

    public final ViewAnimator switcher;
    public final android.view.View separator;
    public final android.widget.ListView listView;
    /**
     * Protected and not final, so it stays null until a subclass or package code writes it.
     */
    protected android.view.View.OnClickListener clickListener;
    
    protected ListAnimatorBinding5(Object bindingComponent, android.view.View root, int localFieldCount, ViewAnimator switcher, android.view.View separator, android.widget.ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.switcher = switcher;
        this.separator = separator;
        this.listView = listView;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static ListAnimatorBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() first, then delegates with a null binding component.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static ListAnimatorBinding5 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Throws ClassCastException here if t returns another binding type.
        return (ListAnimatorBinding5) ViewDataBinding.t(inflater, 2131559494, root, attachToRoot, bindingComponent);
    }
}
