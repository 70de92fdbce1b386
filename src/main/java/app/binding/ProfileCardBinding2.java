/*
 * Holds the views of a profile card: five ViewAnimators, many AppCompatTextViews, a
 * CircleImageView, a cover image, a MonitorView and a SwipeToLoadLayout. The protected constructor
 * stores each argument in the field at the matching position, and subclasses implement
 * setClickHandler.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    /**
     * Filled from the parameter flipper.
     */
    public final ViewAnimator titleFlipper;
    public final AppCompatTextView titleText;
    /**
     * subtitleText through authorText follow titleText as four more AppCompatTextView fields, so
     * the first five text parameters are told apart only by position.
     */
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView countText;
    public final AppCompatTextView authorText;
    public final CircleImageView avatarImage;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    /**
     * contentFlipper and listFlipper are adjacent ViewAnimators; listFlipper comes from the
     * parameter flipper3.
     */
    public final ViewAnimator contentFlipper;
    public final ViewAnimator listFlipper;
    public final AppCompatTextView emptyText;
    public final AppCompatImageView coverImage;
    /**
     * headerLayout is filled from the parameter layout, and footerFlipper from flipper4.
     */
    public final RelativeLayout headerLayout;
    public final ViewAnimator footerFlipper;
    public final AppCompatTextView moreText;
    public final View divider;
    public final MonitorView monitorView;
    /**
     * The SwipeToLoadLayout is only held; this class sets no refresh or load listener on it.
     */
    public final SwipeToLoadLayout swipeLayout;
    public final ViewAnimator bottomFlipper;
    protected View.OnClickListener clickHandler;

    /**
     * Twenty views follow fieldCount. Same-typed runs, such as text through authorText or timeText
     * and statusText, compile in any order and would then bind the wrong views.
     */
    protected ProfileCardBinding2(Object component, View root, int fieldCount, ViewAnimator flipper, AppCompatTextView text, AppCompatTextView subtitleText,
                                  AppCompatTextView dateText, AppCompatTextView countText, AppCompatTextView authorText, CircleImageView image, AppCompatTextView timeText,
                                  AppCompatTextView statusText, ViewAnimator contentFlipper, ViewAnimator flipper3, AppCompatTextView emptyText, AppCompatImageView coverImage,
                                  RelativeLayout layout, ViewAnimator flipper4, AppCompatTextView moreText, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout,
                                  ViewAnimator bottomFlipper) {
        super(component, root, fieldCount);
        this.titleFlipper = flipper;
        this.titleText = text;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.authorText = authorText;
        this.avatarImage = image;
        this.timeText = timeText;
        this.statusText = statusText;
        this.contentFlipper = contentFlipper;
        this.listFlipper = flipper3;
        this.emptyText = emptyText;
        this.coverImage = coverImage;
        this.headerLayout = layout;
        this.footerFlipper = flipper4;
        this.moreText = moreText;
        this.divider = divider;
        this.monitorView = monitorView;
        this.swipeLayout = swipeLayout;
        this.bottomFlipper = bottomFlipper;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
