/*
 * Abstract binding for a layout with a SwipeMenuListView and a ViewAnimator content switcher, both
 * in public final fields. The three-argument inflate forwards a null component to the
 * four-argument one, which delegates to ViewDataBinding.inflateInternal and casts the result. No
 * click listener is declared.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SwipeMenuBinding5 extends ViewDataBinding {
    public final com.lanvarix.swipe.SwipeMenuListView swipeMenuList;
    public final ViewAnimator contentSwitcher;

    protected SwipeMenuBinding5(Object _bindingComponent, View _root, int _localFieldCount
            , com.lanvarix.swipe.SwipeMenuListView swipeMenuList, ViewAnimator contentSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeMenuList = swipeMenuList;
        this.contentSwitcher = contentSwitcher;
    }

    public static SwipeMenuBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SwipeMenuBinding5 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        // The cast assumes the layout id yields this binding type; any other binding throws
        // ClassCastException.
        return (SwipeMenuBinding5) ViewDataBinding.inflateInternal(inflater, 2131559498, root, attachToRoot, bindingComponent);
    }
}
