/*
 * Holds the view references of an info card layout, from the ViewAnimator and card
 * ConstraintLayout down to the title, value, action and tag views. It also inflates that layout by
 * resource id. Subclasses are handed every view through the constructor in a fixed parameter order
 * and must implement setClickListener using the protected field. The two inflate overloads differ
 * only in whether a binding component is given; the three-argument form passes null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class InfoLayoutBinding extends ViewDataBinding {

    /**
     * All view fields are final and set once in the constructor, so they stay fixed for the life
     * of the binding.
     */
    public final ViewAnimator animator;
    public final ConstraintLayout cardLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final View divider;
    public final MonitorView monitorView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView actionView;
    public final LinearLayoutCompat tagLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Storage for subclasses' setClickListener; this class never reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must pass views in exactly this order. Swapping two of the same type, such as
     * titleView and subtitleView or leftIcon and rightIcon, still compiles but binds the wrong
     * views.
     */
    protected InfoLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , ViewAnimator animator
            , ConstraintLayout cardLayout
            , AppCompatTextView titleView
            , AppCompatTextView subtitleView
            , AppCompatImageView leftIcon
            , AppCompatImageView rightIcon
            , View divider
            , MonitorView monitorView
            , AppCompatTextView valueView
            , AppCompatTextView actionView
            , LinearLayoutCompat tagLayout
            , ConstraintLayout footerLayout
    ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.animator = animator;
        this.cardLayout = cardLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.monitorView = monitorView;
        this.valueView = valueView;
        this.actionView = actionView;
        this.tagLayout = tagLayout;
        this.footerLayout = footerLayout;
    }

    /**
     * Subclasses supply the body and choose which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public static InfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static InfoLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if that layout's binding is
        // not an InfoLayoutBinding.
        return (InfoLayoutBinding) inflateInternal(inflater, 2131559242, parent, attachToParent, bindingComponent);
    }
}
