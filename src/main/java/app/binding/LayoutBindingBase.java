/*
 * Abstract data-binding base that holds references to a large set of views, from text and image
 * views to seek bars and view animators, in public final fields. The constructor receives every
 * view in one long argument list and copies each into its field, forwarding the first three
 * arguments to ViewDataBinding. Besides the views it keeps one click listener in a protected
 * field. setClickListener is left abstract, so each concrete binding decides which views receive
 * that listener and when.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * layout：Binding 抽象类
 */
public abstract class LayoutBindingBase extends ViewDataBinding {
    //控件：
    public final ImageView badgeImage;
    /**
     * Callers read these view fields directly; none has a setter. Each is final, so it can't be
     * swapped after the constructor runs.
     */
    public final ImageView closeImage;
    public final ImageView coverImage;
    public final ImageView iconImage;
    public final AppCompatImageView leftImage;
    public final ImageView playImage;
    public final AppCompatImageView shareImage;
    public final AppCompatImageView volumeImage;
    public final AppCompatTextView firstTabText;
    public final AppCompatTextView fourthTabText;
    public final AppCompatTextView moreActionText;
    public final AppCompatTextView secondTabText;
    public final AppCompatTextView thirdTabText;
    public final ConstraintLayout controlLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout rootLayout;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout headerLayout;
    public final SeekBar seekBar;
    public final TextView actionText;
    public final TextView commentText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView hintText;
    public final TextView labelText;
    public final TextView likeText;
    public final TextView moreText;
    public final TextView nameText;
    public final TextView pageCountText;
    public final TextView pageText;
    public final TextView replyText;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final TextView volumeText;
    public final View divider;
    public final ViewAnimator contentAnimator;
    public final ViewAnimator flipAnimator;
    public final ViewAnimator loadingAnimator;
    public final ViewAnimator switchAnimator;
    //函数：
    protected View.OnClickListener clickListener;

    /**
     * Arguments follow this list's order, not field order. Many neighbours share a type, so two
     * TextViews or ImageViews passed in swapped positions still compile and silently bind the
     * wrong view. Check the order against this list when adding a view.
     */
    protected LayoutBindingBase(Object component, View view, int group,
                                ProgressBar progressBar,
                                LinearLayout linearLayout,
                                TextView titleText, TextView subtitleText, TextView timeText, TextView countText,
                                ImageView coverImage,
                                ConstraintLayout controlLayout,
                                ImageView playImage,
                                ViewAnimator flipAnimator,
                                View divider,
                                ImageView closeImage,
                                ViewAnimator switchAnimator,
                                ConstraintLayout rootLayout,
                                TextView nameText, ImageView iconImage, ImageView badgeImage, TextView labelText,
                                RelativeLayout headerLayout,
                                ViewAnimator contentAnimator,
                                TextView statusText,
                                TextView hintText,
                                ViewAnimator loadingAnimator,
                                TextView moreText,
                                ConstraintLayout footerLayout,
                                TextView dateText, TextView actionText, AppCompatImageView shareImage, TextView likeText, TextView commentText,
                                AppCompatTextView firstTabText, AppCompatTextView secondTabText, AppCompatTextView thirdTabText, AppCompatTextView fourthTabText,
                                TextView pageText, TextView pageCountText, SeekBar seekBar,
                                TextView volumeText, AppCompatImageView volumeImage,
                                AppCompatImageView leftImage, TextView replyText,
                                AppCompatTextView moreActionText) {
        // ViewDataBinding takes the binding component, the root view and the number of observable
        // local fields; group is forwarded as that count.
        super(component, view, group);
        // Each parameter is copied to the field of the same name. Nothing is checked for null
        // here, so a null argument is stored as is and only fails where that field is used.
        this.progressBar = progressBar;
        this.linearLayout = linearLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.countText = countText;
        this.coverImage = coverImage;
        this.controlLayout = controlLayout;
        this.playImage = playImage;
        this.flipAnimator = flipAnimator;
        this.divider = divider;
        this.closeImage = closeImage;
        this.switchAnimator = switchAnimator;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.labelText = labelText;
        this.headerLayout = headerLayout;
        this.contentAnimator = contentAnimator;

        // The remaining assignments mirror the later parameters one for one. Keep this block in
        // step with the parameter list whenever either changes, or a final field is left
        // unassigned and the class won't compile.
        this.statusText = statusText;
        this.hintText = hintText;
        this.loadingAnimator = loadingAnimator;
        this.moreText = moreText;
        this.footerLayout = footerLayout;
        this.dateText = dateText;
        this.actionText = actionText;
        this.shareImage = shareImage;
        this.likeText = likeText;
        this.commentText = commentText;
        this.firstTabText = firstTabText;
        this.secondTabText = secondTabText;
        this.thirdTabText = thirdTabText;
        this.fourthTabText = fourthTabText;
        this.pageText = pageText;
        this.pageCountText = pageCountText;
        this.seekBar = seekBar;
        this.volumeText = volumeText;
        this.volumeImage = volumeImage;
        this.leftImage = leftImage;
        this.replyText = replyText;
        this.moreActionText = moreActionText;
    }

    /**
     * Has no body here, so every concrete subclass must supply it. The protected clickListener
     * field is where the listener can be kept between this call and a later rebind that applies
     * it.
     */
    public abstract void setClickListener(View.OnClickListener listener);
}
