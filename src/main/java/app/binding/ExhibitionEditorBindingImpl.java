/*
 * Binds one click listener to the page's state, back, cover and like views and to an included
 * player control binding, and tracks pending work in a bit mask. The public constructor has
 * mapBindings fill a 33-slot array. The private constructor passes those slots to the superclass,
 * clears their tags and calls invalidateAll to schedule the first pass. setClickListener,
 * invalidateAll and a change reported for local field 0 each set a bit under the object's lock.
 * executeBindings takes and clears the mask, re-applies the listener when bit 0x2 or 0x4 is set,
 * then runs the included binding's own pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

import android.widget.LinearLayout;
public class ExhibitionEditorBindingImpl extends ExhibitionPageBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(32);
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Registers the one included layout: the player control layout sits inside the view at
		// slot 3 and its binding is stored at slot 6.
		sIncludes.setIncludes(3, new String[]{"include_media_player_control_ugc_video"}, new int[]{6}, new int[]{R.layout.include_media_player_control_ugc_video});
		// Views without a binding tag are located by id and mapped to their slot in the bindings
		// array; slots 7 to 31 are filled this way.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.statusLayout, 7);
		sViewsWithIds.put(R.id.splitLayout, 8);
		sViewsWithIds.put(R.id.holder, 9);
		sViewsWithIds.put(R.id.infoLayout, 10);
		sViewsWithIds.put(R.id.lookLayout, 11);
		sViewsWithIds.put(R.id.lookTitle, 12);
		sViewsWithIds.put(R.id.lookButton, 13);
		sViewsWithIds.put(R.id.lookLabel, 14);
		sViewsWithIds.put(R.id.lookToggle, 15);
		sViewsWithIds.put(R.id.lookText, 16);
		sViewsWithIds.put(R.id.lookExpand, 17);
		sViewsWithIds.put(R.id.lookMark, 18);
		sViewsWithIds.put(R.id.videoMark, 19);
		sViewsWithIds.put(R.id.videoTitle, 20);
		sViewsWithIds.put(R.id.videoDesc, 21);
		sViewsWithIds.put(R.id.keymapLayout, 22);
		sViewsWithIds.put(R.id.keymapTitle, 23);
		sViewsWithIds.put(R.id.keymapButton, 24);
		sViewsWithIds.put(R.id.keymapLabel, 25);
		sViewsWithIds.put(R.id.keymapToggle, 26);
		sViewsWithIds.put(R.id.keymapExpand, 27);
		sViewsWithIds.put(R.id.keymapText, 28);
		sViewsWithIds.put(R.id.cmtHead, 29);
		sViewsWithIds.put(R.id.cmtListView, 30);
		sViewsWithIds.put(R.id.cmtComposeView, 31);
	}

	/**
	 * Bit mask of pending work: 0x1 comes from onChangeViewModel, 0x2 from setClickListener and
	 * 0x4 from invalidateAll. It starts with all bits set, and the private constructor's
	 * invalidateAll replaces that with 0x4.
	 */
	private long mDirtyFlags = -1L;

	public ExhibitionEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 33 is the size of the array that mapBindings fills, so every index cast in the private
		// constructor must be below it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
	}

	/**
	 * Reached through onFieldChange for local field 0. Only fieldId 0 sets bit 0x1; any other id
	 * is reported as no change.
	 */
	private boolean onChangeViewModel(@Nullable HomeBinding5 ViewModel, int fieldId) {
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
		// The listener is stored at once but reaches the views only in the next executeBindings,
		// which requestRebind schedules rather than runs.
		this.onClickListener = clickListener;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Reading and clearing the mask in one locked step means a flag set by another thread
		// after the read stays set for the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// The listener is captured in a local so that all five targets get the same value even if
		// setClickListener runs meanwhile.
		View.OnClickListener clickListener = onClickListener;

		// 0x6 covers the setClickListener and invalidateAll bits. Example: after setClickListener
		// alone the mask is 0x2, and 0x2 & 0x6 = 0x2, so the listeners are re-applied. A mask of
		// only 0x1 skips this block.
		if ((dirtyFlags & 0x6L) != 0) {
			this.animatorState.setOnClickListener(clickListener);
			this.imageBack.setOnClickListener(clickListener);
			this.imageCover.setOnClickListener(clickListener);
			this.imageLike.setOnClickListener(clickListener);
			this.playerControlBar.setClickListener(clickListener);
		}
		// The included binding's pass runs on every call, whatever the mask, so its own pending
		// work is flushed together with this one's.
		executeBindingsOn(playerControlBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here, because this binding's pass
		// is what runs it.
		if (playerControlBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than OR'd, since 0x4 alone is enough to reach the listener block.
			mDirtyFlags = 0x4L;
		}
		// The included binding is invalidated as well, so its next pass also redoes all of its
		// bindings.
		playerControlBar.invalidateAll();
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				// Only local field 0 exists, which matches the count of 1 passed to the
				// superclass; changes to it go to onChangeViewModel.
				return onChangeViewModel((HomeBinding5)object, fieldId);
		}
		return false;
	}

	/**
	 * Root ConstraintLayout from slot 0, kept here because the superclass constructor is not given
	 * it.
	 */
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

	private ExhibitionEditorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
		super(bindingComponent, root, 1
			, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			, (net.drarorel.editor.editor.ExhibitionEditor) bindings[22]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[23]
			, (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
			, (android.widget.ImageButton) bindings[26]
			, (android.widget.TextView) bindings[25]
			, (com.lanvarix.monitor.library.view.MonitorView) bindings[29]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[2]
			, (com.drarorel.client.core.navigator.view.StatusBar) bindings[7]
			, (android.widget.ViewAnimator) bindings[9]
			, (android.widget.RelativeLayout) bindings[8]
			, (android.widget.LinearLayout) bindings[27]
			, (com.lanvarix.banner.library.Banner) bindings[28]
			, (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[15]
			, (android.widget.ViewAnimator) bindings[5]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			, (android.widget.LinearLayout) bindings[13]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
			, (app.binding.HomeBinding5) bindings[6]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[18]
			, (com.drarorel.client.core.ugc.view.CommentView) bindings[30]
			, (com.drarorel.client.core.ugc.view.CommentInputView) bindings[31]
			, (android.view.View) bindings[19]
			, (androidx.core.widget.NestedScrollView) bindings[11]
			, (android.widget.TextView) bindings[20]
			, (com.drarorel.client.widget.epandview.ExpandableTextView) bindings[24]
			, (androidx.appcompat.widget.AppCompatImageView) bindings[4]
			, (androidx.appcompat.widget.AppCompatTextView) bindings[16]
			, (com.tencent.rtmp.ui.TXCloudVideoView) bindings[10]
			, (android.widget.RelativeLayout) bindings[3]
			, (LinearLayout) bindings[32]);
		// This clears the tags that mapBindings used to find these views, which leaves the tags
		// free for other code.
		this.imageBack.setTag(null);
		this.imageCover.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.animatorState.setTag(null);
		this.imageLike.setTag(null);
		this.layoutVideo.setTag(null);
		// Linking the included binding sends its rebind requests to this binding, whose
		// executeBindings then runs it.
		setContainedBinding(this.playerControlBar);
		// Lets this binding be looked up again from its root view.
		setRootTag(root);
		// Must come last, because it calls playerControlBar.invalidateAll and schedules a pass, so
		// every field has to be assigned first.
		invalidateAll();
	}

}
