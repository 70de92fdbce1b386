/*
 * Abstract binding base for a title bar with a back button, a MonitorView and a title text. A
 * subclass supplies the views to the constructor and implements setClickListener, sharing the
 * protected clickListener field. Nothing here attaches the listener to any view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * 视图标题栏绑定内容
 */
public abstract class MonitorTitleBinding extends ViewDataBinding {

    /**
     * 返回按钮
     */
    public final AppCompatImageView backButton;

    /**
     * 状态视图
     */
    public final MonitorView monitorView;

    /**
     * 标题文字
     */
    public final AppCompatTextView titleView;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param backButton       返回按钮
     * @param monitorView      状态视图
     * @param titleView        标题文字
     */
    protected MonitorTitleBinding(Object bindingComponent,
                                  View parentView,
                                  int parentFields,
                                  AppCompatImageView backButton,
                                  MonitorView monitorView,
                                  AppCompatTextView titleView) {
        // Superclass setup comes first; the three views are then stored in parameter order and
        // cannot be replaced afterwards.
        super(bindingComponent, parentView, parentFields);
        this.backButton = backButton;
        this.monitorView = monitorView;
        this.titleView = titleView;
    }

    /**
     * 设置点击事件
     *
     * @param clickListener 点击事件监听
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
