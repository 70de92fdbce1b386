/*
 * Holds typed references to a list view, a divider, an empty-state icon and a ViewAnimator,
 * assigned once in the protected constructor. The subclass implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListAnimBinding extends ViewDataBinding {

    public final View divider;
    public final ListView listView;
    /**
     * Shows one child at a time, chosen by index.
     */
    public final ViewAnimator switcher;
    public final ImageView emptyIcon;

    protected View.OnClickListener clickListener;

    protected ListAnimBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ListView listView, ViewAnimator switcher, ImageView emptyIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.listView = listView;
        this.switcher = switcher;
        this.emptyIcon = emptyIcon;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
