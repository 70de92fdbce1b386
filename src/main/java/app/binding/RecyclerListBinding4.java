/*
 * Abstract base for a list binding that holds a title, a container layout and a RecyclerView, all
 * set once by a subclass constructor. Applying the click listener is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    protected View.OnClickListener clickListener;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The arguments come in as title, container, then list, and i goes to ViewDataBinding as the
     * local field count.
     */
    protected RecyclerListBinding4(Object obj, View view, int i, TextView textView, LinearLayout linearLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleView = textView;
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView;
    }
}
