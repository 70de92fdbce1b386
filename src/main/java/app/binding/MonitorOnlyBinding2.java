/*
 * Concrete binding for a layout holding only a MonitorView, with no variables to bind. The public
 * constructor has mapBindings collect the view into a one-slot array, and the private one hands it
 * to the parent and schedules an initial pass. executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MonitorOnlyBinding2 extends MonitorViewBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// bit 1: full rebind requested
	private long dirtyFlags = -1;

	public MonitorOnlyBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
		// With no includes and no id map, mapBindings finds the single view by its binding tag and
		// places it in slot 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int index, Object object, int fieldId) {
		return false;
	}

	private MonitorOnlyBinding2(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.lanvarix.monitor.library.view.MonitorView) bindings[0]
		);
		// Clears the binding tag mapBindings used to locate the view, freeing the tag for other
		// use.
		this.monitorView.setTag(null);
		setRootTag(root);
		// Sets the flags to 0x2, so hasPendingBindings reports true until the first pass runs.
		invalidateAll();
	}

}
