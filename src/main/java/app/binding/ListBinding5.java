/*
 * Abstract binding holder for a LinearLayout with a title TextView and a ListView. It stores the
 * three view references from its constructor and leaves setClickListener to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding5 extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final ListView listView;
    /**
     * Protected so a subclass can store the listener.
     */
    protected View.OnClickListener mClickListener;

    protected ListBinding5(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleText, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.listView = listView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
