package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * 带分割线的监控显示ViewAnimator视图绑定内容
 */
public abstract class MonitorDividerBinding extends ViewDataBinding {

    /**
     * 监控显示视图
     */
    public final MonitorView monitorView;

    /**
     * 分割线
     */
    public final View divider;

    /**
     * 动画监控显示视图
     */
    public final ViewAnimator animator;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param monitorView      监控显示视图
     * @param divider          分割线
     * @param animator         动画监控显示视图
     */
    protected MonitorDividerBinding(Object bindingComponent,
                                    View parentView,
                                    int parentFields,
                                    MonitorView monitorView,
                                    View divider,
                                    ViewAnimator animator) {
        // parentFields is the count of observable local fields, passed unchanged to
        // ViewDataBinding.
        super(bindingComponent, parentView, parentFields);
        // Final fields are set once, so the same views serve the binding for its whole life.
        this.monitorView = monitorView;
        this.divider = divider;
        this.animator = animator;
    }

    /**
     * 设置点击事件
     *
     * @param clickListener 点击事件监听
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * 使用 {@link LayoutInflater} 执行 {@code view} 绑定并胀入 {@code View} 。
     *
     * @param inflater  {@link LayoutInflater} 用于填充布局
     * @param root      用于确定根布局参数的可选视图 -- 除非 {@code attachToRoot} 为 true
     * @param attachToRoot 是否将资源充气附加到 {@code root} 上
     */
    public static MonitorDividerBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Always passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * 使用 {@link LayoutInflater} 执行 {@code view} 绑定并胀入 {@code View} 。
     *
     * @param inflater  {@link LayoutInflater} 用于填充布局
     * @param root      用于确定根布局参数的可选视图 -- 除非 {@code attachToRoot} 为 true
     * @param attachToRoot 是否将资源充气附加到 {@code root} 上
     * @param component 用于绑定视图的绑定组件
     */
    public static MonitorDividerBinding inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        // The cast holds only while this layout id maps to a MonitorDividerBinding subclass.
        // Otherwise it throws ClassCastException. With attachToRoot false, root only supplies
        // layout params.
        return (MonitorDividerBinding) ViewDataBinding.inflateInternal(inflater, 2131559448, root, attachToRoot, component);
    }
}
