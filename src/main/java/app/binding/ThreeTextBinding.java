/*
 * Concrete binding that attaches one click handler to a clickable layout within a root linear
 * layout that also holds a frame, a text view and a relative layout. setClickHandler records the
 * handler and dirty bit 0, then requests a rebind. executeBindings snapshots and clears the flags
 * under the lock and sets the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ThreeTextBinding extends RelativeBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// bit 0: click handler changed, bit 1: full rebind requested
	private long dirtyFlags = -1;

	static {
		sIncludes = null;
		// Slots 2 to 4 are filled by id; slots 0 and 1 come from binding tags, which the two
		// setTag(null) calls below clear.
		sViewsWithIds = new SparseIntArray();
		// view ids mapped to their binding indices
		sViewsWithIds.put(2131365946, 2);
		sViewsWithIds.put(2131365945, 3);
		sViewsWithIds.put(2131365944, 4);
	}

	public ThreeTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	@Override
	public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
		this.clickHandler = clickHandler;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener clickHandler = this.clickHandler;
		// Example: invalidateAll leaves 0x2, and a later setClickHandler makes it 0x3; the pass
		// sees 0x3 & 0x3 != 0, sets the listener and leaves the flags at 0, so hasPendingBindings
		// then returns false.
		if ((dirtyFlags & 0x3L) != 0) {
			clickLayout.setOnClickListener(clickHandler);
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

	private ThreeTextBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[0]
			, (android.widget.FrameLayout) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.RelativeLayout) bindings[2]
			, (android.widget.LinearLayout) bindings[1]
		);
		this.rootLayout.setTag(null);
		this.clickLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
