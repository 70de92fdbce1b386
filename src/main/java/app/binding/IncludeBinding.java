/*
 * Binds a layout that nests another binding, MonitorPanelBinding9, next to a view animator and a
 * divider, and carries a bindable click listener. Callers inflate it through either overload and
 * reach the nested panel's views through includedPanel.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeBinding extends ViewDataBinding {
    @NonNull
    public final ViewAnimator contentAnimator;
    /**
     * A binding object rather than a view: the nested layout's own binding, passed in by whoever
     * constructs this one.
     */
    @NonNull
    public final MonitorPanelBinding9 includedPanel;
    @NonNull
    public final View dividerView;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Takes dividerView before includedPanel, the reverse of the field order, so callers must
     * follow the parameter list rather than the declarations.
     */
    protected IncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAnimator contentAnimator, View dividerView, MonitorPanelBinding9 includedPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentAnimator = contentAnimator;
        this.dividerView = dividerView;
        this.includedPanel = includedPanel;
    }

    public static IncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The returned default component is unused; null goes to the overload below.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static IncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeBinding>inflateInternal(inflater, 2131559269, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
