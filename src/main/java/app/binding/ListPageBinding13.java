/*
 * Binds a list page made of a ViewAnimator, a ListView, an empty-data TextView, an icon and a
 * divider. The subclass supplies the views and decides through setClickListener which of them
 * respond to taps.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListPageBinding13 extends ViewDataBinding {

    // 分割线
    @NonNull
    public final View divider;

    // 图标视图
    @NonNull
    public final ImageView iconView;

    // 列表视图
    @NonNull
    public final ListView listView;

    // 空数据文本
    @NonNull
    public final TextView emptyText;

    // 列表容器
    @NonNull
    public final ViewAnimator switcher;

    // 点击监听事件
    @Nullable
    protected View.OnClickListener mListener;

    protected ListPageBinding13(final Object bindingComponent, final View root, final int localFieldCount, final ImageView iconView, final View divider, final ListView listView, final TextView emptyText, final ViewAnimator switcher) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.divider = divider;
        this.listView = listView;
        this.emptyText = emptyText;
        this.switcher = switcher;
    }

    @SuppressWarnings("all")
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
