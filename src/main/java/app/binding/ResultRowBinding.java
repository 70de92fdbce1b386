/*
 * Gives typed access to fourteen views of a result row through final fields that callers read
 * directly. These include six text views, icons, a CheckBox, a MonitorView, a SwipeToLoadLayout
 * and a ViewAnimator. A subclass resolves the views and passes them to the protected constructor
 * in order, and nothing here changes them later. Click handling is left to the subclass through
 * the abstract setClickListener and the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class ResultRowBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatImageView iconView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView authorView;

    /**
     * The row's only checkable view. Its checked state lives in the CheckBox itself; this class
     * holds just the reference.
     */
    public final CheckBox selectBox;

    public final AppCompatTextView countView;

    public final RelativeLayout rowLayout;

    public final AppCompatImageView arrowIcon;

    public final AppCompatTextView labelView;

    public final View dividerView;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout refreshLayout;

    public final ViewAnimator viewAnimator;

    protected View.OnClickListener clickListener;

    /**
     * Six parameters are AppCompatTextView, so only position keeps them apart. A swap compiles and
     * wires text to the wrong field.
     */
    protected ResultRowBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView iconView, AppCompatTextView dateView, AppCompatTextView authorView, CheckBox selectBox, AppCompatTextView countView, RelativeLayout rowLayout, AppCompatImageView arrowIcon, AppCompatTextView labelView, View dividerView, MonitorView monitorView, SwipeToLoadLayout refreshLayout, ViewAnimator viewAnimator) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.dateView = dateView;
        this.authorView = authorView;
        this.selectBox = selectBox;
        this.countView = countView;
        this.rowLayout = rowLayout;
        this.arrowIcon = arrowIcon;
        this.labelView = labelView;
        this.dividerView = dividerView;
        this.monitorView = monitorView;
        this.refreshLayout = refreshLayout;
        this.viewAnimator = viewAnimator;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
