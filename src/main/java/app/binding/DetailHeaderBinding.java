/*
 * Base binding for a detail header. It exposes two images, a monitor view, seven text views and a
 * view animator as final fields, plus a click listener that concrete subclasses handle through
 * setListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

public abstract class DetailHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final MonitorView monitorView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView authorView;
    public final AppCompatTextView summaryView;
    public final AppCompatTextView countView;
    public final ViewAnimator flipper;
    public final AppCompatTextView footerView;
    protected View.OnClickListener clickListener;

    /**
     * Arguments are stored strictly by position, so a subclass must pass the views in this order.
     * t1 to t6 fill title through count, and the last text argument goes to the footer, after the
     * animator.
     */
    protected DetailHeaderBinding(Object component, View root, int c, AppCompatImageView a1, AppCompatImageView a2, MonitorView m, AppCompatTextView t1, AppCompatTextView t2, AppCompatTextView t3, AppCompatTextView t4, AppCompatTextView t5, AppCompatTextView t6, ViewAnimator v, AppCompatTextView t7) {
        super(component, root, c);
        this.imageOne = a1;
        this.imageTwo = a2;
        this.monitorView = m;
        this.titleView = t1;
        this.subtitleView = t2;
        this.dateView = t3;
        this.authorView = t4;
        this.summaryView = t5;
        this.countView = t6;
        this.flipper = v;
        this.footerView = t7;
    }

    /**
     * Abstract, so each concrete subclass decides which of these views receive the listener and
     * when it is applied.
     */
    public abstract void setListener(View.OnClickListener listener);

}
