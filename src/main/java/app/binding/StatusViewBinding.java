/*
 * Gives typed access to a status layout, with a ViewAnimator, icons, titles and message texts, and
 * inflates it through ViewDataBinding.inflateInternal. The three-argument inflate calls
 * DataBindingUtil.d(), then forwards with a null component. setClickListener is left abstract, so
 * the concrete subclass chooses which of these views react to clicks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StatusViewBinding extends ViewDataBinding {

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final View firstView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    @NonNull
    public final View secondView;
    public final TextView emptyTitle;
    public final ImageView iconView;
    public final TextView messageText;
    public final TextView titleText;

    /**
     * Only subclass code writes it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Arguments are stored by position. With four TextView, two ImageView and two View parameters,
     * a swapped argument compiles but attaches text or images to the wrong field.
     */
    protected StatusViewBinding(Object bindingComponent, View root, int localFieldCount, ViewAnimator viewAnimator, TextView firstTextView, View firstView, LinearLayout linearLayout, ImageView imageView, TextView secondTextView, TextView thirdTextView, View secondView, TextView emptyTitle, ImageView iconView, TextView messageText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.viewAnimator = viewAnimator;
        this.firstTextView = firstTextView;
        this.firstView = firstView;
        this.linearLayout = linearLayout;
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.secondView = secondView;
        this.emptyTitle = emptyTitle;
        this.iconView = iconView;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    /**
     * Overload with no component; it passes null onward.
     */
    @NonNull
    public static StatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.d();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates the fixed layout constant and returns the binding inflateInternal builds.
     */
    @NonNull
    public static StatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, 2131559318, root, attachToRoot, component);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
