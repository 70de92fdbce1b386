/*
 * Holds the views of a large profile card layout as forty-nine public final fields. Most are
 * AppCompat text and image views and ConstraintLayouts, alongside a CircleImageView, a ViewPager2,
 * a TabLayout, a ViewAnimator and a nested ReloadLayoutBinding. The protected constructor only
 * assigns each argument to the field of the same name and passes localFieldCount on to
 * ViewDataBinding. There is no binding logic here: setListener is abstract, and the protected
 * listener field is left for an implementation to store the handler.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.widget.TextView;
import android.widget.ImageView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
public abstract class ProfileCardBinding extends ViewDataBinding {

    /**
     * This is the only non-final field, so an implementation of setListener can replace it at any
     * time after construction.
     */
    protected View.OnClickListener listener;

    public final AppCompatTextView nameView;
    public final AppCompatImageView avatarIcon;
    public final ConstraintLayout headerLayout;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView badgeIcon;
    public final ConstraintLayout bodyLayout;
    public final AppCompatTextView countView;
    public final AppCompatTextView labelView;
    /**
     * photoView comes from the de.hdodenhof CircleImageView library, which draws its image clipped
     * to a circle.
     */
    public final CircleImageView photoView;
    public final ConstraintLayout footerLayout;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView shareIcon;
    public final AppCompatTextView likeCountView;
    public final AppCompatImageView moreIcon;
    public final ConstraintLayout actionLayout;
    public final AppCompatTextView actionTextView;
    public final AppCompatTextView actionSubtitleView;
    public final AppCompatImageView replyIcon;
    public final ConstraintLayout replyLayout;
    public final AppCompatTextView timeView;
    public final AppCompatTextView dateView;
    public final AppCompatTextView statusView;
    public final AppCompatImageView statusIcon;
    public final ConstraintLayout statusLayout;
    public final AppCompatTextView tagView;
    public final AppCompatTextView tagView2;
    public final AppCompatTextView tagView3;
    public final AppCompatImageView tagIcon;
    public final ConstraintLayout tagLayout;
    public final AppCompatTextView extraView;
    public final AppCompatTextView extraView2;
    public final ConstraintLayout extraLayout;
    public final AppCompatTextView noteView;
    public final AppCompatTextView detailsView;
    /**
     * stateLayout is a binding object rather than a view, so the views of that nested layout are
     * reached through it.
     */
    public final ReloadLayoutBinding4 stateLayout;
    /**
     * A ViewAnimator shows one child at a time, and nothing in this class chooses which child that
     * is.
     */
    public final ViewAnimator animator;
    public final AppCompatTextView hintView;
    public final AppCompatTextView hintView2;
    public final AppCompatImageView closeIcon;
    public final ConstraintLayout closeLayout;
    public final AppCompatTextView closeView;
    /**
     * The fields from authorMarquee to titleMarquee use plain TextView, ImageView, ViewPager2 and
     * TabLayout types, so only the API of those declared types is available on them without a
     * cast.
     */
    public final TextView authorMarquee;
    public final ImageView avatarImage;
    public final TextView labelText;
    /**
     * ViewPager2 is the androidx pager built on RecyclerView, a different class from the
     * androidx.viewpager ViewPager that SearchPagerBinding uses.
     */
    public final ViewPager2 pager;
    public final TextView subtitleMarquee;
    public final TabLayout tabs;
    public final TextView titleMarquee;


    /**
     * All forty-nine arguments after localFieldCount are assigned by position, and many share a
     * type, such as the AppCompatTextView ones. A caller that shifts one argument still compiles
     * but binds every later field to the wrong view. The last seven parameters follow closeView
     * and match the last seven fields.
     */
    protected ProfileCardBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView nameView, AppCompatImageView avatarIcon, ConstraintLayout headerLayout, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatImageView badgeIcon, ConstraintLayout bodyLayout, AppCompatTextView countView, AppCompatTextView labelView, CircleImageView photoView, ConstraintLayout footerLayout, AppCompatImageView likeIcon, AppCompatImageView shareIcon, AppCompatTextView likeCountView, AppCompatImageView moreIcon, ConstraintLayout actionLayout, AppCompatTextView actionTextView, AppCompatTextView actionSubtitleView, AppCompatImageView replyIcon, ConstraintLayout replyLayout, AppCompatTextView timeView, AppCompatTextView dateView, AppCompatTextView statusView, AppCompatImageView statusIcon, ConstraintLayout statusLayout, AppCompatTextView tagView, AppCompatTextView tagView2, AppCompatTextView tagView3, AppCompatImageView tagIcon, ConstraintLayout tagLayout, AppCompatTextView extraView, AppCompatTextView extraView2, ConstraintLayout extraLayout, AppCompatTextView noteView, AppCompatTextView detailsView, ReloadLayoutBinding4 stateLayout, ViewAnimator animator, AppCompatTextView hintView, AppCompatTextView hintView2, AppCompatImageView closeIcon, ConstraintLayout closeLayout, AppCompatTextView closeView, TextView authorMarquee, ImageView avatarImage, TextView labelText, ViewPager2 pager, TextView subtitleMarquee, TabLayout tabs, TextView titleMarquee) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.avatarIcon = avatarIcon;
        this.headerLayout = headerLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeIcon = badgeIcon;
        this.bodyLayout = bodyLayout;
        this.countView = countView;
        this.labelView = labelView;
        this.photoView = photoView;
        this.footerLayout = footerLayout;
        this.likeIcon = likeIcon;
        this.shareIcon = shareIcon;
        this.likeCountView = likeCountView;
        this.moreIcon = moreIcon;
        this.actionLayout = actionLayout;
        this.actionTextView = actionTextView;
        this.actionSubtitleView = actionSubtitleView;
        this.replyIcon = replyIcon;
        this.replyLayout = replyLayout;
        this.timeView = timeView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.statusIcon = statusIcon;
        this.statusLayout = statusLayout;
        this.tagView = tagView;
        this.tagView2 = tagView2;
        this.tagView3 = tagView3;
        this.tagIcon = tagIcon;
        this.tagLayout = tagLayout;
        this.extraView = extraView;
        this.extraView2 = extraView2;
        this.extraLayout = extraLayout;
        this.noteView = noteView;
        this.detailsView = detailsView;
        // The nested binding is stored as passed, and this class does not call setContainedBinding
        // for it, unlike AcademicBinding, which registers its include.
        this.stateLayout = stateLayout;
        this.animator = animator;
        this.hintView = hintView;
        this.hintView2 = hintView2;
        this.closeIcon = closeIcon;
        this.closeLayout = closeLayout;
        this.closeView = closeView;
        this.authorMarquee = authorMarquee;
        this.avatarImage = avatarImage;
        this.labelText = labelText;
        this.pager = pager;
        this.subtitleMarquee = subtitleMarquee;
        this.tabs = tabs;
        this.titleMarquee = titleMarquee;
    }

    public abstract void setListener(View.OnClickListener listener);

}
