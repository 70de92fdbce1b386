/*
 * Holds the views of a list layout as public final fields assigned once in the constructor: a
 * ViewAnimator, a RecyclerView, a title, two images and a ConstraintLayout. Click handling is left
 * to the abstract setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {

    public final AppCompatImageView backImage;

    public final AppCompatImageView emptyImage;

    public final RecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final ViewAnimator animator;

    public final ConstraintLayout rootLayout;

    protected View.OnClickListener clickListener;

    /**
     * The first AppCompatImageView argument becomes backImage and the last parameter becomes
     * emptyImage. The two share a type, so swapping them compiles but also swaps the fields.
     */
    protected ContentListBinding(Object o, View view, int i, ViewAnimator viewAnimator, RecyclerView recyclerView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView2) {
        super(o, view, i);
        this.animator = viewAnimator;
        this.recyclerView = recyclerView;
        this.backImage = appCompatImageView;
        this.titleText = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.emptyImage = appCompatImageView2;
    }

    public abstract void setClickHandler(View.OnClickListener v);

}
