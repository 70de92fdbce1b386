/*
 * Binds a ConstraintLayout root with six text views, passes them to ReaderTextStatsBinding and
 * applies one click listener to five label views. The sixth view, in slot 6, is found by view id
 * and is passed on without a tag reset or a listener. setClickHandler and invalidateAll mark
 * dirtyFlags and request a rebind. executeBindings reads and clears the flags under the lock and
 * then sets the listener on all five labels.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class TextBlockBinding extends ReaderTextStatsBinding {

  private static final IncludedLayouts INCLUDE_INFO;

  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDE_INFO = null;
    VIEW_ID_MAP = new SparseIntArray();
    // Only slot 6 is found by id; slots 0 to 5 come from binding tags, for 7 slots in all.
    VIEW_ID_MAP.put(2131367046, 6);
  }

  private final ConstraintLayout rootLayout;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public TextBlockBinding(DataBindingComponent bindingComponent, View root) {
    // The 7 slots match indices 0 to 6 read by the private constructor; a smaller size would make
    // it read past the array's end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDE_INFO, VIEW_ID_MAP));
  }

  @Override
  public void setClickHandler(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickHandler = clickListener;
    // All five checks share mask 0x3. For example, flags of 0x1 after setClickHandler give 0x1 &
    // 0x3 = 1, so every label gets the new listener; with flags of 0 none is touched.
    if ((dirtyFlags & 0x3L) != 0L) {
        this.firstLabel.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.secondLabel.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.thirdLabel.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.fourthLabel.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.fifthLabel.setOnClickListener(clickHandler);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  private TextBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows ReaderTextStatsBinding's constructor, not slot order. Since all six
    // slots hold AppCompatTextViews, a swapped index would compile and bind the wrong view.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        );
    // Clears the binding tags that mapBindings used to find these five views.
    this.firstLabel.setTag(null);
    this.secondLabel.setTag(null);
    this.thirdLabel.setTag(null);
    this.fourthLabel.setTag(null);
    this.fifthLabel.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
