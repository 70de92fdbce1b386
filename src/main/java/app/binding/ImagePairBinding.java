/*
 * Holds typed handles for a layout with two icons, two frames, an arrow image, a title, a footer
 * row and a badge frame. The constructor stores each resolved view in a final field in parameter
 * order, and the subclass implementing setClickListener decides which views react to clicks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

	@NonNull
	public final ImageView firstIcon;

	@NonNull
	public final ImageView backIcon;

	@NonNull
	public final FrameLayout firstFrame;

	@NonNull
	public final FrameLayout secondFrame;

	@NonNull
	public final AppCompatImageView arrowImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final FrameLayout badgeFrame;

	protected View.OnClickListener clickListener;

	/**
	 * firstIcon and backIcon, and the three FrameLayout parameters, are same-typed neighbours, so
	 * swapping them compiles but binds the wrong view.
	 */
	protected ImagePairBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstIcon,
			ImageView backIcon, FrameLayout firstFrame, FrameLayout secondFrame, AppCompatImageView arrowImage,
			TextView titleText, LinearLayout footerLayout, FrameLayout badgeFrame) {

		super(bindingComponent, view, localFieldCount);
		this.firstIcon = firstIcon;
		this.backIcon = backIcon;
		this.firstFrame = firstFrame;
		this.secondFrame = secondFrame;
		this.arrowImage = arrowImage;
		this.titleText = titleText;
		this.footerLayout = footerLayout;
		this.badgeFrame = badgeFrame;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
