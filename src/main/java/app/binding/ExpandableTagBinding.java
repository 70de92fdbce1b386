/*
 * Abstract binding holder for a screen with an AppBarLayout, a back ImageButton, title and
 * subtitle texts, two TagFlowLayout tag areas and an ExpandableTextView, plus several plain
 * layouts, dividers and text views. It only stores the view references handed to its constructor
 * and declares the click-listener setter. Reading views and applying a listener are left to a
 * concrete subclass. Every field is final and assigned exactly once in the constructor, so the
 * references cannot be swapped after construction.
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

public abstract class ExpandableTagBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageButton backButton;
    public final TextView subtitleText;
    /**
     * tagLayout and categoryTags are both TagFlowLayout instances held in separate fields, so a
     * caller must pick the one for the tag area it means to fill.
     */
    public final TagFlowLayout tagLayout;
    public final ExpandableTextView expandableText;
    public final AppBarLayout appBarLayout;
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final View divider1;
    public final View divider2;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final LinearLayout linearLayout3;
    public final ImageView imageView2;
    /**
     * This is the only ViewAnimator here. It is public so callers can switch its displayed child
     * directly; nothing in this class changes it.
     */
    public final ViewAnimator viewSwitcher;
    public final TextView textView4;
    public final TextView bookCountView;
    public final TagFlowLayout categoryTags;
    public final View headerView;
    public final TextView memoView;
    public final TextView nameView;
    public final TextView orderView;
    public final TextView titleView;
    /**
     * Protected so that a subclass can keep the listener passed to setClickListener.
     */
    protected View.OnClickListener mClickListener;

    protected ExpandableTagBinding(Object bindingComponent, View root, int localFieldCount, 
            TextView titleText, ImageButton backButton, TextView subtitleText, TagFlowLayout tagLayout, 
            ExpandableTextView expandableText, AppBarLayout appBarLayout, ImageView imageView, 
            FrameLayout frameLayout, View divider1, View divider2, LinearLayout linearLayout1, 
            LinearLayout linearLayout2, TextView textView1, TextView textView2, TextView textView3, 
            LinearLayout linearLayout3, ImageView imageView2, ViewAnimator viewSwitcher, 
            TextView textView4, TextView bookCountView, TagFlowLayout categoryTags, View headerView, TextView memoView, TextView nameView, TextView orderView, TextView titleView) {
        // The ViewDataBinding constructor runs first with localFieldCount, which sizes its table
        // of observed fields. The view fields are assigned after it returns.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.backButton = backButton;
        this.subtitleText = subtitleText;
        this.tagLayout = tagLayout;
        this.expandableText = expandableText;
        this.appBarLayout = appBarLayout;
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linearLayout3 = linearLayout3;
        this.imageView2 = imageView2;
        this.viewSwitcher = viewSwitcher;
        this.textView4 = textView4;
        this.bookCountView = bookCountView;
        this.categoryTags = categoryTags;
        this.headerView = headerView;
        this.memoView = memoView;
        this.nameView = nameView;
        this.orderView = orderView;
        this.titleView = titleView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener listener);

}
