/*
 * Abstract data-binding base for an action bar layout. A generated subclass passes in views it has
 * already located, and the constructor stores them in public final fields that callers reach
 * directly. The protected clickListener field is shared with subclasses, which implement
 * setClickListener; nothing in this class reads or writes it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
/**
 * 活动标题栏绑定内容
 */
public abstract class ActionBarBinding3 extends ViewDataBinding {

    /**
     * 状态视图
     */
    public final MonitorView monitorView;

    /**
     * 按钮组容器
     */
    public final LinearLayoutCompat buttonGroup;

    /**
     * 标题文字
     */
    public final AppCompatTextView actionText;

    /**
     * 内容数据布局
     */
    public final LinearLayout contentLayout;
    /**
     * Like the other view fields, these three are fixed at construction and cannot be reassigned
     * afterwards.
     */
    public final TextView priceText;
    public final MonitorView recyclerView;
    public final View stickyHeader;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param monitorView      状态视图
     * @param buttonGroup      按钮组容器
     * @param actionText       标题文字
     * @param contentLayout    内容数据布局
     */
    protected ActionBarBinding3(Object bindingComponent,
                                View parentView,
                                int parentFields,
                                MonitorView monitorView,
                                LinearLayoutCompat buttonGroup,
                                AppCompatTextView actionText,
                                LinearLayout contentLayout, TextView priceText, MonitorView recyclerView, View stickyHeader) {
        // The superclass constructor must run first; parentFields tells ViewDataBinding how many
        // local fields the subclass observes.
        super(bindingComponent, parentView, parentFields);
        // The views are stored in the same order as the constructor parameters.
        this.monitorView = monitorView;
        this.buttonGroup = buttonGroup;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.priceText = priceText;
        this.recyclerView = recyclerView;
        this.stickyHeader = stickyHeader;
    }

    /**
     * 设置点击事件
     *
     * @param clickListener 点击事件监听
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
