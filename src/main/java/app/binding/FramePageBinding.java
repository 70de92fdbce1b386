/*
 * Base binding for a layout exposing one FrameLayout; a subclass passes the frame, which is stored
 * once in a final field next to the standard binding state.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FramePageBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    protected FramePageBinding(Object obj, View view, int i, FrameLayout frame) {
        super(obj, view, i);
        this.frameContainer = frame;
    }

}
