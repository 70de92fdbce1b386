/*
 * Abstract data binding for a layout holding a MonitorView, a mask view, a bottom bar with left
 * and right text views, and a ViewAnimator. Static inflate builds the concrete binding, the
 * subclass implements setClickListener, and the six view fields are fixed after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class MonitorBottomBinding extends ViewDataBinding {
   
    /**
     * 设置点击监听器
     * 子类必须实现此方法以设置数据绑定
     *
     * @param clickListener 点击监听器实例
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    
    /**
     * Holds the listener for subclass use; nothing in this class reads it.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    
    @NonNull
    public final RelativeLayout bottomBar;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final View maskView;

    @NonNull
    public final MonitorView monitorView;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final ViewAnimator switcher;

    /**
     * Parameters arrive in a different order than the fields are declared; leftText and rightText
     * share a type, so swapping them still compiles and binds each to the other's view.
     */
    protected MonitorBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , @NonNull MonitorView monitorView, @NonNull View maskView, @NonNull RelativeLayout bottomBar
            , @NonNull TextView leftText, @NonNull TextView rightText, @NonNull ViewAnimator switcher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.monitorView = monitorView;
        this.maskView = maskView;
        this.bottomBar = bottomBar;
        this.leftText = leftText;
        this.rightText = rightText;
        this.switcher = switcher;
    }

    /**
     * Delegates with a null binding component, passing the parent and flag on unchanged.
     */
    @NonNull
    public static MonitorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, z, null);
    }

    /**
     * Returns the binding inflateInternal builds for the layout, cast to this type; a mismatched
     * binding class throws ClassCastException.
     */
    @NonNull
    public static MonitorBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object bindingComponent) {
        return (MonitorBottomBinding) ViewDataBinding.inflateInternal(inflater, 2131559388, viewGroup, z, bindingComponent);
    }
}
