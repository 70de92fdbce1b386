/*
 * Binds a card built around two MonitorView widgets from the monitor library, with title,
 * subtitle, footer and action texts, a close icon and a ConstraintLayout root. The subclass
 * supplies the views to the constructor and implements setClickListener. getClickListener hands
 * back the stored listener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorCardBinding9 extends ViewDataBinding {

    // 关闭图标
    @NonNull
    public final AppCompatImageView closeIcon;

    /**
     * leftMonitor and rightMonitor are two MonitorView instances of the same type, told apart only
     * by field.
     */
    @NonNull
    public final MonitorView leftMonitor;

    // 标题
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView footerText;

    // 根目录
    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final MonitorView rightMonitor;

    // 提示文本
    @NonNull
    public final AppCompatTextView actionText;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * Stores each view by parameter name; the parameter order here, not the field order, fixes
     * which argument becomes which view.
     */
    protected MonitorCardBinding9(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView closeIcon, final MonitorView leftMonitor, final AppCompatTextView titleText, final AppCompatTextView subtitleText, final AppCompatTextView footerText, final ConstraintLayout layoutRoot, final MonitorView rightMonitor, final AppCompatTextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.leftMonitor = leftMonitor;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.layoutRoot = layoutRoot;
        this.rightMonitor = rightMonitor;
        this.actionText = actionText;
    }

    /**
     * Returns mListener as is, so the result is null when nothing has been stored in it.
     */
    @SuppressWarnings("all")
    public View.OnClickListener getClickListener() {
        return mListener;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
