/*
 * Declares the views of a detail layout as public final fields that a subclass fills through the
 * constructor, plus a protected click listener whose use is left to the abstract setClickHandler.
 * The class stores only what its constructor receives; it holds no dirty flags and does no binding
 * itself. A subclass passes the binding component, the root view and the local field count on to
 * ViewDataBinding, followed by the views. The views must follow the constructor's parameter order,
 * which differs from the order in which the fields are declared.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.yc.library.TagFlowLayout;

public abstract class ArticleDetailBinding5 extends ViewDataBinding {

    /**
     * appBar and appBarLayout are two separate fields of the same type, filled from different
     * constructor arguments; tagLayout and categoryTags are paired the same way.
     */
    public final AppBarLayout appBar;

    public final FrameLayout contentFrame;

    public final ImageButton backButton;

    public final ImageView coverImage;

    public final ImageView shareImage;

    public final LinearLayout actionLayout;

    public final LinearLayout leftPanel;

    public final LinearLayout rightPanel;

    public final TagFlowLayout tagLayout;

    public final TextView authorText;

    public final TextView countText;

    public final TextView dateText;

    public final TextView footerText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final View bottomDivider;

    public final View topDivider;

    public final ExpandableTextView summaryText;

    /**
     * These nine fields are filled from the named parameters at the end of the constructor, after
     * the argument for footerText.
     */
    public final ViewAnimator animator;
    public final AppBarLayout appBarLayout;
    public final TextView bookCountView;
    public final TagFlowLayout categoryTags;
    public final View headerView;
    public final TextView memoView;
    public final TextView nameView;
    public final TextView orderView;
    public final TextView titleView;

    /**
     * Left untouched by the constructor; this class neither reads nor writes it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Arguments are matched by position, not by name. The first TextView becomes titleText, the
     * second subtitleText, the third authorText, and so on. Because many parameters share a type,
     * swapping two of them still compiles but wires the wrong view. The int goes to
     * ViewDataBinding as its count of observed local fields.
     */
    protected ArticleDetailBinding5(Object o, View view, int i, TextView textView, ImageButton imageButton, TextView textView2, TagFlowLayout tagFlowLayout, ExpandableTextView expandableTextView, AppBarLayout appBarLayout, ImageView imageView, FrameLayout frameLayout, View view2, View view3, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout3, ImageView imageView2, ViewAnimator viewAnimator, TextView textView6, AppBarLayout appBarLayout2, TextView bookCountView, TagFlowLayout categoryTags, View headerView, TextView memoView, TextView nameView, TextView orderView, TextView titleView) {
        super(o, view, i);
        this.titleText = textView;
        this.backButton = imageButton;
        this.subtitleText = textView2;
        this.tagLayout = tagFlowLayout;
        this.summaryText = expandableTextView;
        this.appBar = appBarLayout;
        this.coverImage = imageView;
        this.contentFrame = frameLayout;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.authorText = textView3;
        this.dateText = textView4;
        this.countText = textView5;
        this.actionLayout = linearLayout3;
        this.shareImage = imageView2;
        this.animator = viewAnimator;
        this.footerText = textView6;
        this.appBarLayout = appBarLayout2;
        this.bookCountView = bookCountView;
        this.categoryTags = categoryTags;
        this.headerView = headerView;
        this.memoView = memoView;
        this.nameView = nameView;
        this.orderView = orderView;
        this.titleView = titleView;
    }

    /**
     * The subclass decides which views receive the listener.
     */
    public abstract void setClickHandler(View.OnClickListener v);

}
