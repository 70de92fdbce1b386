/*
 * Binds one click listener to four views of a scrollable form. Its ten mapped slots come from the
 * id table (5 to 9) and from tags (0 to 4). The private constructor casts slots into the parent's
 * fields, keeps slot 0 as a private NestedScrollView, clears view tags and calls u().
 * setClickListener sets bit 0, u() sets bit 1, s() reports any set bit, and j() clears the flags
 * and applies the listener when bit 0 or 1 was set.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FormBinding7 extends SearchBarBinding19 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 5 to 9; mapBindings gets size 10, one more than the largest slot.
    sViewsWithIds.put(R.id.v_content_filter, 5);
    sViewsWithIds.put(R.id.v_switcher_filter, 6);
    sViewsWithIds.put(R.id.v_switch_reverse, 7);
    sViewsWithIds.put(R.id.content, 8);
    sViewsWithIds.put(R.id.switcher, 9);
  }

  // views
  @NonNull
  private final NestedScrollView mboundView0;

  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public FormBinding7(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    // With flags 2 from construction, the first pass attaches the listener. A later
    // setClickListener(null) sets bit 0, and the next pass replaces all four handlers with null.
    if ((dirtyFlags & 3L) != 0) {
      rightLayout.setOnClickListener(clickListener);
      leftLayout.setOnClickListener(clickListener);
      titleText.setOnClickListener(clickListener);
      hintText.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean s() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    return false;
  }

  @Override
  public void u() {
    synchronized (this) {
      // A plain assignment to 2 keeps bit 1 only; a pending bit 0 is still honoured because j()
      // tests both bits together.
      mDirtyFlags = 0L | 2L;
    }
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    // No observed fields: false is returned for every id.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private FormBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order of these casts decides which parent field receives which slot; slot 0 is handled
    // separately below.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (AppCompatEditText) bindings[5], (CheckBox) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (RecyclerView) bindings[6], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[1], (AppCompatImageView) bindings[7]
        );

    // Views
    this.rightLayout.setTag(null);

    this.leftLayout.setTag(null);

    // Slot 0, the NestedScrollView, is kept privately because no parent field takes it; it gets no
    // listener.
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);

    this.titleText.setTag(null);

    this.hintText.setTag(null);

    // Binds
    setRootTag(root);
    // Called after every field is assigned; bit 1 makes the first j() pass apply the current
    // listener, which is null until set.
    u();
  }
}
