/*
 * Exposes a panel's monitor view, nested reload binding, view animator, title and footer texts,
 * icon and content layout as public final fields. Static factories inflate the panel's layout and
 * return the binding typed as this class. A subclass implements setClickListener and may keep the
 * listener in mClickListener.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding16 extends ViewDataBinding {

    @NonNull
    public final MonitorView monitorView;

    /**
     * This field holds another binding rather than a view.
     */
    @NonNull
    public final ClickableBindingBase reloadLayout;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * The parameter order, starting monitor view, reload binding, animator, is the order a
     * subclass must supply.
     */
    protected MonitorPanelBinding16(Object bindingComponent, View root, int localFieldCount, MonitorView monitorView, ClickableBindingBase reloadLayout, ViewAnimator viewAnimator, AppCompatTextView titleText, AppCompatImageView iconImage, LinearLayoutCompat contentLayout, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.monitorView = monitorView;
        this.reloadLayout = reloadLayout;
        this.viewAnimator = viewAnimator;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    protected View.OnClickListener mClickListener;

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    @NonNull
    public static MonitorPanelBinding16 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up but not used; inflation gets no component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static MonitorPanelBinding16 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Inflates the fixed layout id into parent, attaching only when asked, and casts the
        // resulting binding to this class through the generic return of inflateInternal.
        return ViewDataBinding.inflateInternal(inflater, 2131559208, parent, attachToParent, bindingComponent);
    }
}
