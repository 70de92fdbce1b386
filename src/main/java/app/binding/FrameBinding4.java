/*
 * Wraps a layout whose only bound view is one FrameLayout, kept in frameContainer; the class
 * declares no click listener or binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding4 extends ViewDataBinding {

    // 框架布局
    @NonNull
    public final FrameLayout frameContainer;

    protected FrameBinding4(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameLayout;
    }

}
