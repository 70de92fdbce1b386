/*
 * Holds typed references to the eight tagged views of a parsing panel, including a swipe-to-load
 * container from the imported library. The public constructor gathers them via mapBindings into a
 * 9-slot array keyed by tag number. The private constructor casts slots 1 to 8 before tagging the
 * root.
 */
package app.binding;

import android.view.View;

import android.widget.LinearLayout;
import android.widget.TextView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout include_activity_check_aigc_result_parsing_panel, which activity_check_aigc_result includes: one view per slot, found by its "binding_N" tag
 * (slot 0 is the root).
 */
public class IncludeActivityCheckAigcResultParsingPanelBinding extends ViewDataBinding {

    public final TextView authorText;
    public final LinearLayout notifyLayout;
    public final TextView notifySwitch;
    public final SwipeToLoadLayout refreshLayout;
    public final TextView statusText;
    public final TextView submitTimeText;
    public final TextView titleText;
    public final TextView unitText;

    public IncludeActivityCheckAigcResultParsingPanelBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is eight fields plus the root slot, with no included layouts and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private IncludeActivityCheckAigcResultParsingPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.authorText = (TextView) bindings[1];
        this.notifyLayout = (LinearLayout) bindings[2];
        this.notifySwitch = (TextView) bindings[3];
        // The view tagged binding_4 must be a SwipeToLoadLayout or a subclass, or this cast throws
        // ClassCastException.
        this.refreshLayout = (SwipeToLoadLayout) bindings[4];
        this.statusText = (TextView) bindings[5];
        this.submitTimeText = (TextView) bindings[6];
        this.titleText = (TextView) bindings[7];
        this.unitText = (TextView) bindings[8];
        setRootTag(root);
    }
}
