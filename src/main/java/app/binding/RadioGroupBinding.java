/*
 * Binds a layout of radio buttons, a switcher and content frames to one click listener. The public
 * constructor maps the root's views into nine slots and passes them to the private one, which
 * clears view tags and requests a full rebind. Setting a listener raises a dirty bit. j() takes
 * and clears the bits under the lock and, when either is set, puts the listener on the root, the
 * image view and the divider.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioGroupBinding extends RadioFilterBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views found by id fill slots 3 to 8 of the nine-slot array, while slots 0 to 2 hold the
    // root, divider and image view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.radios, 3);
    sViewsWithIds.put(R.id.v_radio_default, 4);
    sViewsWithIds.put(R.id.v_radio_ascend, 5);
    sViewsWithIds.put(R.id.v_radio_descend, 6);
    sViewsWithIds.put(R.id.v_radio_switcher, 7);
    sViewsWithIds.put(R.id.v_content_default, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public RadioGroupBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.C();
  }

  @Override
  protected void j() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;

    // Mask 3 covers both flags, so a full rebind (flags 2) or a listener change (flags 1)
    // reapplies the listener, even a null one.
    if ((dirtyFlags & 3L) != 0) {
      mboundView0.setOnClickListener(clickListener);
      imageView.setOnClickListener(clickListener);
      divider.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean s() {
    synchronized (this) {
      // Any set bit, including the all-set starting value, counts as pending bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void u() {
    synchronized (this) {
      // Assigns rather than ORs, so a pending listener bit is replaced by the full-rebind bit,
      // which the mask in j() also covers.
      mDirtyFlags = 0L | 2L;
    }
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioGroup) bindings[3], (FrameLayout) bindings[8], (FrameLayout) bindings[4], (ViewAnimator) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[6], (AppCompatImageView) bindings[2], (View) bindings[1]
        );

    // Views
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);

    this.imageView.setTag(null);

    this.divider.setTag(null);

    // Binds
    setRootTag(root);
    // Leaves flags at 2, so the first j() pass attaches the listener.
    u();
  }
}
