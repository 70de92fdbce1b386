/*
 * Holds the views of a layout built around four BrandView fields, with many image and text views,
 * as public final fields set once by the constructor. It also holds a protected click listener
 * whose use is left to the abstract setClickHandler. No binding logic, dirty flags or observers
 * live here. The constructor's parameter order groups the views differently from the field
 * declarations. Adding or moving a view therefore means changing the parameter list, the
 * assignment and every subclass call together, keeping the positions aligned.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import org.geometerplus.fbreader.fbreader.BrandView;

import android.widget.TextView;
public abstract class BrandHomeBinding extends ViewDataBinding {

    public final AppCompatImageView actionImage;

    public final AppCompatImageView badgeImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView iconImage;

    public final AppCompatImageView pinImage;

    public final AppCompatImageView previewImage;

    public final AppCompatImageView shareImage;

    /**
     * thumbImageA to thumbImageE come from the last five image parameters in order, so A is
     * appCompatImageView8 and E is appCompatImageView12.
     */
    public final AppCompatImageView thumbImageA;

    public final AppCompatImageView thumbImageB;

    public final AppCompatImageView thumbImageC;

    public final AppCompatImageView thumbImageD;

    public final AppCompatImageView thumbImageE;

    public final AppCompatTextView authorText;

    public final AppCompatTextView countText;

    public final AppCompatTextView dateText;

    public final AppCompatTextView sourceText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView tagText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView titleText;

    /**
     * The four BrandView fields are filled from the first four constructor parameters: left,
     * right, top, then bottom.
     */
    public final BrandView brandLeft;

    public final BrandView brandRight;

    public final BrandView brandTop;

    public final BrandView brandBottom;

    public final CardView cardView;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout headerLayout;

    public final HorizontalScrollView tabScroll;

    public final LinearLayoutCompat buttonBar;

    /**
     * dividerView, separatorView and tabIndicator are typed as plain View and take view2, view3
     * and view4 in that order. Any view subclass can be passed for them.
     */
    public final View dividerView;

    public final View separatorView;

    public final View tabIndicator;
    /**
     * The only plain TextView field and the final constructor parameter; every other text field is
     * an AppCompatTextView.
     */
    public final TextView brandText;

    /**
     * Neither read nor assigned in this class.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments bind by position, and many parameters share a type, so a reordered call still
     * compiles but puts views in the wrong fields. For example, swapping the first two
     * AppCompatTextView arguments exchanges titleText and subtitleText. The int is passed to
     * ViewDataBinding as the count of observed local fields.
     */
    protected BrandHomeBinding(Object o, View view, int i, BrandView brandView, BrandView brandView2, BrandView brandView3, BrandView brandView4, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, CardView cardView, AppCompatImageView appCompatImageView2, View view2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayoutCompat linearLayoutCompat, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout3, AppCompatImageView appCompatImageView6, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatImageView appCompatImageView7, View view3, HorizontalScrollView horizontalScrollView, View view4, AppCompatImageView appCompatImageView8, AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10, AppCompatImageView appCompatImageView11, AppCompatImageView appCompatImageView12, TextView brandText) {
        super(o, view, i);
        this.brandLeft = brandView;
        this.brandRight = brandView2;
        this.brandTop = brandView3;
        this.brandBottom = brandView4;
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.subtitleText = appCompatTextView2;
        this.countText = appCompatTextView3;
        this.cardView = cardView;
        this.badgeImage = appCompatImageView2;
        this.dividerView = view2;
        this.actionImage = appCompatImageView3;
        this.contentLayout = constraintLayout;
        this.footerLayout = constraintLayout2;
        this.buttonBar = linearLayoutCompat;
        this.pinImage = appCompatImageView4;
        this.shareImage = appCompatImageView5;
        this.tagText = appCompatTextView4;
        this.headerLayout = constraintLayout3;
        this.closeImage = appCompatImageView6;
        this.timeText = appCompatTextView5;
        this.dateText = appCompatTextView6;
        this.authorText = appCompatTextView7;
        this.sourceText = appCompatTextView8;
        this.previewImage = appCompatImageView7;
        this.separatorView = view3;
        this.tabScroll = horizontalScrollView;
        this.tabIndicator = view4;
        this.thumbImageA = appCompatImageView8;
        this.thumbImageB = appCompatImageView9;
        this.thumbImageC = appCompatImageView10;
        this.thumbImageD = appCompatImageView11;
        this.thumbImageE = appCompatImageView12;
        this.brandText = brandText;
    }

    /**
     * The subclass decides which of the views above receive the listener.
     */
    public abstract void setClickHandler(View.OnClickListener v);

}
