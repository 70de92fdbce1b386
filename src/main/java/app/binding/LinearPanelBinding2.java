/*
 * Binds a panel made of a ConstraintLayout header, a LinearLayout body, a FrameLayout, a
 * LinearLayout footer and a hint TextView. A subclass passes the five views to the constructor and
 * implements setClickListener to attach the shared listener it keeps in mListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LinearPanelBinding2 extends ViewDataBinding {

    // 主体布局
    @NonNull
    public final LinearLayout bodyLayout;

    // 自定义视图
    @NonNull
    public final FrameLayout frameLayout;

    // 顶部局
    @NonNull
    public final ConstraintLayout headerLayout;

    // 提示文本
    @NonNull
    public final TextView hintText;

    // 底部局
    @NonNull
    public final LinearLayout footerLayout;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * The parameter order is header, body, frame, footer, hint, which differs from the field
     * declaration order; each view is stored by name.
     */
    protected LinearPanelBinding2(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout headerLayout, final LinearLayout bodyLayout, final FrameLayout frameLayout, final LinearLayout footerLayout, final TextView hintText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.frameLayout = frameLayout;
        this.footerLayout = footerLayout;
        this.hintText = hintText;
    }

    @SuppressWarnings("all")
    public abstract void setClickListener(@Nullable final View.OnClickListener clickListener);

}
