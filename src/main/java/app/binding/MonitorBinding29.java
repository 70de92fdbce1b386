/*
 * Keeps final references to one layout's ImageView, TextView, divider, FrameLayout, MonitorView
 * and ViewAnimator. The protected constructor stores them after ViewDataBinding receives the
 * component, root view and localFieldId. Clicks reach the views only through whatever a subclass's
 * setClickListener does with the protected mClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBinding29 extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView;
    @NonNull public final View divider;
    @NonNull public final FrameLayout frameLayout;
    /**
     * The MonitorView is held like any other view; this class calls none of its methods.
     */
    @NonNull public final MonitorView monitorView;
    @NonNull public final ViewAnimator animator;

    protected MonitorBinding29(@Nullable Object component, @NonNull View view, int localFieldId,
        ImageView imageView, TextView textView, View divider, FrameLayout frameLayout,
        MonitorView monitorView, ViewAnimator animator) {
        super(component, view, localFieldId);
        this.imageView = imageView;
        this.textView = textView;
        this.divider = divider;
        this.frameLayout = frameLayout;
        this.monitorView = monitorView;
        this.animator = animator;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
