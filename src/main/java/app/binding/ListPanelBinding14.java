/*
 * Abstract holder for a list panel's layouts, header, empty-state text and overlay frame, with a
 * click listener that subclasses set and apply.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding14 extends ViewDataBinding {

    /**
     * Filled only through the abstract setter below; this class never attaches it to a view.
     */
    protected android.view.View.OnClickListener clickListener;

    public final LinearLayout topPanel;

    public final LinearLayout bodyPanel;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final RelativeLayout headerPanel;

    public final TextView emptyText;

    public final FrameLayout overlayFrame;

    /**
     * Arguments follow this parameter order, not the field order (headerPanel comes second here
     * but is declared fifth), so callers must match it exactly.
     */
    protected ListPanelBinding14(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout topPanel, RelativeLayout headerPanel, LinearLayout bodyPanel, TextView emptyText, LinearLayout leftPanel, LinearLayout rightPanel, FrameLayout overlayFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPanel = topPanel;
        this.headerPanel = headerPanel;
        this.bodyPanel = bodyPanel;
        this.emptyText = emptyText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.overlayFrame = overlayFrame;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
