package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * 简单状态弹出布局文件绑定内容
 */
public abstract class MonitorStatusBinding2 extends ViewDataBinding {

    /**
     * 列表标题
     */
    public final TextView titleText;

    /**
     * 分割视图
     */
    public final View divider;

    /**
     * 状态视图
     */
    public final MonitorView monitorView;

    /**
     * 内容容器
     */
    public final FrameLayout container;

    /**
     * Switches between child views. The constructor documentation calls it the switch view.
     */
    public final ViewAnimator animator;

    /**
     * 副标题
     */
    public final TextView subtitleText;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param titleText        列表标题
     * @param divider          分割视图
     * @param monitorView      状态视图
     * @param container        内容容器
     * @param animator         切换视图
     * @param subtitleText     副标题
     */
    protected MonitorStatusBinding2(Object bindingComponent,
                                    View parentView,
                                    int parentFields,
                                    TextView titleText,
                                    View divider,
                                    MonitorView monitorView,
                                    FrameLayout container,
                                    ViewAnimator animator,
                                    TextView subtitleText) {
        // parentFields is the count of observable local fields, passed unchanged to
        // ViewDataBinding.
        super(bindingComponent, parentView, parentFields);
        // Final fields are set once here, so the same views serve the binding for its whole life.
        this.titleText = titleText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.container = container;
        this.animator = animator;
        this.subtitleText = subtitleText;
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
    public static MonitorStatusBinding2 inflate(LayoutInflater inflater,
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
    public static MonitorStatusBinding2 inflate(LayoutInflater inflater,
                                                ViewGroup root,
                                                boolean attachToRoot,
                                                Object component) {
        // The cast holds only while this layout id maps to a MonitorStatusBinding2 subclass.
        // Otherwise it throws ClassCastException. With attachToRoot false, root only supplies
        // layout params.
        return (MonitorStatusBinding2) ViewDataBinding.inflateInternal(inflater, 2131559246, root, attachToRoot, component);
    }
}
