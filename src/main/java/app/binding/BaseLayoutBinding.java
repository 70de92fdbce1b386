/*
 * Abstract base that holds a layout's views as public final fields, along with a click listener
 * slot that subclasses fill. The root field is a separate ConstraintLayout parameter and is
 * distinct from the root View given to ViewDataBinding. Subclasses must pass the views in the
 * constructor's parameter order: root2, leftPanel, rightPanel, frame, title.
 */
package app.binding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout root;

    public final FrameLayout frame;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TextView title;

    protected OnClickListener clickListener;

    protected BaseLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout root2, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout frame, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.frame = frame;
        this.title = title;
    }

    public abstract void setClickListener(OnClickListener clickListener);
}
