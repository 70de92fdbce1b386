/*
 * Abstract binding that holds twenty view references for a navigator header layout, plus a
 * bindable click listener. The constructor assigns each reference exactly once, and every field is
 * final. Fifteen fields are marked @NonNull and the last five are not. A concrete subclass
 * resolves the views and implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.cursor.library.CursorView2;

import android.widget.TextView;
import android.widget.ImageView;
public abstract class NavigatorHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final AppCompatImageView moreImage;

    @NonNull
    public final AppCompatImageView shareImage;

    /**
     * The type is a CursorView2 from an external library.
     */
    @NonNull
    public final CursorView2 cursorView;

    /**
     * pager and the later viewPager are two separate ViewPager2 fields, assigned from two separate
     * constructor parameters.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final AppCompatTextView tabText;

    @NonNull
    public final AppCompatImageView tabIcon;

    /**
     * This is the navigator package's own StatusBar view type.
     */
    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final ConstraintLayout footerLayout;
    public final TextView balanceLabel;
    public final TextView balanceText;
    public final ImageView bodyImage;
    public final ImageView headerImage;
    public final ViewPager2 viewPager;

    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * There are twenty positional parameters, and many neighbours share a type, such as the
     * AppCompatImageView runs and the two ViewPager2 parameters. A wrong order compiles but binds
     * the wrong views.
     */
    protected NavigatorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, 
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatImageView backImage, AppCompatImageView moreImage,
            AppCompatImageView shareImage, CursorView2 cursorView, ViewPager2 pager,
            AppCompatTextView tabText, AppCompatImageView tabIcon, StatusBar statusBar,
            AppCompatTextView nameText, ConstraintLayout headerLayout,
            AppCompatImageView avatarImage, AppCompatImageView badgeImage,
            ConstraintLayout footerLayout, TextView balanceLabel, TextView balanceText, ImageView bodyImage, ImageView headerImage, ViewPager2 viewPager) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.shareImage = shareImage;
        this.cursorView = cursorView;
        this.pager = pager;
        this.tabText = tabText;
        this.tabIcon = tabIcon;
        this.statusBar = statusBar;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.balanceLabel = balanceLabel;
        this.balanceText = balanceText;
        this.bodyImage = bodyImage;
        this.headerImage = headerImage;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
