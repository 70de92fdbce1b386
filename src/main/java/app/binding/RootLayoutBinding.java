/*
 * Abstract binding whose only view reference is a root ConstraintLayout, plus a click listener
 * setter that subclasses implement.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
	protected RootLayoutBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
		, @NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout
		) {
		super(bindingComponent, root, localFieldCount);
		this.rootLayout = rootLayout;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

	/**
	 * Protected so that a concrete binding can hold and apply the listener in its pass.
	 */
	protected View.OnClickListener clickListener;
	@NonNull
	public final ConstraintLayout rootLayout;
}
