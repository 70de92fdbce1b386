/*
 * Holds a single AppCompatTextView as a public final field set once by the protected constructor,
 * and declares setListener for subclasses, with the protected listener field left for them.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    protected View.OnClickListener listener;

    public final AppCompatTextView textView;

    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setListener(View.OnClickListener listener);

}
