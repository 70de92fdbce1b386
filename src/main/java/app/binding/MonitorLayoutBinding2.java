/*
 * Abstract binding for a content section with a title, a subtitle and a footer, plus a divider, a
 * view animator, a MonitorView and a RecyclerView of records. All are final and set once by the
 * constructor. Subclasses keep the click listener in the protected field and apply it through
 * setListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public abstract class MonitorLayoutBinding2 extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final AppCompatTextView subtitleView;
    public final LinearLayout footerLayout;

    // others
    public final View divider;
    public final ViewAnimator animator;
    public final MonitorView monitorView;
    public final RecyclerView recordList;

    // field
    protected View.OnClickListener listener;

    /**
     * Positional arguments: the divider, animator, monitor view and record list come after the
     * four layout views and must be passed in that order. localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected MonitorLayoutBinding2(Object bindingComponent, View root, int localFieldCount,
                                    LinearLayout contentLayout,
                                    TextView titleView,
                                    AppCompatTextView subtitleView,
                                    LinearLayout footerLayout,
                                    View divider,
                                    ViewAnimator animator,
                                    MonitorView monitorView, RecyclerView recordList) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.divider = divider;
        this.animator = animator;
        this.monitorView = monitorView;
        this.recordList = recordList;
    }

    public abstract void setListener(View.OnClickListener listener);

}
