/*
 * Holds final references to a text view, an image view, a FrameLayout and an EditText, all
 * supplied by a concrete subclass. The protected listener field and the abstract setter let that
 * subclass attach one click handler.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EditInputBinding extends ViewDataBinding {

    public final TextView textView;

    public final ImageView imageView;

    public final FrameLayout frameLayout;

    public final EditText editText;

    /**
     * Null until a subclass's setClickListener assigns it.
     */
    protected View.OnClickListener clickListener;

    protected EditInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView textView
            , ImageView imageView
            , FrameLayout frameLayout
            , EditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.editText = editText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
