/*
 * Declares the binding type for one list layout, holding its list, two divider views, a state
 * switcher and an empty-state text, plus a click listener that concrete subclasses apply. The
 * static inflate methods inflate the layout through ViewDataBinding and cast the result to this
 * type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListFragmentBinding extends ViewDataBinding {

    /**
     * Held here for subclasses, which must implement setClickListener to apply it to their views.
     */
    protected OnClickListener mClickListener;
    public final TextView emptyText;
    public final ListView itemList;
    public final ViewAnimator stateSwitcher;
    public final View bottomDivider;
    public final View topDivider;

    public abstract void setClickListener(OnClickListener onClickListener);

    protected ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView itemList, View topDivider, View bottomDivider, ViewAnimator stateSwitcher, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemList = itemList;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.stateSwitcher = stateSwitcher;
        this.emptyText = emptyText;
    }

    /**
     * The boolean is the attach-to-parent flag; the binding component passed on is null, not the
     * value read from DataBindingUtil.
     */
    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean root) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, root, null);
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean root, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ListFragmentBinding.
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(inflater, 2131560690, container, root, bindingComponent);
    }
}
