package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a card layout with a title, three price views, two cards, two icons and a recycler
 * view.
 */
public abstract class RecyclerBinding3 extends ViewDataBinding {

    /**
     * Parameters are positional. price and subTitle are separate arguments, and swapping them
     * swaps the views silently.
     */
    protected RecyclerBinding3(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView imageView, AppCompatImageView imageView1, CardView cardView, AppCompatTextView appCompatTextView1, ConstraintLayout layout, AppCompatTextView price, AppCompatTextView subTitle, CardView cardViewTwo, RecyclerView pageList) {
        super(bindingComponent, root, localFieldCount);
        this.title = appCompatTextView;
        this.cover = imageView;
        this.freeBadge = imageView1;
        this.cardView = cardView;
        this.author = appCompatTextView1;
        this.layoutContainer = layout;
        // price and subTitle differ only in case and refer to two separate views. Check which
        // one a change targets.
        this.price = price;
        this.subTitle = subTitle;
        this.cardViewTwo = cardViewTwo;
        this.pageList = pageList;
    }

    /**
     * Implementations keep the listener in clickListener and apply it to the views they choose.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    protected View.OnClickListener clickListener;
    public final AppCompatTextView title;
    public final AppCompatImageView cover;
    public final AppCompatImageView freeBadge;
    public final CardView cardView;
    public final AppCompatTextView author;
    public final ConstraintLayout layoutContainer;
    public final AppCompatTextView price;
    public final AppCompatTextView subTitle;
    public final CardView cardViewTwo;
    public final RecyclerView pageList;
}
