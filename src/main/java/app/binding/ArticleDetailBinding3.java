/*
 * Abstract base for an article-detail binding that holds view references and two nested bindings,
 * handed in once by a subclass constructor after the layout is mapped. Every view field is final.
 * The click listener is the only mutable field, and the subclass decides through setClickListener
 * which views receive it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ArticleDetailBinding3 extends ViewDataBinding {
    public final AppCompatTextView authorView;
    public final ViewAnimator stateAnimator;
    /**
     * A protected slot for a listener. Nothing in this class writes or reads it.
     */
    protected View.OnClickListener clickListener;
    public final AppCompatTextView bottomBar;
    public final ViewAnimator actionAnimator;
    /**
     * detail and commonReload are nested bindings of included layouts, not views.
     */
    public final ExhibitionBinding detail;
    public final AppCompatTextView sourceView;
    public final ViewAnimator statusAnimator;
    public final ReloadLayoutBinding4 commonReload;
    public final ImageView coverImage;
    public final AppCompatTextView titleView;
    public final AppCompatImageView actionIcon;
    public final AppCompatTextView dateView;

    /**
     * Subclasses choose which views get the listener and when it is applied.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);

    /**
     * The parameters arrive in a different order from the field declarations, so each assignment
     * below pairs them by type and position. The int i goes to ViewDataBinding as the number of
     * local observable fields. The ViewAnimator parameters go to stateAnimator, statusAnimator and
     * actionAnimator in that order.
     */
    protected ArticleDetailBinding3(Object obj, View view, int i, ImageView imageView, ReloadLayoutBinding4 reloadLayoutBinding4, ExhibitionBinding exhibitionBinding, ViewAnimator viewAnimator, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView, ViewAnimator viewAnimator2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, ViewAnimator viewAnimator3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, i);
        this.coverImage = imageView;
        this.commonReload = reloadLayoutBinding4;
        this.detail = exhibitionBinding;
        this.stateAnimator = viewAnimator;
        this.titleView = appCompatTextView;
        this.actionIcon = appCompatImageView;
        this.statusAnimator = viewAnimator2;
        this.authorView = appCompatTextView2;
        this.dateView = appCompatTextView3;
        this.actionAnimator = viewAnimator3;
        this.bottomBar = appCompatTextView4;
        this.sourceView = appCompatTextView5;
    }
}
