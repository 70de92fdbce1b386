/*
 * Holds typed handles for a panel with a close icon, title and subtitle, an icon, a RecyclerView,
 * a view animator, a footer and several buttons. Three of the buttons are typed only as View, so
 * callers can attach listeners or change visibility but need a cast for anything type-specific.
 * The constructor fills all fifteen final fields in order, and setClickListener is left to a
 * concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding4 extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final AppCompatImageView closeIcon;

	@NonNull
	public final View divider;

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView subtitleText;

	@NonNull
	public final ImageView iconImage;

	@NonNull
	public final RecyclerView recyclerList;

	@NonNull
	public final ViewAnimator animator;

	@NonNull
	public final ConstraintLayout footerLayout;
    public final View backButton;
    public final View changeButton;
    public final TextView followAllButton;
    public final ImageView loadingIcon;
    public final View refreshButton;

	/**
	 * Left null by this class; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * divider, backButton, changeButton and refreshButton share the View type, and titleText,
	 * subtitleText and followAllButton share TextView, so a swapped argument compiles unnoticed.
	 */
	protected RecyclerPanelBinding4(Object bindingComponent, View view, int localFieldCount,
			ConstraintLayout rootLayout, AppCompatImageView closeIcon, View divider, FrameLayout contentFrame,
			TextView titleText, TextView subtitleText, ImageView iconImage, RecyclerView recyclerList,
			ViewAnimator animator, ConstraintLayout footerLayout, View backButton, View changeButton, TextView followAllButton, ImageView loadingIcon, View refreshButton) {

		super(bindingComponent, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.closeIcon = closeIcon;
		this.divider = divider;
		this.contentFrame = contentFrame;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.iconImage = iconImage;
		this.recyclerList = recyclerList;
		this.animator = animator;
		this.footerLayout = footerLayout;
        this.backButton = backButton;
        this.changeButton = changeButton;
        this.followAllButton = followAllButton;
        this.loadingIcon = loadingIcon;
        this.refreshButton = refreshButton;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
