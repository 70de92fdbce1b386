/*
 * Abstract data binding base that exposes a card layout's root, divider, two side panels, a frame
 * container and a title text as final fields, and leaves installing a click listener to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding2 extends ViewDataBinding {

    /**
     * Protected so a subclass can keep the listener it receives; nothing in this class reads or
     * writes it.
     */
    protected View.OnClickListener clickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.view.View divider;

    public final android.widget.LinearLayout leftPanel;

    public final android.widget.FrameLayout frameContainer;

    public final android.widget.LinearLayout rightPanel;

    public final android.widget.TextView titleText;

    /**
     * Subclasses must pass the views in this parameter order; each is stored unchanged after
     * ViewDataBinding handles the root and local field count.
     */
    protected CardLayoutBinding2(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.view.View divider
            , android.widget.LinearLayout leftPanel
            , android.widget.FrameLayout frameContainer
            , android.widget.LinearLayout rightPanel
            , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.leftPanel = leftPanel;
        this.frameContainer = frameContainer;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
    }

    /**
     * Abstract, so every concrete subclass decides which of the views receive the listener.
     */
    public abstract void setClickListener(android.view.View.OnClickListener Listener);


}
