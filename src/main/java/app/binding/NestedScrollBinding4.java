/*
 * Holds final references to a nested-scroll page's icons, content layout, continuous nested scroll
 * layout, shadow view and state switcher. It also holds the binding of an included progress header
 * and a bindable click listener. The subclass builds the views and the included binding, passes
 * them to the protected constructor, and implements setClickListener.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding4 extends ViewDataBinding {
    /**
     * Bindable and protected, so only the subclass reads it when applying the listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * progressHeader is a whole binding, not a view, so its own views are reached through it. The
     * six AppCompatImageView parameters can be swapped without a compile error.
     */
    protected NestedScrollBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView topIcon, android.widget.ViewAnimator stateSwitcher, androidx.appcompat.widget.AppCompatImageView closeIcon, androidx.constraintlayout.widget.ConstraintLayout contentLayout, com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout nestedLayout, ReloadLayoutBinding4 progressHeader, androidx.appcompat.widget.AppCompatImageView arrowIcon, android.view.View shadowView, androidx.appcompat.widget.AppCompatImageView shareIcon, androidx.appcompat.widget.AppCompatImageView moreIcon, androidx.appcompat.widget.AppCompatImageView fabIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topIcon = topIcon;
        this.stateSwitcher = stateSwitcher;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.nestedLayout = nestedLayout;
        // Stored as passed, even if null, which the field's annotation permits.
        this.progressHeader = progressHeader;
        this.arrowIcon = arrowIcon;
        this.shadowView = shadowView;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.fabIcon = fabIcon;
    }

    /**
     * Implementations choose which icons receive the listener; the annotation allows null.
     */
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView topIcon;
    @androidx.annotation.NonNull
    public final android.widget.ViewAnimator stateSwitcher;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final com.lanvarix.nest.library.nested.QMUIContinuousNestedScrollLayout nestedLayout;
    /**
     * The only field marked Nullable, so callers must check it before reaching into the header's
     * views.
     */
    @Nullable
    public final ReloadLayoutBinding4 progressHeader;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
    @androidx.annotation.NonNull
    public final android.view.View shadowView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreIcon;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView fabIcon;
}
