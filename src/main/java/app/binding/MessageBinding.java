/*
 * Base binding for a layout with a message text and an agreement text, each assigned once in the
 * constructor. It declares no listener or variables.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MessageBinding extends ViewDataBinding {

    public final TextView textMessage;
    public final TextView agreementText;

    protected MessageBinding(Object bindingComponent, View view, int localFieldCount, TextView textMessage, TextView agreementText) {
        super(bindingComponent, view, localFieldCount);
        this.textMessage = textMessage;
        this.agreementText = agreementText;
    }
}
