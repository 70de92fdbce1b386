/*
 * Abstract holder for the twenty-nine views of one binding. The constructor stores each one once
 * in a final field. Subclasses bind them and, through setClickListener, decide which views receive
 * the click listener. The class itself runs no binding pass and reads none of its fields.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.ugc.view.CommentCubeBottomView;
import com.drarorel.client.core.ugc.view.CommentView1;
import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.TextView;
import android.widget.ImageView;
/**
 * Base binding of the layout layout_ugc_plain_details; CommentPanelBinding2 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class CommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView appCompatTextView0;

    @NonNull
    public final CommentView1 plainDetailCommentView;

    @NonNull
    public final AppCompatTextView deleteText;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final CircleImageView plainDetailsAvatar;

    @NonNull
    public final ConstraintLayout holder;

    @NonNull
    public final CommentCubeBottomView commentLayout;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final View plainDetailsLine;

    @NonNull
    public final AppCompatTextView plainDetailsName;

    @NonNull
    public final RecyclerView plainDetailsPicList;

    /**
     * mainLayout is the NestedScrollView; scrollView below is a separate field typed only as View.
     */
    @NonNull
    public final NestedScrollView mainLayout;

    @NonNull
    public final AppCompatTextView plainDetailsSummary;

    @NonNull
    public final AppCompatTextView plainDetailsTime;

    @NonNull
    public final AppCompatTextView plainDetailsTitle;
    /**
     * The twelve fields from here carry no nullness annotation, so callers get no such guarantee
     * for them.
     */
    public final TextView authorView;
    public final ImageView avatarView;
    public final View commentBottomView;
    public final View commentView;
    public final TextView favoriteView;
    /**
     * followAnimator is a ViewAnimator reference distinct from viewAnimator above.
     */
    public final ViewAnimator followAnimator;
    public final TextView infoView;
    public final TextView likeView;
    public final TextView readView;
    public final View scrollView;
    public final TextView shareView;
    public final TextView titleView;

    /**
     * Held for subclasses to store in their setClickListener; nothing in this class reads it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameters follow the field order exactly. Several share a type (many AppCompatTextView,
     * TextView and View), so swapping two of them at a call site compiles yet binds the wrong
     * view.
     */
    protected CommentDetailBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView appCompatTextView0, CommentView1 plainDetailCommentView, AppCompatTextView deleteText, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout footerLayout, CircleImageView plainDetailsAvatar, ConstraintLayout holder, CommentCubeBottomView commentLayout, ViewAnimator viewAnimator, View plainDetailsLine, AppCompatTextView plainDetailsName, RecyclerView plainDetailsPicList, NestedScrollView mainLayout, AppCompatTextView plainDetailsSummary, AppCompatTextView plainDetailsTime, AppCompatTextView plainDetailsTitle, TextView authorView, ImageView avatarView, View commentBottomView, View commentView, TextView favoriteView, ViewAnimator followAnimator, TextView infoView, TextView likeView, TextView readView, View scrollView, TextView shareView, TextView titleView) {
        // localFieldCount goes to ViewDataBinding as the number of observable fields this binding
        // watches.
        super(bindingComponent, root, localFieldCount);
        // Plain reference assignments in parameter order; no argument is checked, so a null
        // argument ends up in its field as is.
        this.appCompatTextView0 = appCompatTextView0;
        this.plainDetailCommentView = plainDetailCommentView;
        this.deleteText = deleteText;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.footerLayout = footerLayout;
        this.plainDetailsAvatar = plainDetailsAvatar;
        this.holder = holder;
        this.commentLayout = commentLayout;
        this.viewAnimator = viewAnimator;
        this.plainDetailsLine = plainDetailsLine;
        this.plainDetailsName = plainDetailsName;
        this.plainDetailsPicList = plainDetailsPicList;
        this.mainLayout = mainLayout;
        this.plainDetailsSummary = plainDetailsSummary;
        this.plainDetailsTime = plainDetailsTime;
        this.plainDetailsTitle = plainDetailsTitle;
        this.authorView = authorView;
        this.avatarView = avatarView;
        this.commentBottomView = commentBottomView;
        this.commentView = commentView;
        this.favoriteView = favoriteView;
        this.followAnimator = followAnimator;
        this.infoView = infoView;
        this.likeView = likeView;
        this.readView = readView;
        this.scrollView = scrollView;
        this.shareView = shareView;
        this.titleView = titleView;
    }

    /**
     * Implementations decide which views get the listener and when it is applied.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
