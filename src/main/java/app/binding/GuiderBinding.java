/*
 * Abstract binding that exposes one GuiderView from its layout; it declares no listener or inflate
 * helper of its own.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.guiderview.GuiderView;

public abstract class GuiderBinding extends ViewDataBinding {

    public final GuiderView guiderView;

    protected GuiderBinding(Object bindingComponent, View view, int localFieldCount, GuiderView guiderView) {
        super(bindingComponent, view, localFieldCount);
        this.guiderView = guiderView;
    }
}
