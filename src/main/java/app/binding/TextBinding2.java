/*
 * Exposes a layout's title and header text views as final fields, filled once by a subclass
 * constructor, with no binding logic of its own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
public abstract class TextBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;
    public final TextView headerText;

    protected TextBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView, TextView headerText) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
        this.headerText = headerText;
    }

}
