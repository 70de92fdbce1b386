/*
 * Holds final references to one screen's views, each supplied once by a subclass constructor, plus
 * a slot for a click listener. The constructor passes the binding component, root view and
 * observed-field count on to ViewDataBinding, then stores each view. Subclasses decide which views
 * receive the listener when they implement setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    /**
     * Holds a CollapsingHeaderBinding object rather than a view, so the views inside that part are
     * reached through that object's own members.
     */
    @NonNull
    public final CollapsingHeaderBinding userInfo;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatImageView badgeIcon;

    /**
     * Also a binding object rather than a view; its views are reached through its members.
     */
    @NonNull
    public final ReloadLayoutBinding4 titleBar;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RelativeLayout infoRow;

    @NonNull
    public final ViewAnimator detailSwitcher;

    @NonNull
    public final View divider;

    /**
     * This class never reads the listener, so applying it to views is left entirely to the
     * subclass.
     */
    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Arguments arrive in the same order as the fields they fill. Swapping two arguments of the
     * same type, such as the three icon views, would compile but bind the wrong views.
     */
    protected AvatarBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , CollapsingHeaderBinding UserInfo, AppCompatImageView IconOne, AppCompatImageView IconTwo, AppCompatImageView IconThree, FrameLayout Frame, CircleImageView Avatar, AppCompatImageView BadgeIcon, ReloadLayoutBinding4 TitleBar, StatusBar StatusBar, ViewAnimator Switcher, TextView NameText, RelativeLayout InfoRow, ViewAnimator DetailSwitcher, View Divider) {
        super(bindingComponent, root, localFieldCount);
        this.userInfo = UserInfo;
        this.iconOne = IconOne;
        this.iconTwo = IconTwo;
        this.iconThree = IconThree;
        this.frame = Frame;
        this.avatar = Avatar;
        this.badgeIcon = BadgeIcon;
        this.titleBar = TitleBar;
        this.statusBar = StatusBar;
        this.switcher = Switcher;
        this.nameText = NameText;
        this.infoRow = InfoRow;
        this.detailSwitcher = DetailSwitcher;
        this.divider = Divider;
    }

}
