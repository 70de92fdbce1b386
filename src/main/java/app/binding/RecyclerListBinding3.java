/*
 * Stores references to a header row and a RecyclerView, all passed in by a subclass; the row has
 * an icon, a title, a subtitle, a count and an arrow. Unlike the other abstract bindings here, it
 * declares no click listener field and no setClickListener. Wiring clicks therefore falls to code
 * outside this class.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
    /**
     * A separate ConstraintLayout reference; it need not be the same view as the _root handed to
     * ViewDataBinding.
     */
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final ImageView arrowView;
    public final RecyclerView listView;

    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView iconView, TextView titleView, TextView subtitleView,
        TextView countView, ImageView arrowView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.arrowView = arrowView;
        this.listView = listView;
    }
}
