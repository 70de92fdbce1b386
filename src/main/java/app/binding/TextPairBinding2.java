/*
 * Abstract holder for a title and subtitle text view pair, with the click listener left to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    protected TextPairBinding2(Object bindingComponent, View view, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = appCompatTextView;
        this.subtitleView = appCompatTextView1;
    }

    /**
     * Nothing in this class assigns this field. It is available to subclass implementations of
     * setClickListener.
     */
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;
}
