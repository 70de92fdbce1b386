/*
 * Holds a search bar layout's root, caption, icon, content frame, divider and text input as final
 * references, leaving click handling to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding15 extends ViewDataBinding {
    protected View.OnClickListener clickHandler;
    public final ConstraintLayout rootLayout;
    public final TextView captionView;
    public final ImageView iconView;
    public final FrameLayout contentFrame;
    public final View dividerView;
    public final EditText inputField;

    /**
     * Arguments are stored as given, and because dividerView is typed only as View, any view can
     * be passed there without a compile error.
     */
    protected SearchBarBinding15(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ConstraintLayout rootLayout,
            TextView captionView,
            ImageView iconView,
            FrameLayout contentFrame,
            View dividerView,
            EditText inputField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.captionView = captionView;
        this.iconView = iconView;
        this.contentFrame = contentFrame;
        this.dividerView = dividerView;
        this.inputField = inputField;
    }

    /**
     * Which of the six views receive the handler is decided by the concrete subclass.
     */
    public abstract void setClickHandler(View.OnClickListener handler);
}
