/*
 * Abstract binding for a list with dividers, a content row, a footer text and a view animator, all
 * final fields set once by the constructor. Subclasses keep the click listener in the protected
 * field and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBinding extends ViewDataBinding {

    // views
    public final ListView listView;
    public final View topDivider;
    public final LinearLayout contentLayout;
    public final TextView footerText;

    // others
    public final View bottomDivider;
    public final View footerDivider;
    public final ViewAnimator animator;

    // field
    protected View.OnClickListener listener;

    /**
     * The bottomDivider and animator sit among the view arguments and footerDivider comes last,
     * unlike the field order. Subclasses must match this parameter order.
     */
    protected ListFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                ListView listView,
                                View topDivider,
                                LinearLayout contentLayout,
                                View bottomDivider,
                                ViewAnimator animator,
                                TextView footerText,
                                View footerDivider) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.topDivider = topDivider;
        this.contentLayout = contentLayout;
        this.bottomDivider = bottomDivider;
        this.animator = animator;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
    }

    public abstract void setListener(View.OnClickListener listener);

}
