/*
 * Binds a click listener to the back button, the menu button, a shadow view and an included
 * toolbar binding, and holds references to the status views and a second included content binding.
 * Two static blocks register the includes on one 9-slot table: the content layout inside the root
 * at slot 8, and a second layout inside slot 3 at slot 5. Bit 0x1 records a change for local field
 * 0, 0x2 a new listener and 0x4 a full invalidation. Only the last two make the pass re-apply the
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class OpenSisBindingImpl extends ToolbarBinding8 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
	static {
	    // Static blocks run in textual order, so this include is registered before the one in the
	    // later block; the two write different entries of the same table.
	    sIncludes.setIncludes(0, new String[]{"include_activity_open_sis_content"}, new int[]{8}, new int[]{com.drarorel.client.R.layout.include_activity_open_sis_content});
	}
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(3, new String[]{"include_activity_open_sis"}, new int[]{5}, new int[]{R.layout.include_activity_open_sis});
		// Views found by id: the view at slot 4 and the two status views at slots 6 and 7.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.pas2_redo, 4);
		sViewsWithIds.put(R.id.statusLayout, 6);
		sViewsWithIds.put(R.id.statusBarLayout, 7);
	}

	/**
	 * Starts with all bits set; invalidateAll in the constructor sets it to 0x4.
	 */
	private long mDirtyFlags = -1L;

	public OpenSisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
	}

	private boolean onChangeViewModel(@Nullable DetailPanelBinding2 ViewModel, int fieldId) {
		// Only fieldId 0 sets bit 0x1; any other id reports no change.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setClickListener(@Nullable View.OnClickListener clickListener) {
		this.mListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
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

		// 0x6 is the listener bit 0x2 plus the invalidation bit 0x4. A mask of only 0x1 skips the
		// listener calls but still reaches the pass below.
		if ((dirtyFlags & 0x6L) != 0) {
			this.toolbarInclude.setClickListener(clickListener);
			this.backButton.setOnClickListener(clickListener);
			this.menuButton.setOnClickListener(clickListener);
			this.shadowView.setOnClickListener(clickListener);
		}
		// Runs the included toolbar binding's own pass on every call, after its listener has been
		// set above.
		executeBindingsOn(toolbarInclude);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (toolbarInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		// The toolbar binding is invalidated as well, so it redoes all of its bindings on the next
		// pass.
		toolbarInclude.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeViewModel((DetailPanelBinding2)object, fieldId);
		}
		return false;
	}

	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout35;

	private OpenSisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 1
			, (app.binding.DetailPanelBinding2) bindings[5]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (android.view.View) bindings[4]
			, (android.widget.ViewAnimator) bindings[3]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
			, (com.drarorel.client.core.navigator.view.StatusBar) bindings[6]
			, (IncludeActivityOpenSisContentBinding) bindings[8]);
		this.backButton.setTag(null);
		this.menuButton.setTag(null);
		this.rootLayout35 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout35.setTag(null);
		this.switcher.setTag(null);
		// Sends the toolbar binding's rebind requests through this binding.
		setContainedBinding(this.toolbarInclude);
		setRootTag(root);
		// Called last because it uses toolbarInclude and schedules a pass.
		invalidateAll();
	}

}
