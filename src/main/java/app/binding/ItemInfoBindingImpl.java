/*
 * Binds one click listener to a single label in an information layout whose other views are only
 * held as references. The constructor maps 21 slots: slots 0 and 1 come from binding tags and
 * slots 2 to 20 from the view ids listed below. setClickListener and invalidateAll each set a bit.
 * executeBindings takes and clears the mask under the lock and re-applies the listener if either
 * bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ItemInfoBindingImpl extends DetailInfoBinding3 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Each id maps a view that has no binding tag to its slot in the bindings array.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.labelA, 2);
		sViewsWithIds.put(R.id.valueA, 3);
		sViewsWithIds.put(R.id.labelB, 4);
		sViewsWithIds.put(R.id.valueB, 5);
		sViewsWithIds.put(R.id.labelC, 6);
		sViewsWithIds.put(R.id.labelD, 7);
		sViewsWithIds.put(R.id.valueC, 8);
		sViewsWithIds.put(R.id.boxE, 9);
		sViewsWithIds.put(R.id.labelE, 10);
		sViewsWithIds.put(R.id.labelG, 11);
		sViewsWithIds.put(R.id.orgSNHead, 12);
		sViewsWithIds.put(R.id.researcherHead, 13);
		sViewsWithIds.put(R.id.researcherView, 14);
		sViewsWithIds.put(R.id.valueEs, 15);
		sViewsWithIds.put(R.id.fundHead, 16);
		sViewsWithIds.put(R.id.fundView, 17);
		sViewsWithIds.put(R.id.valueFs, 18);
		sViewsWithIds.put(R.id.valueG, 19);
		sViewsWithIds.put(R.id.abstractHead, 20);
	}

	/**
	 * 0x1 means the listener changed and 0x2 means a full invalidation. The initial all-ones value
	 * is replaced by 0x2 in the constructor.
	 */
	private long mDirtyFlags = -1L;

	public ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		// The listener is stored now and applied to the label on the next pass that requestRebind
		// schedules.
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

		// 0x3 covers both bits. Example: right after construction the mask is 0x2, and 0x2 & 0x3 =
		// 0x2, so the label gets the listener, possibly null, before any setClickListener call.
		if ((dirtyFlags & 0x3L) != 0) {
			this.labelOne.setOnClickListener(clickListener);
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
			// Assigned rather than OR'd, since 0x2 alone already reaches the listener block.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No local fields are observed, as the count of 0 passed to the superclass shows.
		return false;
	}

	private ItemInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (LinearLayout) bindings[0]
			, (TextView) bindings[14]
			, (TextView) bindings[15]
			, (TextView) bindings[11]
			, (TextView) bindings[10]
			, (TextView) bindings[7]
			, (TextView) bindings[6]
			, (TextView) bindings[20]
			, (TextView) bindings[4]
			, (View) bindings[3]
			, (RelativeLayout) bindings[2]
			, (View) bindings[5]
			, (TextView) bindings[19]
			, (LinearLayout) bindings[18]
			, (LinearLayout) bindings[12]
			, (TextView) bindings[1]
			, (TextView) bindings[9]
			, (TextView) bindings[8]
			, (TextView) bindings[16]
			, (TextView) bindings[17]
			, (TextView) bindings[13]
			);
		// Only the two views found by binding tag have their tags cleared; views found by id carry
		// no binding tag.
		this.container.setTag(null);
		this.labelOne.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
