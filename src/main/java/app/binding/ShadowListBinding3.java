/*
 * Holds final references to the views of a list screen with a shadow layer, a RecyclerView, a
 * ViewAnimator and toolbar pieces, for a concrete subclass to supply. stateLayout is itself a
 * ReloadLayoutBinding4, the same type that ArticleDetailBinding gets from an included
 * common_reload_layout. It is a nested binding object rather than a view. There is no inflate
 * factory, so instances come only from a subclass, which also implements setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.widget.shadow.ShadowLayer;

import android.widget.LinearLayout;
import android.widget.TextView;
public abstract class ShadowListBinding3 extends ViewDataBinding {

    @NonNull
    public final FrameLayout firstFrameLayout;

    @NonNull
    public final ShadowLayer shadowLayer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final AppCompatImageView compatImageView;

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final LinearLayoutCompat firstLinearLayout;

    /**
     * A nested binding, not a view; reach the reload layout's views through this object rather
     * than through a view lookup.
     */
    @NonNull
    public final ReloadLayoutBinding4 stateLayout;

    @NonNull
    public final FrameLayout secondFrameLayout;

    @NonNull
    public final ViewAnimator viewAnimator;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView secondTextView;

    @NonNull
    public final LinearLayoutCompat secondLinearLayout;

    @NonNull
    public final LinearLayoutCompat thirdLinearLayout;
    public final LinearLayout actionBar;
    public final ImageView backIcon;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final TextView footerText;
    public final View toolbarLeft;
    public final View toolbarRight;

    /**
     * Only subclass code writes this field; this class never reads it.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Every field is set once, by position. Three LinearLayoutCompat, two FrameLayout and two
     * AppCompatTextView parameters share types, so a reordered argument compiles but points a
     * field at the wrong view.
     */
    protected ShadowListBinding3(Object bindingComponent, View root, int localFieldCount, FrameLayout firstFrameLayout, ShadowLayer shadowLayer, RecyclerView recyclerView, RelativeLayout relativeLayout, ImageView imageView, AppCompatImageView compatImageView, AppCompatTextView firstTextView, LinearLayoutCompat firstLinearLayout, ReloadLayoutBinding4 stateLayout, FrameLayout secondFrameLayout, ViewAnimator viewAnimator, ConstraintLayout constraintLayout, AppCompatTextView secondTextView, LinearLayoutCompat secondLinearLayout, LinearLayoutCompat thirdLinearLayout, LinearLayout actionBar, ImageView backIcon, LinearLayout contentLayout, TextView countText, TextView footerText, View toolbarLeft, View toolbarRight) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrameLayout = firstFrameLayout;
        this.shadowLayer = shadowLayer;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.imageView = imageView;
        this.compatImageView = compatImageView;
        this.firstTextView = firstTextView;
        this.firstLinearLayout = firstLinearLayout;
        this.stateLayout = stateLayout;
        this.secondFrameLayout = secondFrameLayout;
        this.viewAnimator = viewAnimator;
        this.constraintLayout = constraintLayout;
        this.secondTextView = secondTextView;
        this.secondLinearLayout = secondLinearLayout;
        this.thirdLinearLayout = thirdLinearLayout;
        this.actionBar = actionBar;
        this.backIcon = backIcon;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.footerText = footerText;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
    }

    /**
     * Abstract; the subclass decides which views, possibly including ones inside stateLayout,
     * receive the listener.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
