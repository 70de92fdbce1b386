/*
 * Binds a layout whose only referenced view is a FrameLayout, stored once by the constructor; this
 * binding has no click listener field and no setter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding5 extends ViewDataBinding {

    @NonNull public final FrameLayout frameLayout;

    protected FrameBinding5(@Nullable Object component, @NonNull View view, int localFieldId,
        FrameLayout frameLayout) {
        super(component, view, localFieldId);
        this.frameLayout = frameLayout;
    }

}
