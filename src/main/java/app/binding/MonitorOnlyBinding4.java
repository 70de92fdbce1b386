/*
 * Abstract binding base that holds a single MonitorView, passed in by a generated subclass and
 * exposed as a public final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

/**
 * 监控显示视图绑定内容
 */
public abstract class MonitorOnlyBinding4 extends ViewDataBinding {

    /**
     * 监控显示视图
     */
    public final MonitorView monitorView;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param monitorView      监控显示视图
     */
    protected MonitorOnlyBinding4(Object bindingComponent,
                                  View parentView,
                                  int parentFields,
                                  MonitorView monitorView) {
        // Runs first so ViewDataBinding receives the root view and local field count before the
        // field is set.
        super(bindingComponent, parentView, parentFields);
        this.monitorView = monitorView;
    }
}
