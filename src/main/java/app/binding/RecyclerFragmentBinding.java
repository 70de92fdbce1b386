/*
 * Holds four view references for a recycler layout and offers static inflate helpers that build
 * the matching binding through the data binding library. The helpers inflate one fixed layout
 * resource and cast the result, so that resource's binding class must extend this class.
 */
package app.binding;

public abstract class RecyclerFragmentBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final android.view.View divider;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView row;
    public final android.widget.ViewAnimator viewAnimator;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameter order is row, divider, recyclerView, viewAnimator, which differs from the field
     * order; subclass calls must follow this list.
     */
    protected RecyclerFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView row
        , android.view.View divider
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ViewAnimator viewAnimator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.row = row;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    //static binding inflation
    public static RecyclerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RecyclerFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If the layout's binding is not a RecyclerFragmentBinding, the cast throws
        // ClassCastException.
        return (RecyclerFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131560881, root, attachToRoot, bindingComponent);
    }
}
