/*
 * Holds typed handles for a root constraint layout, a content frame, a footer row and its text,
 * each passed in already resolved and kept in a final field; setClickListener is left to a
 * concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameListBinding extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout rootLayout;

	@NonNull
	public final FrameLayout contentFrame;

	@NonNull
	public final LinearLayout footerLayout;

	@NonNull
	public final TextView footerText;

	/**
	 * Left null here; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	protected FrameListBinding(Object bindingComponent, View view, int localFieldCount,
			ConstraintLayout rootLayout, FrameLayout contentFrame, LinearLayout footerLayout,
			TextView footerText) {

		super(bindingComponent, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.contentFrame = contentFrame;
		this.footerLayout = footerLayout;
		this.footerText = footerText;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
