/*
 * Abstract base for a toolbar binding that holds three icon views, a label, a status animator and
 * two nested bindings of included layouts. A subclass constructor sets them all once. The subclass
 * decides how the click listener is applied.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public final AppCompatImageView backIcon;
    protected View.OnClickListener clickListener;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView labelView;
    public final ViewAnimator statusAnimator;
    /**
     * titleBar and searchBar are bindings of included layouts, not views.
     */
    public final CommentDetailBinding titleBar;
    public final ReloadLayoutBinding4 searchBar;
    public final AppCompatImageView menuIcon;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The included bindings come in at the first and third positions. The AppCompatImageViews map
     * by position to backIcon, shareIcon and menuIcon.
     */
    protected ToolbarBinding3(Object obj, View view, int i, CommentDetailBinding commentDetailBinding, AppCompatImageView appCompatImageView, ReloadLayoutBinding4 reloadLayoutBinding4, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ViewAnimator viewAnimator, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleBar = commentDetailBinding;
        this.backIcon = appCompatImageView;
        this.searchBar = reloadLayoutBinding4;
        this.shareIcon = appCompatImageView2;
        this.menuIcon = appCompatImageView3;
        this.statusAnimator = viewAnimator;
        this.labelView = appCompatTextView;
    }
}
