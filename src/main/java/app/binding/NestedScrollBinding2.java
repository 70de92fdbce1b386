/*
 * Keeps final references to a screen built around a QMUIContinuousNestedScrollLayout: a switcher,
 * back and share images, a content layout, a nested title-bar binding, a shadow view and three
 * icons. The constructor stores all of them once after ViewDataBinding is initialised. A subclass
 * supplies setClickListener for the protected listener field.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout;

public abstract class NestedScrollBinding2 extends ViewDataBinding {

    @NonNull
    public final ViewAnimator switcher;

    @NonNull
    public final AppCompatImageView backImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final QMUIContinuousNestedScrollLayout nestedLayout;

    /**
     * Holds a ReloadLayoutBinding4 object, not a view; its views are reached through that object's
     * members.
     */
    @NonNull
    public final ReloadLayoutBinding4 titleBar;

    @NonNull
    public final AppCompatImageView shareIcon;

    @NonNull
    public final View shadowView;

    @NonNull
    public final AppCompatImageView iconOne;

    @NonNull
    public final AppCompatImageView iconTwo;

    @NonNull
    public final AppCompatImageView iconThree;

    protected View.OnClickListener clickListener;


    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    /**
     * Ten view arguments follow the ViewDataBinding ones. The five AppCompatImageView parameters
     * share a type, so their order alone decides which field each one fills.
     */
    protected NestedScrollBinding2(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , ViewAnimator Switcher, AppCompatImageView BackImage, ConstraintLayout ContentLayout, QMUIContinuousNestedScrollLayout NestedLayout, ReloadLayoutBinding4 TitleBar, AppCompatImageView ShareIcon, View ShadowView, AppCompatImageView IconOne, AppCompatImageView IconTwo, AppCompatImageView IconThree) {
        super(bindingComponent, root, localFieldCount);
        this.switcher = Switcher;
        this.backImage = BackImage;
        this.contentLayout = ContentLayout;
        this.nestedLayout = NestedLayout;
        this.titleBar = TitleBar;
        this.shareIcon = ShareIcon;
        this.shadowView = ShadowView;
        this.iconOne = IconOne;
        this.iconTwo = IconTwo;
        this.iconThree = IconThree;
    }

}
