/*
 * Concrete binding that sets one click handler on a text view inside a linear layout.
 * setClickHandler stores the handler in the parent's field, sets dirty bit 0 and schedules a
 * rebind. executeBindings takes and clears the flags under the lock, then applies the handler if
 * bit 0 or bit 1 is set. The constructor clears both views' binding tags and calls invalidateAll,
 * so the first pass applies the handler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class TextLinearBinding extends TextBinding {

	@Nullable
	private static final IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	// bit 0: click handler changed, bit 1: full rebind requested
	private long dirtyFlags = -1;

	@NonNull
	private final LinearLayout rootLayout;

	public TextLinearBinding(DataBindingComponent bindingComponent, @NonNull View root) {
		// No id-mapped views: mapBindings locates the root and the text view by their tags,
		// filling slots 0 and 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}

	@Override
	public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
		this.clickHandler = clickHandler;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Observers of property id 2 are told before the rebind is queued; requestRebind defers
		// executeBindings, so several calls in one frame fold into one pass.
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
		if ((dirtyFlags & 0x3L) != 0) {
			textView.setOnClickListener(clickHandler);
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

	private TextLinearBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
		);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.textView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
