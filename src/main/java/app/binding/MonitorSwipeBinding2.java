/*
 * Holds typed handles for a container, a title, a divider, a MonitorView, a SwipeToLoadLayout and
 * a ViewAnimator, each resolved elsewhere and passed to the constructor. The fields are final, so
 * the set of views is fixed for the binding's lifetime, and a subclass supplies setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanvarix.monitor.library.view.MonitorView;
import com.lanvarix.swipe.library.SwipeToLoadLayout;

public abstract class MonitorSwipeBinding2 extends ViewDataBinding {

	@NonNull
	public final ConstraintLayout container;

	@NonNull
	public final AppCompatTextView titleView;

	@NonNull
	public final View divider;

	@NonNull
	public final MonitorView monitorView;

	@NonNull
	public final SwipeToLoadLayout swipeLayout;

	/**
	 * A ViewAnimator shows one child at a time; nothing in this class changes which child is
	 * displayed.
	 */
	@NonNull
	public final ViewAnimator animator;

	/**
	 * Left null here; only a subclass or code in this package can assign it.
	 */
	protected View.OnClickListener clickListener;

	protected MonitorSwipeBinding2(Object bindingComponent, View view, int localFieldCount, ConstraintLayout container,
			AppCompatTextView titleView, View divider, MonitorView monitorView, SwipeToLoadLayout swipeLayout,
			ViewAnimator animator) {

		super(bindingComponent, view, localFieldCount);
		this.container = container;
		this.titleView = titleView;
		this.divider = divider;
		this.monitorView = monitorView;
		this.swipeLayout = swipeLayout;
		this.animator = animator;
	}

	public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
