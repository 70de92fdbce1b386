/*
 * Concrete binding for a linear-layout root holding a MuxGridView, a frame layout and a GridView,
 * whose only bound value is a click handler applied to the frame layout. setClickHandler stores
 * the handler, sets dirty bit 0 and requests a rebind. executeBindings later takes and clears the
 * flags under the lock and applies the handler when bit 0 or bit 1 is set, and invalidateAll
 * forces bit 1 so the handler is reapplied.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.widget.GridView;
public class MuxGridBinding4 extends MuxGridFrameBinding {

	@Nullable
	private static final IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	// bit 0: click handler changed, bit 1: full rebind requested
	private long dirtyFlags = -1;

	@NonNull
	private final LinearLayout rootLayout;

	static {
		sIncludes = null;
		// The one view found by id rather than by tag lands in slot 2 when mapBindings fills the
		// array.
		sViewsWithIds = new SparseIntArray();
		// view id mapped to its binding index
		sViewsWithIds.put(2131365361, 2);
	}

	public MuxGridBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
		// The 4 sizes the bindings array: slots 0 to 3, each cast in the private constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
		// Reading and resetting under the lock means a setter that runs afterwards leaves its bit
		// set for the next pass.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		View.OnClickListener clickHandler = this.clickHandler;
		// Mask 0x3 covers both bits: after invalidateAll alone the flags are 0x2, 0x2 & 0x3 = 0x2,
		// so the listener is set again; after a new handler on top of that, 0x3 also passes.
		if ((dirtyFlags & 0x3L) != 0) {
			frameLayout.setOnClickListener(clickHandler);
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

	private MuxGridBinding4(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.drarorel.client.widget.muxview.MuxGridView) bindings[2]
			, (android.widget.FrameLayout) bindings[1]
		, (GridView) bindings[3]);
		this.frameLayout.setTag(null);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
