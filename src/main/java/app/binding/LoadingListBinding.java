/*
 * Abstract binding for a screen with a header, a list section framed by two dividers, a container
 * frame, a view animator, a list and an empty-state text. All views are final and set once.
 * Subclasses store the click listener and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class LoadingListBinding extends ViewDataBinding {

    // views
    public final LinearLayout headerLayout;
    public final LinearLayout listLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final FrameLayout frameContainer;

    // others
    public final ViewAnimator animator;
    public final ListView listView;
    public final TextView emptyText;

    // fields
    protected View.OnClickListener listener;

    /**
     * Views are passed positionally, with the animator, list and empty text following the frame
     * container. A subclass's slot-to-argument order therefore decides which view lands in which
     * field.
     */
    protected LoadingListBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout headerLayout,
                                 LinearLayout listLayout,
                                 View topDivider,
                                 View bottomDivider,
                                 FrameLayout frameContainer,
                                 ViewAnimator animator,
                                 ListView listView,
                                 TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.listLayout = listLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.frameContainer = frameContainer;
        this.animator = animator;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    public abstract void setListener(View.OnClickListener listener);

}
