/*
 * Holds four view references for a list layout, each set once by a subclass constructor, and
 * declares the click-listener setter that every subclass implements.
 */
package app.binding;

public abstract class ListContentBinding extends androidx.databinding.ViewDataBinding {
  
    // views
    public final android.view.View divider;
    public final android.widget.LinearLayout empty;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ViewAnimator viewAnimator;
    // variables
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters run empty, listView, divider, viewAnimator, which differs from the field order;
     * subclass calls must follow this list.
     */
    protected ListContentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout empty
        , androidx.recyclerview.widget.RecyclerView listView
        , android.view.View divider
        , android.widget.ViewAnimator viewAnimator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.empty = empty;
        this.listView = listView;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}
