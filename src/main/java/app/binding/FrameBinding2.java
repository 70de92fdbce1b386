/*
 * Holds a binding that exposes a single FrameLayout, supplied by a subclass's constructor and
 * readable through a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    public final FrameLayout frameLayout;

    protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
