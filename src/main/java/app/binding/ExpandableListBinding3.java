/*
 * Gives typed access to six views of a list layout: an ExpandableListView and its container, a
 * divider, a footer layout, a ViewAnimator and the TextView emptyLabel. A subclass passes them to
 * the constructor once. The fields are final and the click setter is abstract.
 */
package app.binding;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding3 extends ViewDataBinding {

    public final LinearLayout listContainer;

    public final ExpandableListView expandableList;

    public final View dividerView;

    public final LinearLayout footerLayout;

    public final ViewAnimator viewAnimator;

    public final TextView emptyLabel;

    protected View.OnClickListener clickListener;

    /**
     * Stores each argument as given, so a null argument stays null in its field.
     */
    protected ExpandableListBinding3(Object bindingComponent, View view, int localFieldCount, LinearLayout listContainer, ExpandableListView expandableList, View dividerView, LinearLayout footerLayout, ViewAnimator viewAnimator, TextView emptyLabel) {
        super(bindingComponent, view, localFieldCount);
        this.listContainer = listContainer;
        this.expandableList = expandableList;
        this.dividerView = dividerView;
        this.footerLayout = footerLayout;
        this.viewAnimator = viewAnimator;
        this.emptyLabel = emptyLabel;
    }

    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);

}
