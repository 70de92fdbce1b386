/*
 * Base binding for a layout with one AppCompatTextView, set once from the constructor, plus a
 * click listener slot whose handling each subclass supplies through the abstract setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPageBinding extends ViewDataBinding {

    public final AppCompatTextView textView;
    protected View.OnClickListener clickListener;

    protected TextPageBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
