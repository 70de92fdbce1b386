/*
 * Applies a click listener to two icons and to an included reload layout, which sits inside the
 * ViewAnimator at slot 1 and is bound into slot 4. mapBindings fills 8 slots, and slots 5 to 7
 * come from view ids. setClickListener sets 0x1 and invalidateAll sets 0x2. Each pass re-applies
 * the listener when either bit is set, then always runs the included binding's pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ReloadMonitorBindingImpl extends MonitorPanelBinding28 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Registers the included layout with container slot 1 and binding slot 4.
		sIncludes.setIncludes(1, new String[]{"common_reload_layout"}, new int[]{4}, new int[]{R.layout.common_reload_layout});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.rightIcon, 5);
		sViewsWithIds.put(R.id.headerTitle, 6);
		sViewsWithIds.put(R.id.monitorView, 7);
	}

	/**
	 * Starts with all bits set, which the constructor's invalidateAll replaces with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ReloadMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.mListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickListener = mListener;

		if ((dirtyFlags & 0x3L) != 0) {
			// The included binding receives the listener through its own setClickHandler rather
			// than setOnClickListener.
			this.reloadLayout.setClickHandler(clickListener);
			this.leftIcon.setOnClickListener(clickListener);
			this.centerIcon.setOnClickListener(clickListener);
		}
		// Runs after the handler is set, so the included views get the new listener in the same
		// pass.
		executeBindingsOn(reloadLayout);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included layout counts as pending here.
		if (reloadLayout.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
		}
		// The included binding is invalidated as well, so the next pass redoes its bindings too.
		reloadLayout.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
	/**
	 * Kept here because the superclass constructor is not given the included binding.
	 */
	@NonNull
	private final app.binding.ReloadLayoutBinding4 reloadLayout;

	private ReloadMonitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[5]
			, (com.lanvarix.monitor.library.view.MonitorView) bindings[7]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[3]
			, (android.widget.ViewAnimator) bindings[1]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			);
		this.centerIcon.setTag(null);
		this.leftIcon.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		// Must be assigned before setContainedBinding and before invalidateAll, which calls
		// reloadLayout.invalidateAll and would fail on a null field.
		this.reloadLayout = (app.binding.ReloadLayoutBinding4) bindings[4];
		setContainedBinding(this.reloadLayout);
		this.switcher.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
