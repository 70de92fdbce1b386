/*
 * Abstract binding for a list page. It holds final references to its images, a RecyclerView, two
 * ConstraintLayouts and a title, plus a click listener field that a generated subclass attaches to
 * views in its own bindings.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding11 extends ViewDataBinding {

    public final AppCompatImageView topImage;
    /**
     * Only exposed here. The adapter must be set by the code that uses the binding.
     */
    public final RecyclerView itemList;
    public final AppCompatImageView bottomImage;
    public final ConstraintLayout panel;
    public final AppCompatImageView arrowImage;
    public final AppCompatTextView title;

    public final ConstraintLayout footer;
    /**
     * Written by the subclass's setClickListener and read when its bindings run.
     */
    protected View.OnClickListener clickListener;

    /**
     * Seven views follow localFieldCount in fixed order, and the subclass's casts must match that
     * order.
     */
    protected ListPageBinding11(Object bindingComponent, View view, int localFieldCount
            , AppCompatImageView topImage
            , RecyclerView itemList
            , AppCompatImageView bottomImage
            , ConstraintLayout panel
            , AppCompatImageView arrowImage
            , AppCompatTextView title
            , ConstraintLayout footer
    ) {
        super(bindingComponent, view, localFieldCount);
        this.topImage = topImage;
        this.itemList = itemList;
        this.bottomImage = bottomImage;
        this.panel = panel;
        this.arrowImage = arrowImage;
        this.title = title;
        this.footer = footer;
    }

    /**
     * Implementations decide which views receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
