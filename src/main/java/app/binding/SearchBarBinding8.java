/*
 * Exposes a title, a back icon, a search container and an EditText as public final fields, stored
 * once after the ViewDataBinding super call. Applying the listener is left to a subclass through
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding8 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    protected SearchBarBinding8(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageView backIcon, FrameLayout searchContainer, EditText searchInput) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backIcon = backIcon;
        this.searchContainer = searchContainer;
        this.searchInput = searchInput;
    }

    public final TextView titleText;

    public final ImageView backIcon;

    public final FrameLayout searchContainer;

    /**
     * A plain EditText. Query text is read from the view itself, since this binding holds no text
     * state.
     */
    public final EditText searchInput;

    public abstract void setClickListener(View.OnClickListener clickListener);

}
