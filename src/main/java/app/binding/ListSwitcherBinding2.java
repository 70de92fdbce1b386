/*
 * Holds final references to two RecyclerViews and a ViewAnimator from one layout, and offers
 * static factories that inflate that layout into this binding type. The three-argument inflate
 * forwards a null binding component. The four-argument form asks the library to inflate the
 * numeric layout id and casts the result, which throws ClassCastException if the library returns
 * another binding type. No listener is declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSwitcherBinding2 extends ViewDataBinding {

    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final ViewAnimator contentSwitcher;

    protected ListSwitcherBinding2(Object bindingComponent, View view, int localFieldCount, RecyclerView primaryList, RecyclerView secondaryList, ViewAnimator contentSwitcher) {
        super(bindingComponent, view, localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.contentSwitcher = contentSwitcher;
    }

    public static ListSwitcherBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }

    public static ListSwitcherBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (ListSwitcherBinding2) ViewDataBinding.inflateInternal(inflater, 2131559309, parent, attachToParent, bindingComponent);
    }
}
