/*
 * Abstract holder for a title, a container and a footer text, plus two bound variables, a
 * StateViewModel and a click listener, whose setters a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel3.StateViewModel;

public abstract class ItemStateBinding extends ViewDataBinding {

    public final TextView titleText;
    public final LinearLayout container;
    public final TextView footerText;

    /**
     * Both variables are protected and start as null; a subclass's setters store values here and
     * its binding code reads them back.
     */
    protected StateViewModel viewState;

    protected View.OnClickListener clickListener;

    protected ItemStateBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleText, LinearLayout container, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.footerText = footerText;
    }

    public abstract void setViewState(StateViewModel viewState);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
