/*
 * Holds typed references to an overlay view, a ListView and a ViewAnimator from one inflated
 * layout, set once in the constructor. setClickListener is abstract and the listener field is
 * protected. The two inflate overloads load a fixed layout key and cast the result.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding13 extends ViewDataBinding {

    public final android.view.View overlay;
    public final android.widget.ListView listView;
    public final android.widget.ViewAnimator listSwitcher;
    protected android.view.View.OnClickListener clickListener;
    
    /**
     * The parameter order differs from ListAnimatorBinding5, with the plain view first and the
     * ViewAnimator last, so arguments must follow this signature.
     */
    protected ListPanelBinding13(Object bindingComponent, android.view.View root, int localFieldCount, android.view.View overlay, android.widget.ListView listView, android.widget.ViewAnimator listSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.overlay = overlay;
        this.listView = listView;
        this.listSwitcher = listSwitcher;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static ListPanelBinding13 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Calls f_2.d() first, then delegates with a null binding component.
        androidx.databinding.f_2.d();
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static ListPanelBinding13 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast fails with ClassCastException if t returns any other type.
        return (ListPanelBinding13) ViewDataBinding.t(inflater, 2131559308, root, attachToRoot, bindingComponent);
    }
}
