/*
 * Holds three nested bindings for included layouts and a ViewAnimator, each stored once in a final
 * field by the constructor; setClickListener is left to a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TripleViewBinding extends ViewDataBinding {

	@NonNull
	public final AppBarRecyclerBinding firstView;

	@NonNull
	public final TextPairBinding2 secondView;

	@NonNull
	public final ListPageBinding15 thirdView;

	/**
	 * Shows one child at a time; nothing in this class changes which child is displayed.
	 */
	@NonNull
	public final ViewAnimator animator;

	protected View.OnClickListener clickListener;

	protected TripleViewBinding(Object bindingComponent, View view, int localFieldCount,
			AppBarRecyclerBinding firstView, TextPairBinding2 secondView, ListPageBinding15 thirdView,
			ViewAnimator animator) {

		super(bindingComponent, view, localFieldCount);

		this.firstView = firstView;
		this.secondView = secondView;
		this.thirdView = thirdView;
		this.animator = animator;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
