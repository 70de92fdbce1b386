/*
 * Abstract binding base for a list screen with an add icon, a title bar, a root ConstraintLayout
 * and a RecyclerView, all final fields set once by the constructor. Subclasses implement
 * setClickListener and keep the listener in the protected field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding3 extends ViewDataBinding {

    public final AppCompatImageView addIcon;

    public final ConstraintLayout barTitle;

    public final ConstraintLayout listRoot;

    public final RecyclerView recyclerView;

    /**
     * recyclerView comes before listRoot here, unlike the field order, so subclasses must pass the
     * slots in this order.
     */
    protected ListBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView addIcon, ConstraintLayout barTitle, RecyclerView recyclerView, ConstraintLayout listRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.barTitle = barTitle;
        this.recyclerView = recyclerView;
        this.listRoot = listRoot;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;

}
