/*
 * Abstract binding for a search header with a root ConstraintLayout, a title, an icon, a frame
 * container, a divider and a search EditText, all final and set once. Subclasses store the click
 * listener in the protected field and apply it in setListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding2 extends ViewDataBinding {

    // views
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final FrameLayout frameContainer;

    // others
    public final View divider;
    public final EditText searchEdit;

    // field
    protected View.OnClickListener listener;

    /**
     * Arguments follow the field order, and localFieldCount passes straight to ViewDataBinding as
     * the count of fields it may observe.
     */
    protected SearchInputBinding2(Object bindingComponent, View root, int localFieldCount,
                                  ConstraintLayout rootLayout,
                                  TextView titleView,
                                  ImageView iconView,
                                  FrameLayout frameContainer,
                                  View divider,
                                  EditText searchEdit) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.frameContainer = frameContainer;
        this.divider = divider;
        this.searchEdit = searchEdit;
    }

    public abstract void setListener(View.OnClickListener listener);

}
