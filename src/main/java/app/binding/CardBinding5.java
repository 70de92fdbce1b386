/*
 * Declares an abstract data-binding holder for a card layout. The constructor receives fifteen
 * views that a subclass has already located and stores each one in a public final field, so
 * callers reach the views directly instead of searching for them. The class binds nothing itself.
 * A protected click listener field is left for subclasses to fill and apply.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding5 extends ViewDataBinding {

    /**
     * Arguments are positional and many share a type, so two swapped AppCompatImageView values
     * still compile but wire the wrong views. The image parameters run one step behind the field
     * names: imageView1 fills iconTwo, imageView2 fills iconThree, and so on up to imageView7,
     * which fills iconEight.
     */
    protected CardBinding5(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView, AppCompatImageView imageView, AppCompatImageView imageView1, AppCompatTextView appCompatTextView1, AppCompatImageView imageView2, ConstraintLayout layout, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatTextView textView, AppCompatImageView imageView5, LinearLayoutCompat layoutCompat, AppCompatTextView appCompatTextView2, AppCompatImageView imageView6, AppCompatTextView textView1, AppCompatImageView imageView7) {
        // localFieldCount goes to the base class, which uses it to size its table of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.titleView = appCompatTextView;
        this.iconView = imageView;
        this.iconTwo = imageView1;
        this.subTitleView = appCompatTextView1;
        this.iconThree = imageView2;
        this.layoutContainer = layout;
        this.iconFour = imageView3;
        this.iconFive = imageView4;
        this.textView = textView;
        this.iconSix = imageView5;
        this.layoutCompat = layoutCompat;
        this.textViewTwo = appCompatTextView2;
        this.iconSeven = imageView6;
        this.textViewThree = textView1;
        this.iconEight = imageView7;
    }

    /**
     * Nothing here assigns it, so it stays null until a subclass stores a listener. It is not
     * final, so it can be replaced.
     */
    protected View.OnClickListener clickListener;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final AppCompatImageView iconTwo;
    public final AppCompatTextView subTitleView;
    public final AppCompatImageView iconThree;
    public final ConstraintLayout layoutContainer;
    public final AppCompatImageView iconFour;
    public final AppCompatImageView iconFive;
    public final AppCompatTextView textView;
    public final AppCompatImageView iconSix;
    public final LinearLayoutCompat layoutCompat;
    public final AppCompatTextView textViewTwo;
    public final AppCompatImageView iconSeven;
    public final AppCompatTextView textViewThree;
    public final AppCompatImageView iconEight;
}
