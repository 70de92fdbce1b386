/*
 * Holds typed handles for two icons, a title view, a view animator, two images and eight nested
 * bindings for included sub-layouts. The nested bindings give access to each included layout's own
 * views, and the animator shows one child at a time. The constructor assigns all fourteen final
 * fields in order, and a concrete subclass supplies setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
public abstract class ToolbarActionsBinding extends ViewDataBinding {

	@NonNull
	public final AppCompatImageView firstIcon;

	@NonNull
	public final AppCompatImageView secondIcon;

	@NonNull
	public final ViewAnimator animator;

	@NonNull
	public final AppCompatTextView titleView;

	@NonNull
	public final PlainViewBinding plainView;

	@NonNull
	public final SingleTextBinding singleText;

	@NonNull
	public final EditFormBinding2 editForm;

	@NonNull
	public final SimpleTextBinding simpleText;

	@NonNull
	public final PairTextBinding pairText;

	/**
	 * Despite its name this is a nested binding, not a text view; titleView above is the text
	 * view.
	 */
	@NonNull
	public final TitleTextBinding titleText;
    public final ImageView stepImage;
    public final ImageView titleBackground;
    public final IncludeActivityAuthorAuthenticationFailedLayoutBinding failedLayout;
    public final IncludeActivityAuthorAuthenticationSubmitLayoutBinding submitLayout;

	/**
	 * Left null by this class; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	/**
	 * The nested binding parameters have distinct types, but the AppCompatImageView pair and the
	 * ImageView pair can each be swapped without a compile error.
	 */
	protected ToolbarActionsBinding(Object bindingComponent, View view, int localFieldCount,
			AppCompatImageView firstIcon, AppCompatImageView secondIcon, ViewAnimator animator,
			AppCompatTextView titleView, PlainViewBinding plainView, SingleTextBinding singleText,
			EditFormBinding2 editForm, SimpleTextBinding simpleText, PairTextBinding pairText,
			TitleTextBinding titleText, ImageView stepImage, ImageView titleBackground, IncludeActivityAuthorAuthenticationFailedLayoutBinding failedLayout, IncludeActivityAuthorAuthenticationSubmitLayoutBinding submitLayout) {

		super(bindingComponent, view, localFieldCount);
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
		this.animator = animator;
		this.titleView = titleView;
		this.plainView = plainView;
		this.singleText = singleText;
		this.editForm = editForm;
		this.simpleText = simpleText;
		this.pairText = pairText;
		this.titleText = titleText;
        this.stepImage = stepImage;
        this.titleBackground = titleBackground;
        this.failedLayout = failedLayout;
        this.submitLayout = submitLayout;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
