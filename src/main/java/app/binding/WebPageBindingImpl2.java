/*
 * Applies one click listener to a loading view and a refresh icon in a page that also holds a
 * switcher and a WebView. mapBindings fills 5 slots: the root at 0, slots 1 and 2 by binding tag,
 * and slots 3 and 4 by view id. setClickListener sets 0x1 and invalidateAll sets 0x2, and a pass
 * re-applies the listener when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class WebPageBindingImpl2 extends WebPageBinding15 {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.actionBtnText2, 3);
		sViewsWithIds.put(R.id.webView, 4);
	}

	/**
	 * Starts with all bits set and is reduced to 0x2 by invalidateAll in the constructor.
	 */
	private long mDirtyFlags = -1L;

	public WebPageBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
		// The mask is read and cleared under the lock so that a concurrent setClickListener is not
		// lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		View.OnClickListener clickListener = mListener;

		// Example: a mask of 0x1 gives 0x1 & 0x3 = 0x1, so both views get the current listener.
		if ((dirtyFlags & 0x3L) != 0) {
			this.loadingView.setOnClickListener(clickListener);
			this.refreshIcon.setOnClickListener(clickListener);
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
	 * Root LinearLayout from slot 0, which the superclass constructor does not take.
	 */
	@NonNull
	private final android.widget.LinearLayout contentLayout;

	private WebPageBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.view.View) bindings[3]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (android.widget.ViewAnimator) bindings[2]
			, (android.webkit.WebView) bindings[4]
			);
		this.contentLayout = (android.widget.LinearLayout) bindings[0];
		this.contentLayout.setTag(null);
		this.refreshIcon.setTag(null);
		this.switcher.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

}
