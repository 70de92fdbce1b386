package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.swipe.SwipeToLoadLayout;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * 可刷新的装饰列表绑定内容
 */
public abstract class SwipeListBinding10 extends ViewDataBinding {

    /**
     * 刷新和加载控件
     */
    public final SwipeToLoadLayout swipeLayout;

    /**
     * 头部刷新视图容器
     */
    public final View headerView;

    /**
     * 状态容器
     */
    public final ViewAnimator animator;

    /**
     * 尾部加载视图容器
     */
    public final View footerView;

    /**
     * 状态视图容器
     */
    public final MonitorView monitorView;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param swipeLayout      刷新和加载控件
     * @param headerView       头部刷新视图容器
     * @param animator         状态容器
     * @param footerView       尾部加载视图容器
     * @param monitorView      状态视图容器
     */
    protected SwipeListBinding10(Object bindingComponent,
                                 View parentView,
                                 int parentFields,
                                 SwipeToLoadLayout swipeLayout,
                                 View headerView,
                                 ViewAnimator animator,
                                 View footerView,
                                 MonitorView monitorView) {
        // parentFields is the count of observable local fields, passed unchanged to
        // ViewDataBinding.
        super(bindingComponent, parentView, parentFields);
        // All five views are final and assigned once, so callers may keep references to them.
        this.swipeLayout = swipeLayout;
        this.headerView = headerView;
        // Takes a ViewAnimator after a plain View. The subclass must keep this argument order,
        // since headerView and footerView share a type.
        this.animator = animator;
        this.footerView = footerView;
        this.monitorView = monitorView;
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
    public static SwipeListBinding10 inflate(LayoutInflater inflater,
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
    public static SwipeListBinding10 inflate(LayoutInflater inflater,
                                             ViewGroup root,
                                             boolean attachToRoot,
                                             Object component) {
        // The cast holds only while this layout id maps to a SwipeListBinding10 subclass.
        // Otherwise it throws ClassCastException. With attachToRoot false, root only supplies
        // layout params.
        return (SwipeListBinding10) ViewDataBinding.inflateInternal(inflater, 2131559358, root, attachToRoot, component);
    }
}
