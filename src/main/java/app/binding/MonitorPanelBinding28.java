/*
 * Binds a panel with a MonitorView, a ViewAnimator, a title text and three image icons named left,
 * center and right. A subclass passes the six views to the constructor and implements
 * setClickListener to attach one shared listener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorPanelBinding28 extends ViewDataBinding {

    /**
     * leftIcon, centerIcon and rightIcon share the type AppCompatImageView, so only argument order
     * tells them apart.
     */
    @NonNull
    public final AppCompatImageView leftIcon;

    // 右侧按钮
    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final AppCompatImageView centerIcon;

    // 视图切换
    @NonNull
    public final ViewAnimator switcher;

    // 标题文本
    @NonNull
    public final AppCompatTextView titleText;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * The parameter order is left, right, monitor, center, switcher, title, so centerIcon comes
     * fourth, after monitorView.
     */
    protected MonitorPanelBinding28(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView leftIcon, final AppCompatImageView rightIcon, final MonitorView monitorView, final AppCompatImageView centerIcon, final ViewAnimator switcher, final AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.monitorView = monitorView;
        this.centerIcon = centerIcon;
        this.switcher = switcher;
        this.titleText = titleText;
    }

    @SuppressWarnings("all")
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
