/*
 * Declares the view references and a click-listener slot for a data-binding class whose layout has
 * a toolbar, content, footer and bottom area, and leaves the click wiring to a concrete subclass.
 * A subclass maps the inflated layout, then passes the resolved views to the protected
 * constructor. That constructor stores each view in a public final field, so callers reach views
 * directly without any lookup. The subclass also implements setOnClickListener and can keep the
 * listener in the protected clickListener field, then read it back while binding views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Rebind scheduling, dirty-state hooks and root tagging are inherited from ViewDataBinding; this
 * class adds only view fields and the listener slot.
 */
public abstract class ArticleDetailBinding8 extends ViewDataBinding {

    /**
     * Protected and non-final so a subclass can replace it from its setter and read it during a
     * binding pass; it stays null until a subclass assigns it.
     */
    protected android.view.View.OnClickListener clickListener;
    /**
     * Every view field is final and set once in the constructor, so the references never change
     * for the life of the binding; a null argument stays null in its field.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAvatar;
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    public final androidx.appcompat.widget.AppCompatImageView ivCollect;
    public final androidx.appcompat.widget.AppCompatImageView ivComment;
    public final androidx.appcompat.widget.AppCompatImageView ivDownload;
    public final androidx.appcompat.widget.AppCompatImageView ivFavorite;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon1;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon2;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon3;
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    public final androidx.appcompat.widget.AppCompatImageView ivLock;
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    public final androidx.appcompat.widget.AppCompatImageView ivNext;
    public final androidx.appcompat.widget.AppCompatImageView ivPause;
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    public final androidx.appcompat.widget.AppCompatImageView ivPrev;
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutToolbar;
    public final android.widget.LinearLayout llLeft;
    public final android.widget.LinearLayout llRight;
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    public final androidx.appcompat.widget.AppCompatTextView tvSubtitle;
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public final de.hdodenhof.circleimageview.CircleImageView civAuthor;
    public final android.view.View viewDivider;
    public final android.view.View viewDivider2;

    /**
     * The parameter order differs from the field declaration order, and each argument is matched
     * to its field by name in the body. A subclass must therefore pass views in this parameter
     * order: swapping two arguments of the same type, such as ivShare and ivFavorite, would still
     * compile but bind the wrong view.
     */
    protected ArticleDetailBinding8(Object bindingComponent, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView ivAvatar
            , androidx.appcompat.widget.AppCompatImageView ivShare
            , androidx.appcompat.widget.AppCompatImageView ivFavorite
            , androidx.constraintlayout.widget.ConstraintLayout layoutToolbar
            , de.hdodenhof.circleimageview.CircleImageView civAuthor
            , androidx.appcompat.widget.AppCompatTextView tvTitle
            , androidx.appcompat.widget.AppCompatTextView tvSubtitle
            , androidx.appcompat.widget.AppCompatImageView ivMore
            , androidx.appcompat.widget.AppCompatTextView tvCount
            , androidx.appcompat.widget.AppCompatTextView tvTime
            , androidx.appcompat.widget.AppCompatImageView ivClose
            , androidx.constraintlayout.widget.ConstraintLayout layoutFooter
            , android.view.View viewDivider
            , androidx.appcompat.widget.AppCompatImageView ivLike
            , androidx.appcompat.widget.AppCompatImageView ivComment
            , androidx.appcompat.widget.AppCompatImageView ivCollect
            , androidx.appcompat.widget.AppCompatImageView ivDownload
            , android.view.View viewDivider2
            , androidx.appcompat.widget.AppCompatImageView ivPlay
            , androidx.appcompat.widget.AppCompatImageView ivPause
            , androidx.appcompat.widget.AppCompatImageView ivNext
            , androidx.appcompat.widget.AppCompatImageView ivPrev
            , androidx.appcompat.widget.AppCompatImageView ivLock
            , androidx.constraintlayout.widget.ConstraintLayout layoutContent
            , androidx.appcompat.widget.AppCompatImageView ivIcon1
            , androidx.appcompat.widget.AppCompatImageView ivIcon2
            , androidx.appcompat.widget.AppCompatImageView ivIcon3
            , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
            , android.widget.LinearLayout llLeft
            , android.widget.LinearLayout llRight
    ) {
        // The library constructor must run before any field is set; it records the component and
        // root and sizes change tracking for localFieldCount observed fields.
        super(bindingComponent, root, localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivShare = ivShare;
        this.ivFavorite = ivFavorite;
        this.layoutToolbar = layoutToolbar;
        this.civAuthor = civAuthor;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.ivMore = ivMore;
        this.tvCount = tvCount;
        this.tvTime = tvTime;
        this.ivClose = ivClose;
        this.layoutFooter = layoutFooter;
        this.viewDivider = viewDivider;
        this.ivLike = ivLike;
        this.ivComment = ivComment;
        this.ivCollect = ivCollect;
        this.ivDownload = ivDownload;
        this.viewDivider2 = viewDivider2;
        this.ivPlay = ivPlay;
        this.ivPause = ivPause;
        this.ivNext = ivNext;
        this.ivPrev = ivPrev;
        this.ivLock = ivLock;
        this.layoutContent = layoutContent;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.layoutBottom = layoutBottom;
        this.llLeft = llLeft;
        this.llRight = llRight;
    }

    /**
     * Each subclass decides which views receive the listener and when the listener is applied.
     */
    public abstract void setOnClickListener(android.view.View.OnClickListener OnClickListener);
}
