/*
 * Abstract holder for an app bar's views: the constructor stores each view, plus the nested
 * reload-layout binding, in public final fields that stay fixed for the binding's lifetime. Click
 * handling is split. The class only keeps and returns a listener field, while setClickListener is
 * left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class AppBarBinding5 extends ViewDataBinding {

    /**
     * Each argument is assigned unchanged to its field in declaration order. Only obj, view and
     * localFieldCount are passed to the superclass, so nothing here checks the views for null.
     */
    protected AppBarBinding5(Object obj, View view, int localFieldCount, ViewAnimator viewAnimator, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ReloadLayoutBinding4 reloadLayoutBinding2, MonitorView monitorView, View view1, TabLayout tabLayout, AppCompatTextView appCompatTextView1, AppBarLayout appBarLayout) {
        super(obj, view, localFieldCount);
        this.animator = viewAnimator;
        this.imageView = appCompatImageView;
        this.layout = constraintLayout;
        this.textView = appCompatTextView;
        this.reloadLayout = reloadLayoutBinding2;
        this.monitorView = monitorView;
        this.overlayView = view1;
        this.tabLayout = tabLayout;
        this.titleView = appCompatTextView1;
        this.appBarLayout = appBarLayout;
    }

    /**
     * getClickListener returns only what is stored here. Because setClickListener is abstract,
     * whether this field changes depends on the subclass.
     */
    protected View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public final ViewAnimator animator;

    public final AppCompatImageView imageView;

    public final ConstraintLayout layout;

    public final AppCompatTextView textView;

    /**
     * Unlike the other fields, this holds a child binding for an included layout, not a single
     * view.
     */
    public final ReloadLayoutBinding4 reloadLayout;

    public final MonitorView monitorView;

    public final View overlayView;

    public final TabLayout tabLayout;

    public final AppCompatTextView titleView;

    public final AppBarLayout appBarLayout;
}
