/*
 * Abstract binding base for a list page. It holds a back button, a root layout, a MonitorView, a
 * title bar typed as another binding, an empty view, a RecyclerView, a SwipeToLoadLayout and a
 * ViewAnimator. A generated subclass passes these to the constructor and implements
 * setClickListener using the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class RecyclerPageBinding6 extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final ConstraintLayout rootLayout;

    public final MonitorView monitorView;

    /**
     * Typed as a binding, so it gives access to the views of a nested layout.
     */
    public final ListPageBinding15 titleBar;

    public final View emptyView;

    public final RecyclerView recyclerView;

    public final SwipeToLoadLayout swipeLayout;

    public final ViewAnimator animator;

    /**
     * 点击事件监听
     */
    protected View.OnClickListener clickListener;

    /**
     * The constructor is protected, so only a subclass created during inflation builds this
     * binding.
     */
    protected RecyclerPageBinding6(Object bindingComponent,
                                   View parentView,
                                   int parentFields,
                                   AppCompatImageView backButton,
                                   ConstraintLayout rootLayout,
                                   MonitorView monitorView,
                                   ListPageBinding15 titleBar,
                                   View emptyView,
                                   RecyclerView recyclerView,
                                   SwipeToLoadLayout swipeLayout,
                                   ViewAnimator animator) {
        // Superclass setup comes before the eight field stores, which follow parameter order.
        super(bindingComponent, parentView, parentFields);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.monitorView = monitorView;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
        this.animator = animator;
    }

    /**
     * 设置点击事件
     *
     * @param clickListener 点击事件监听
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
