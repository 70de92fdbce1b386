/*
 * Abstract data binding for a layout with title and message text views, a MonitorView, a mask
 * view, a FrameLayout container and a ViewAnimator. Subclasses implement setClickListener, the
 * static inflate pair builds the concrete binding from a LayoutInflater, and the constructor sets
 * the six views once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorFrameBinding3 extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    /**
     * Left for subclasses to hold the listener they are given; this class never uses it.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final View maskView;

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final TextView titleText;

    /**
     * titleText and messageText are both TextView, first and last in the parameter list;
     * exchanging them compiles but binds each to the other's view.
     */
    protected MonitorFrameBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull TextView titleText, @NonNull View maskView, @NonNull MonitorView monitorView
            , @NonNull FrameLayout frameContainer, @NonNull ViewAnimator switcher, @NonNull TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.maskView = maskView;
        this.monitorView = monitorView;
        this.frameContainer = frameContainer;
        this.switcher = switcher;
        this.messageText = messageText;
    }

    /**
     * Convenience overload that forwards with a null binding component.
     */
    @NonNull
    public static MonitorFrameBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * Inflates through inflateInternal and casts; a different binding class for that layout fails
     * with ClassCastException.
     */
    @NonNull
    public static MonitorFrameBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (MonitorFrameBinding3) ViewDataBinding.inflateInternal(inflater, 2131559244, viewGroup, z, bindingComponent);
    }
}
