/*
 * Applies one click listener to three views of a card layout and keeps a reference to its root
 * toolbar layout. mapBindings fills 9 slots: slot 0 is the root, slots 1 to 3 come from binding
 * tags and slots 4 to 8 from the ids below. Changing the listener sets 0x1 and invalidation sets
 * 0x2. executeBindings applies the listener to all three views whenever either bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class MonitorListBindingImpl extends MonitorCardBinding9 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.footerClear, 4);
		sViewsWithIds.put(R.id.result_complete, 5);
		sViewsWithIds.put(R.id.oneTitle, 6);
		sViewsWithIds.put(R.id.oneValue, 7);
		sViewsWithIds.put(R.id.oneLabel, 8);
	}

	/**
	 * All bits are set at first; the constructor's invalidateAll replaces this with 0x2, so the
	 * first pass applies the listener.
	 */
	private long mDirtyFlags = -1L;

	public MonitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		// Only the field changes here; the three views keep their old listener until the scheduled
		// pass runs.
		this.mListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// The mask is read and cleared under the lock, so a flag set concurrently is kept for the
		// next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickListener = mListener;

		// Example: after invalidateAll and then setClickListener the mask is 0x2 | 0x1 = 0x3, and
		// one pass applies the newest listener to all three views.
		if ((dirtyFlags & 0x3L) != 0) {
			this.closeIcon.setOnClickListener(clickListener);
			this.layoutRoot.setOnClickListener(clickListener);
			this.actionText.setOnClickListener(clickListener);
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
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Root view from slot 0, kept privately because the superclass constructor is not given it.
	 */
	@NonNull
	private final androidx.appcompat.widget.LinearLayoutCompat toolbarLayout;

	private MonitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (com.lanvarix.monitor.library.view.MonitorView) bindings[8]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
			, (com.lanvarix.monitor.library.view.MonitorView) bindings[7]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			);
		this.closeIcon.setTag(null);
		this.layoutRoot.setTag(null);
		this.actionText.setTag(null);
		this.toolbarLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.toolbarLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
