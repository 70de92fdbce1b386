/*
 * Abstract binding base for a navigator layout. Ten of its fields are typed as other bindings,
 * which is how data binding exposes included layouts; the rest are two image buttons and a
 * StatusBar. Callers create it through the static inflate methods. The three-argument form
 * forwards with a null component, and the four-argument form inflates through
 * ViewDataBinding.inflateInternal and casts the result. A generated subclass supplies every part
 * to the constructor and implements setClickListener, sharing the protected clickListener field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

public abstract class NavigatorBinding4 extends ViewDataBinding {

    /**
     * Like the other binding-typed fields, this one reaches the views of a nested layout through
     * that layout's own binding.
     */
    public final ConstraintImageBinding toolbar;

    public final LabelGroupBinding searchBar;

    public final StatusTextBinding historyBar;

    /**
     * backButton and closeButton are the only direct image-view fields.
     */
    public final AppCompatImageView backButton;

    public final MonitorItemBinding4 settingsBar;

    public final ReaderTextStatsBinding loginBar;

    public final ProfileBinding8 helpBar;

    public final ImageConstraintBinding feedbackBar;

    public final TextGridBinding downloadBar;

    public final AppCompatImageView closeButton;

    /**
     * 状态栏
     */
    public final StatusBar statusBar;

    public final ContentDetailBinding userBar;

    public final StatsGridBinding aboutBar;

    /**
     * 点击事件处理器
     */
    protected View.OnClickListener clickListener;

    /**
     * The constructor is protected, so instances come from a subclass created during inflation,
     * not from callers.
     */
    protected NavigatorBinding4(Object bindingComponent,
                                View parentView,
                                int parentFields,
                                ConstraintImageBinding toolbar,
                                LabelGroupBinding searchBar,
                                StatusTextBinding historyBar,
                                AppCompatImageView backButton,
                                MonitorItemBinding4 settingsBar,
                                ReaderTextStatsBinding loginBar,
                                ProfileBinding8 helpBar,
                                ImageConstraintBinding feedbackBar,
                                TextGridBinding downloadBar,
                                AppCompatImageView closeButton,
                                StatusBar statusBar,
                                ContentDetailBinding userBar,
                                StatsGridBinding aboutBar) {
        // Must precede the field stores; the thirteen parts are then kept in parameter order.
        super(bindingComponent, parentView, parentFields);
        this.toolbar = toolbar;
        this.searchBar = searchBar;
        this.historyBar = historyBar;
        this.backButton = backButton;
        this.settingsBar = settingsBar;
        this.loginBar = loginBar;
        this.helpBar = helpBar;
        this.feedbackBar = feedbackBar;
        this.downloadBar = downloadBar;
        this.closeButton = closeButton;
        this.statusBar = statusBar;
        this.userBar = userBar;
        this.aboutBar = aboutBar;
    }

    /**
     * 设置/取消点击事件
     *
     * @param clickListener 点击事件监听
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * 使用 {@link LayoutInflater} 执行 {@code view} 绑定并返回新的实例对象。
     *
     * @param inflater 用于填充布局的{@link LayoutInflater}
     * @param parent   用于确定根布局的 {@link ViewGroup}params - 除非 {@code attachToParent} 为 true
     * @param attachToParent 是否将资源充气附加到 {@code parent} 上
     */
    public static NavigatorBinding4 inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with null as the component.
        return inflate(inflater, parent, attachToParent, null);
    }

    /**
     * 使用 {@link LayoutInflater} 执行 {@code view} 绑定并返回新的实例对象。
     *
     * @param inflater 用于填充布局的{@link LayoutInflater}
     * @param parent   用于确定根布局的 {@link ViewGroup}params - 除非 {@code attachToParent} 为 true
     * @param attachToParent 是否将资源充气附加到 {@code parent} 上
     * @param component 用于绑定视图的绑定组件
     */
    public static NavigatorBinding4 inflate(LayoutInflater inflater,
                                            ViewGroup parent,
                                            boolean attachToParent,
                                            Object component) {
        // The cast holds only if inflation produces a binding of this type; otherwise it throws
        // ClassCastException.
        return (NavigatorBinding4) ViewDataBinding.inflateInternal(inflater, 2131559271, parent, attachToParent, component);
    }
}
