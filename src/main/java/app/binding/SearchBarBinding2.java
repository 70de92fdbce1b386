/*
 * Abstract binding for a search bar: a title TextView, a clear-button FrameLayout, a search icon,
 * an EditText and the root ConstraintLayout. A subclass supplies these views and implements
 * setClickListener using the protected clickListener field.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final FrameLayout clearFrame;
    public final ImageView searchIcon;
    public final EditText inputEdit;
    public final ConstraintLayout rootLayout;
    protected View.OnClickListener clickListener;

    /**
     * Views are stored as given; none is checked for null or replaceable later.
     */
    protected SearchBarBinding2(Object bindingComponent, View root, int localFieldCount, TextView titleText, FrameLayout clearFrame, ImageView searchIcon, EditText inputEdit, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.clearFrame = clearFrame;
        this.searchIcon = searchIcon;
        this.inputEdit = inputEdit;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
