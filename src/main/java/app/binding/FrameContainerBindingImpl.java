/*
 * Binding for a layout whose only view is a FrameLayout root, with no variables or listeners to
 * apply. The private constructor maps that single slot, clears its tag and marks the mask dirty,
 * so the first pass only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameContainerBindingImpl extends FrameBinding4 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	/**
	 * Starts with all bits set; invalidateAll in the constructor sets it to 0x1.
	 */
	private long mDirtyFlags = -1L;

	public FrameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound here, so a pass only clears the mask, after which hasPendingBindings
		// returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The superclass is given 0 local fields, so there are no observed fields to react to.
		return false;
	}

	private FrameContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (FrameLayout) bindings[0]
			);
		this.frameContainer.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
