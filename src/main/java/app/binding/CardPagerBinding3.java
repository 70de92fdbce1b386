/*
 * Declares an abstract data-binding class for a layout with a radio tab group, two radio tabs and
 * an auto-height pager, each kept in a public final field. Callers get an instance from the static
 * inflate overloads, which delegate to ViewDataBinding.inflateInternal and cast the result.
 * setClickListener is abstract, so the concrete binding that inflation returns implements it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CardPagerBinding3 extends ViewDataBinding {
    public final android.widget.RadioGroup tabGroup;
    public final com.drarorel.client.core.card.view.AutoHeightViewPager cardPager;
    public final android.widget.RadioButton firstTab;
    public final android.widget.RadioButton secondTab;
    /**
     * Declared for subclasses to use; this class never reads or assigns it.
     */
    protected View.OnClickListener clickListener;

    protected CardPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.RadioGroup tabGroup, com.drarorel.client.core.card.view.AutoHeightViewPager cardPager
            , android.widget.RadioButton firstTab, android.widget.RadioButton secondTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabGroup = tabGroup;
        this.cardPager = cardPager;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static CardPagerBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but inflation runs without one
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The cast assumes the layout id yields a binding of this type; if it does not, this line
     * throws ClassCastException.
     */
    public static CardPagerBinding3 inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot
            , Object bindingComponent) {
        return (CardPagerBinding3) ViewDataBinding.inflateInternal(inflater, 2131559282, root, attachToRoot, bindingComponent);
    }
}
