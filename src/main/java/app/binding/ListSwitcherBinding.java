/*
 * Abstract data binding for a layout built around a ViewAnimator, a mask view and a ListView, with
 * static inflate helpers that create the concrete binding from a LayoutInflater. Subclasses supply
 * setClickListener, and the three view fields are fixed once constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListSwitcherBinding extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final View maskView;

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final ListView itemList;

    /**
     * Parameters arrive as switcher, mask, list, which differs from the field order; each is
     * assigned once after the base constructor runs.
     */
    protected ListSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull ViewAnimator switcher, @NonNull View maskView, @NonNull ListView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switcher = switcher;
        this.maskView = maskView;
        this.itemList = itemList;
    }

    /**
     * Delegates to the four-argument overload with a null binding component, passing the parent
     * and flag through unchanged.
     */
    @NonNull
    public static ListSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * inflateInternal inflates the layout and returns its generated binding; the cast throws
     * ClassCastException if that binding is not a ListSwitcherBinding.
     */
    @NonNull
    public static ListSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (ListSwitcherBinding) ViewDataBinding.inflateInternal(inflater, 2131559513, viewGroup, z, bindingComponent);
    }
}
