/*
 * Base binding for a layout with a single text label, kept in a public final field. A protected
 * click listener is stored and applied by whichever concrete binding implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {

    public final AppCompatTextView textLabel;

    protected View.OnClickListener clickListener;

    protected LabelBinding(Object bindingComponent, View view, int localFieldCount, AppCompatTextView textLabel) {
        super(bindingComponent, view, localFieldCount);
        this.textLabel = textLabel;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
