/*
 * Abstract binding for a page layout with three icons, two dividers, a view animator, a title, a
 * monitor view, a swipe-to-load layout and a constraint content layout. The protected constructor
 * passes the binding component, root and local field count to ViewDataBinding, then stores the ten
 * views in final public fields. The listener is attached by whatever subclass implements
 * setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class ReaderPageBinding extends ViewDataBinding {

    public final AppCompatImageView firstIcon;

    public final View firstDivider;

    public final AppCompatImageView secondIcon;

    public final AppCompatImageView thirdIcon;

    public final ViewAnimator animator;

    public final AppCompatTextView titleView;

    public final View bottomDivider;

    public final MonitorView monitorView;

    public final SwipeToLoadLayout swipeLayout;

    public final ConstraintLayout contentLayout;
    /**
     * Null until a subclass stores a listener in it.
     */
    @Nullable
    protected android.view.View.OnClickListener clickListener;

    /**
     * Order matters: firstIcon, secondIcon and thirdIcon share a type, as do firstDivider and
     * bottomDivider, so a misordered call compiles but binds the wrong view.
     */
    protected ReaderPageBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AppCompatImageView firstIcon
            , View firstDivider
            , AppCompatImageView secondIcon
            , AppCompatImageView thirdIcon
            , ViewAnimator animator
            , AppCompatTextView titleView
            , View bottomDivider
            , MonitorView monitorView
            , SwipeToLoadLayout swipeLayout
            , ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIcon = firstIcon;
        this.firstDivider = firstDivider;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.animator = animator;
        this.titleView = titleView;
        this.bottomDivider = bottomDivider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.contentLayout = contentLayout;
    }

    /**
     * Receives a possibly null listener; target views are chosen by the implementation.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);

}
