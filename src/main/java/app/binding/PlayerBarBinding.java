/*
 * Abstract binding for a player bar layout. It holds views and three nested binding objects, plus
 * a click listener field that a generated subclass applies. All references are final and set once
 * in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBarBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final ViewAnimator switcher;
    public final TextView titleText;
    /**
     * Typed as LoginFormBinding5 instead of a view. The same holds for seekBar and volumeBar, so
     * their views are reached through these objects.
     */
    public final LoginFormBinding5 controls;
    public final TwoTextBinding seekBar;
    public final FrameLayout container;
    public final EditFormBinding10 volumeBar;

    public final RelativeLayout footerLayout;
    /**
     * Read by the subclass when its bindings run, after setClickListener stores it.
     */
    protected View.OnClickListener clickListener;

    /**
     * Eight references follow localFieldCount. Their order must match the subclass's casts, or the
     * wrong object ends up behind a field.
     */
    protected PlayerBarBinding(Object bindingComponent, View view, int localFieldCount
            , ImageView coverImage
            , ViewAnimator switcher
            , TextView titleText
            , LoginFormBinding5 controls
            , TwoTextBinding seekBar
            , FrameLayout container
            , EditFormBinding10 volumeBar
            , RelativeLayout footerLayout
    ) {
        super(bindingComponent, view, localFieldCount);
        this.coverImage = coverImage;
        this.switcher = switcher;
        this.titleText = titleText;
        this.controls = controls;
        this.seekBar = seekBar;
        this.container = container;
        this.volumeBar = volumeBar;
        this.footerLayout = footerLayout;
    }

    /**
     * Implementations store the listener and schedule the pass that attaches it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
