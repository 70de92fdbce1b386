/*
 * Holds a TextView and an ExpandableListView, set once by the constructor; subclasses implement
 * setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final ExpandableListView expandableList;
    protected View.OnClickListener clickHandler;

    /**
     * Both views are stored as given; nothing in this class links the TextView to the list.
     */
    protected ExpandableListBinding(Object component, View root, int fieldCount, TextView emptyText, ExpandableListView expandableList) {
        super(component, root, fieldCount);
        this.emptyText = emptyText;
        this.expandableList = expandableList;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
