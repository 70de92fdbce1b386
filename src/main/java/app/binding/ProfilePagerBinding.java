/*
 * Holds typed references to a profile screen. It has a header with back and settings icons, a
 * round avatar image, name and level labels and a badge icon, plus a tab row and a ViewPager
 * below. All are assigned once in the protected constructor. The subclass implements
 * setClickListener so one listener can serve the clickable header views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanvarix.cursor.library.CursorView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfilePagerBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final CircleImageView avatarImage;
    public final AppCompatImageView settingsIcon;
    public final AppCompatTextView nameText;
    public final AppCompatImageView vipIcon;
    public final AppCompatTextView levelText;
    public final ConstraintLayout headerLayout;
    /**
     * A custom view kept beside the tab row. Any coupling between it and the pager's position has
     * to be made by the caller, since this class adds none.
     */
    public final CursorView cursorView;
    public final ConstraintLayout tabLayout;
    public final AppCompatTextView tabText;
    /**
     * A ViewPager shows nothing until an adapter is set, and this class sets none.
     */
    public final ViewPager viewPager;

    protected View.OnClickListener clickListener;

    /**
     * Three image-icon parameters and several text parameters share types, so the order must match
     * the assignments below or a swap would still compile.
     */
    protected ProfilePagerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, CircleImageView avatarImage, AppCompatImageView settingsIcon, AppCompatTextView nameText, AppCompatImageView vipIcon, AppCompatTextView levelText, ConstraintLayout headerLayout, CursorView cursorView, ConstraintLayout tabLayout, AppCompatTextView tabText, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.avatarImage = avatarImage;
        this.settingsIcon = settingsIcon;
        this.nameText = nameText;
        this.vipIcon = vipIcon;
        this.levelText = levelText;
        this.headerLayout = headerLayout;
        this.cursorView = cursorView;
        this.tabLayout = tabLayout;
        this.tabText = tabText;
        this.viewPager = viewPager;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
