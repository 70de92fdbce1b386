/*
 * Holds references to fourteen views of a collapsing app-bar screen, plus a protected slot for a
 * click listener. The constructor only stores the views it is given: app bar, coordinator,
 * collapsing toolbar, several text views, an image, a list, an animator and an editor view. It
 * does no view lookup or wiring of its own. A concrete subclass must supply setClickListener and
 * decide which of these views receive the listener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import net.drarorel.editor.editor.ExhibitionEditor;

public abstract class ExhibitionBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final AppCompatTextView actionIcon;

    public final RoundedImageView titleView;

    public final AppCompatTextView countView;

    public final AppCompatTextView sourceView;

    public final RecyclerView authorView;

    public final ViewAnimator manageView;

    public final ExhibitionEditor footerAnimator;

    public final AppCompatTextView footerLeft;

    public final AppCompatTextView footerRight;

    public final AppCompatTextView footerCenter;

    /**
     * Despite its name, this field is the last text view passed to the constructor, not a
     * listener. The listener itself is kept in mClickListener.
     */
    public final AppCompatTextView clickListener;

    /**
     * Protected so that a subclass's setClickListener can store the listener here before its
     * binding pass reads it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * The superclass takes the binding component, the root view and the number of observed local
     * fields. Every view argument is stored unchanged, in the order given.
     */
    protected ExhibitionBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, CoordinatorLayout coordinator, CollapsingToolbarLayout collapsingToolbar, AppCompatTextView actionIcon, RoundedImageView titleView, AppCompatTextView countView, AppCompatTextView sourceView, RecyclerView authorView, ViewAnimator manageView, ExhibitionEditor footerAnimator, AppCompatTextView footerLeft, AppCompatTextView footerRight, AppCompatTextView footerCenter, AppCompatTextView clickListener) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.collapsingToolbar = collapsingToolbar;
        this.actionIcon = actionIcon;
        this.titleView = titleView;
        this.countView = countView;
        this.sourceView = sourceView;
        this.authorView = authorView;
        this.manageView = manageView;
        this.footerAnimator = footerAnimator;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.footerCenter = footerCenter;
        this.clickListener = clickListener;
    }

    /**
     * Each concrete subclass decides which views get the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
