/*
 * Concrete binding extending VideoPlayerBinding for a video player screen. It maps twenty-three
 * views, passes twenty-two of them to the parent, including a TXCloudVideoView, a SeekBar and a
 * CircleImageView, and keeps the ConstraintLayout root. Fifteen views share one click listener.
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears
 * both under the instance lock and, if either was set, assigns the current listener to all fifteen
 * views, so one handler has to tell them apart by the View passed to onClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoPlayerBinding2 extends VideoPlayerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // view id -> index in the mapped bindings array
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indices 16 to 22 come from these seven ids; indices 1 to 15 are found through binding tags,
    // and index 0 is the root.
    sViewsWithIds.put(2131374066, 16);
    sViewsWithIds.put(2131374010, 17);
    sViewsWithIds.put(2131374062, 18);
    sViewsWithIds.put(2131374060, 19);
    sViewsWithIds.put(2131373969, 20);
    sViewsWithIds.put(2131374024, 21);
    sViewsWithIds.put(2131374059, 22);
  }

  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public VideoPlayerBinding2(DataBindingComponent bindingComponent, View root) {
    // Twenty-three slots cover index 0 through 22, the highest index in sViewsWithIds.
    this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,23,sIncludes,sViewsWithIds));
  }

  private VideoPlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] _children) {
    // The parent takes the views in its own parameter order, not index order; for example, index
    // 14 comes first and index 16, the video view, comes last.
    super(bindingComponent, root, 0
        , (AppCompatTextView) _children[14]
        , (AppCompatImageView) _children[4]
        , (ConstraintLayout) _children[20]
        , (AppCompatTextView) _children[7]
        , (AppCompatTextView) _children[6]
        , (LinearLayout) _children[17]
        , (AppCompatTextView) _children[2]
        , (AppCompatTextView) _children[3]
        , (AppCompatImageView) _children[12]
        , (AppCompatImageView) _children[1]
        , (SeekBar) _children[21]
        , (AppCompatImageView) _children[13]
        , (AppCompatTextView) _children[8]
        , (AppCompatTextView) _children[5]
        , (AppCompatTextView) _children[15]
        , (AppCompatTextView) _children[22]
        , (AppCompatTextView) _children[19]
        , (ConstraintLayout) _children[18]
        , (AppCompatImageView) _children[11]
        , (CircleImageView) _children[9]
        , (AppCompatTextView) _children[10]
        , (TXCloudVideoView) _children[16]
        );
    this.rootLayout = (ConstraintLayout) _children[0];
    this.rootLayout.setTag(null);
    // The fifteen views cleared here are the same fifteen that executeBindings gives the listener;
    // their tags were needed only to find them during mapping.
    this.scaleIcon.setTag(null);
    this.backIcon.setTag(null);
    this.currentTime.setTag(null);
    this.totalTime.setTag(null);
    this.titleText.setTag(null);
    this.infoText.setTag(null);
    this.lockIcon.setTag(null);
    this.playIcon.setTag(null);
    this.shareIcon.setTag(null);
    this.skipIcon.setTag(null);
    this.messageText.setTag(null);
    this.hintText.setTag(null);
    this.closeIcon.setTag(null);
    this.replayIcon.setTag(null);
    this.labelText.setTag(null);
    F(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this){
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    C();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.mOnClickListener = clickListener;
    synchronized(this) {
      // Example: after construction the flags are 0x2, this makes them 0x3, and the next pass
      // finds 0x3 & 0x3 nonzero and sets all fifteen listeners once.
      mDirtyFlags |= 0x1L;
    }
    c(2);
    super.C();
  }

  @Override
  protected void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      _dirtyFlags = mDirtyFlags;
      // Zeroing under the same lock as the read means a listener set during this pass sets 0x1
      // again and is applied on the next pass rather than lost.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener = mOnClickListener;
    // listener changed (0x1) or full rebind (0x2)
    if ((_dirtyFlags & 0x3L) != 0) {
      // A null listener replaces any earlier one, so all fifteen views lose their click handler
      // together.
      this.scaleIcon.setOnClickListener(clickListener);
      this.backIcon.setOnClickListener(clickListener);
      this.currentTime.setOnClickListener(clickListener);
      this.totalTime.setOnClickListener(clickListener);
      this.titleText.setOnClickListener(clickListener);
      this.infoText.setOnClickListener(clickListener);
      this.lockIcon.setOnClickListener(clickListener);
      this.playIcon.setOnClickListener(clickListener);
      this.shareIcon.setOnClickListener(clickListener);
      this.skipIcon.setOnClickListener(clickListener);
      this.messageText.setOnClickListener(clickListener);
      this.hintText.setOnClickListener(clickListener);
      this.closeIcon.setOnClickListener(clickListener);
      this.replayIcon.setOnClickListener(clickListener);
      this.labelText.setOnClickListener(clickListener);
    }
  }
}
