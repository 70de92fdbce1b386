package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 动画显示视图绑定内容
 */
public abstract class ProgressAnimatorBinding extends ViewDataBinding {

    /**
     * 空视图
     */
    public final View emptyView;

    /**
     * 动画显示视图
     */
    public final ViewAnimator animator;

    /**
     * Binding of an included layout, typed as AppBarBinding2.
     */
    public final AppBarBinding2 progressBar;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param emptyView        空视图
     * @param animator         动画显示视图
     * @param progressBar      包含的布局绑定
     */
    protected ProgressAnimatorBinding(Object bindingComponent,
                                      View parentView,
                                      int parentFields,
                                      View emptyView,
                                      ViewAnimator animator,
                                      AppBarBinding2 progressBar) {
        // parentFields is the count of observable local fields, passed unchanged to
        // ViewDataBinding.
        super(bindingComponent, parentView, parentFields);
        this.emptyView = emptyView;
        this.animator = animator;
        this.progressBar = progressBar;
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
    public static ProgressAnimatorBinding inflate(LayoutInflater inflater,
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
    public static ProgressAnimatorBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  Object component) {
        // The cast holds only while this layout id maps to a ProgressAnimatorBinding subclass.
        // Otherwise it throws ClassCastException. With attachToRoot false, root only supplies
        // layout params.
        return (ProgressAnimatorBinding) ViewDataBinding.inflateInternal(inflater, 2131559302, root, attachToRoot, component);
    }
}
