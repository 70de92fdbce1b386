/*
 * Exposes four views of a frame-and-text layout as public final fields. They are set once by the
 * constructor after ViewDataBinding is initialized. Listener handling is left to a subclass
 * through the protected clickListener field and the abstract setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected FrameTextBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout frameContainer, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
    }

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final FrameLayout frameContainer;

    public final TextView titleText;

    /**
     * Implementations choose which of the four views receive the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
