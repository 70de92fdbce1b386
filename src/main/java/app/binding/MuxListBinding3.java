package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;

/**
 * 弹出列表布局文件绑定内容
 */
public abstract class MuxListBinding3 extends ViewDataBinding {

    /**
     * 布局内容容器
     */
    public final FrameLayout contentFrame;

    /**
     * 标头容器
     */
    public final LinearLayout headerLayout;

    /**
     * 空状态容器
     */
    public final FrameLayout emptyFrame;

    /**
     * 标题文字
     */
    public final TextView titleText;

    /**
     * 关闭列表弹窗
     */
    public final AppCompatImageView closeButton;

    /**
     * 列表视图
     */
    public final MuxListView listView;

    /**
     * 条目个数
     */
    public final TextView countText;

    /**
     * 阴影布局
     */
    public final ShadowLayer shadowLayer;

    /**
     * 新增输入框
     */
    public final AppCompatEditText inputText;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * @param bindingComponent 数据绑定组件
     * @param parentView       根视图
     * @param parentFields     本地字段个数
     * @param contentFrame     布局内容容器
     * @param headerLayout     标头容器
     * @param emptyFrame       空状态容器
     * @param titleText        标题文字
     * @param closeButton      关闭列表弹窗
     * @param listView         列表视图
     * @param countText        条目个数
     * @param shadowLayer      阴影布局
     * @param inputText        新增输入框
     */
    protected MuxListBinding3(Object bindingComponent,
                              View parentView,
                              int parentFields,
                              FrameLayout contentFrame,
                              LinearLayout headerLayout,
                              FrameLayout emptyFrame,
                              TextView titleText,
                              AppCompatImageView closeButton,
                              MuxListView listView,
                              TextView countText,
                              ShadowLayer shadowLayer,
                              AppCompatEditText inputText) {
        // parentFields is the number of observable local fields the subclass tracks. It is handed
        // unchanged to ViewDataBinding.
        super(bindingComponent, parentView, parentFields);
        // Every view field is final and set only here, so a reference taken from this binding
        // stays valid as long as the binding does.
        this.contentFrame = contentFrame;
        this.headerLayout = headerLayout;
        this.emptyFrame = emptyFrame;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.listView = listView;
        this.countText = countText;
        this.shadowLayer = shadowLayer;
        this.inputText = inputText;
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
    public static MuxListBinding3 inflate(LayoutInflater inflater,
                                          ViewGroup root,
                                          boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This overload always passes a null component to the four-argument form.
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
    public static MuxListBinding3 inflate(LayoutInflater inflater,
                                          ViewGroup root,
                                          boolean attachToRoot,
                                          Object component) {
        // The layout id given here must belong to this binding class. If it maps to any other
        // binding class, the cast throws ClassCastException. With attachToRoot false, root only
        // supplies layout params.
        return (MuxListBinding3) ViewDataBinding.inflateInternal(inflater, 2131559216, root, attachToRoot, component);
    }
}
