/*
 * Concrete binding for a constraint layout holding four text views and no bound variables.
 * mapBindings fills a five-slot array, with the root at slot 0 and the four texts found by id in
 * slots 1 to 4. The private constructor passes the texts to the parent in reverse slot order,
 * clears the root's tag and schedules one pass, which only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class QuadTextBinding extends TextQuadBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// bit 1: full rebind requested
	private long dirtyFlags = -1;

	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		sIncludes = null;
		// Each id maps a view to its slot; slots must stay below the size 5 given to mapBindings.
		sViewsWithIds = new SparseIntArray();
		// view ids mapped to their binding indices
		sViewsWithIds.put(2131371861, 1);
		sViewsWithIds.put(2131371860, 2);
		sViewsWithIds.put(2131371859, 3);
		sViewsWithIds.put(2131371858, 4);
	}

	public QuadTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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

	private QuadTextBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		// Slot 4 becomes the parent's first text argument and slot 1 its last; reordering here
		// changes which field holds which view.
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[1]
		);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
