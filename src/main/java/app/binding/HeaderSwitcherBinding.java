/*
 * Inflates one fixed layout into a binding that exposes a header tab binding, a divider view and a
 * ViewAnimator page switcher, plus a click listener that a concrete subclass applies.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderSwitcherBinding extends ViewDataBinding {

    public final AbstractTabBinding headerView;
    public final android.view.View dividerLine;
    public final android.widget.ViewAnimator pageSwitcher;
    /**
     * Protected so the concrete subclass implementing setClickListener can store it.
     */
    protected android.view.View.OnClickListener clickListener;
    
    protected HeaderSwitcherBinding(Object bindingComponent, android.view.View root, int localFieldCount, AbstractTabBinding headerView, android.view.View dividerLine, android.widget.ViewAnimator pageSwitcher) {
        super(bindingComponent, root, localFieldCount);
        this.headerView = headerView;
        this.dividerLine = dividerLine;
        this.pageSwitcher = pageSwitcher;
    }
    
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    
    public static HeaderSwitcherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.f_2.d();
        // Delegates with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    
    public static HeaderSwitcherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for this layout resource is a subclass of
        // this type.
        return (HeaderSwitcherBinding) ViewDataBinding.inflateInternal(inflater, 2131559424, root, attachToRoot, bindingComponent);
    }
}
