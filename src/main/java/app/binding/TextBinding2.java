package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base holding one title view. It declares no variables.
 */
public abstract class TextBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleText;

    protected TextBinding2(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
    }

}
