/*
 * Binds a monitor screen that combines an included ReloadLayoutBinding4 toolbar, a MonitorView and
 * a ViewAnimator with title, time, date, count, subtitle and status texts, two dividers and a
 * close button. The protected constructor takes these views under generic parameter names and maps
 * them to the named fields. A subclass implements setClickListener to hand out the shared
 * listener.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

@SuppressWarnings("all")
public abstract class MonitorLayoutBinding7 extends ViewDataBinding {

    // 底部容器
    @NonNull
    public final LinearLayoutCompat containerLayout;

    // 底部文本
    @NonNull
    public final AppCompatTextView statusView;

    // 横向分割线
    @NonNull
    public final View dividerView;

    // 顶部容器
    @NonNull
    public final RelativeLayout rootLayout;

    // 顶部标题
    @NonNull
    public final AppCompatTextView titleView;

    // 关闭按钮
    @NonNull
    public final AppCompatImageView closeButton;

    // 计时文本
    @NonNull
    public final AppCompatTextView countView;

    // 计时副标题
    @NonNull
    public final AppCompatTextView subtitleView;

    // 操作分割线
    @NonNull
    public final View divider;

    /**
     * timeView and dateView are two separate text views; this class sets nothing on them.
     */
    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView dateView;

    // 导航栏
    @NonNull
    public final ReloadLayoutBinding4 includedToolbar;

    // 张力视图
    @NonNull
    public final MonitorView monitorView;

    // 视图切换
    @NonNull
    public final ViewAnimator viewAnimator;

    // 点击监听器
    @Nullable
    protected View.OnClickListener mListener;

    /**
     * The generic parameters map as follows: view1 to dividerView, view2 to divider, textView1 to
     * titleView, textView2 to subtitleView, textView3 to timeView, textView4 to dateView,
     * textView5 to countView, textView6 to statusView, compat to containerLayout and layout to
     * rootLayout. Several of them share a type, so reordering the arguments would swap views with
     * no compile error.
     */
    protected MonitorLayoutBinding7(final Object object, final View view, final int localID, final ReloadLayoutBinding4 binding4, final View view1, final LinearLayoutCompat compat, final ViewAnimator animator, final AppCompatImageView imageView, final AppCompatTextView textView1, final MonitorView monitorView, final AppCompatTextView textView2, final View view2, final AppCompatTextView textView3, final AppCompatTextView textView4, final AppCompatTextView textView5, final RelativeLayout layout, final AppCompatTextView textView6) {
        super(object, view, localID);
        this.includedToolbar = binding4;
        this.dividerView = view1;
        this.containerLayout = compat;
        this.viewAnimator = animator;
        this.closeButton = imageView;
        this.titleView = textView1;
        this.monitorView = monitorView;
        this.subtitleView = textView2;
        this.divider = view2;
        this.timeView = textView3;
        this.dateView = textView4;
        this.countView = textView5;
        this.rootLayout = layout;
        this.statusView = textView6;
    }

    public abstract void setClickListener(@Nullable final View.OnClickListener listener);

}
