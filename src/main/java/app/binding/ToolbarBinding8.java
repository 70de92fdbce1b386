/*
 * Holds the views of a toolbar screen: back and menu buttons, a StatusBar, a shadow view, a
 * ViewAnimator and a root ConstraintLayout. It also holds two nested bindings, DetailPanelBinding2
 * and IncludeActivityOpenSisContentBinding, for included sections. A subclass passes these in and
 * implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class ToolbarBinding8 extends ViewDataBinding {

    // 返回按钮
    @NonNull
    public final AppCompatImageView backButton;

    // 主要控件
    @NonNull
    public final ConstraintLayout rootLayout;

    // 菜单按钮
    @NonNull
    public final AppCompatImageView menuButton;

    // 状态栏
    @NonNull
    public final StatusBar statusBar;

    // 阴影视图
    @NonNull
    public final View shadowView;

    // 视图切换
    @NonNull
    public final ViewAnimator switcher;

    // 导航栏
    @NonNull
    public final DetailPanelBinding2 toolbarInclude;
    /**
     * content is a nested binding object, not a view, so its own views are reached through its
     * fields.
     */
    public final IncludeActivityOpenSisContentBinding content;

    // 点击监听事件
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * toolbarInclude comes first and content last; the views in between are stored by name
     * whatever their position.
     */
    protected ToolbarBinding8(final Object bindingComponent, final View root, final int localFieldCount, final DetailPanelBinding2 toolbarInclude, final AppCompatImageView backButton, final AppCompatImageView menuButton, final View shadowView, final ViewAnimator switcher, final ConstraintLayout rootLayout, final StatusBar statusBar, IncludeActivityOpenSisContentBinding content) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.shadowView = shadowView;
        this.switcher = switcher;
        this.rootLayout = rootLayout;
        this.statusBar = statusBar;
        this.content = content;
    }

    @SuppressWarnings("all")
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
