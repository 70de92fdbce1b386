package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a card layout with a title, three subtitle views, two cards, two icons and a recycler
 * view.
 */
public abstract class RecyclerBinding3 extends ViewDataBinding {

    /**
     * Parameters are positional. subtitle and subTitle are separate arguments, and swapping them
     * swaps the views silently.
     */
    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView imageView, AppCompatImageView imageView1, CardView cardView, AppCompatTextView appCompatTextView1, ConstraintLayout layout, AppCompatTextView subtitle, AppCompatTextView subTitle, CardView cardViewTwo, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = appCompatTextView;
        this.iconView = imageView;
        this.iconTwo = imageView1;
        this.cardView = cardView;
        this.subTitleView = appCompatTextView1;
        this.layoutContainer = layout;
        // subtitle and subTitle differ only in case and refer to two separate views. Check which
        // one a change targets.
        this.subtitle = subtitle;
        this.subTitle = subTitle;
        this.cardViewTwo = cardViewTwo;
        this.recyclerView = recyclerView;
    }

    /**
     * Implementations keep the listener in clickListener and apply it to the views they choose.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView iconTwo;
    public final CardView cardView;
    public final AppCompatTextView subTitleView;
    public final ConstraintLayout layoutContainer;
    public final AppCompatTextView subtitle;
    public final AppCompatTextView subTitle;
    public final CardView cardViewTwo;
    public final RecyclerView recyclerView;
}
