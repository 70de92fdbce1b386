/*
 * Binds a detail screen whose ConstraintLayout root holds 23 further views, hands them to the
 * ReaderInfoBinding constructor and wires one click listener onto two of them. mapBindings
 * collects the views once into a 24-slot array, and the private constructor casts each slot into
 * the parent's fields and then marks the binding dirty. setClickHandler and invalidateAll set bits
 * in dirtyFlags and request a rebind. executeBindings later consumes those bits under the object's
 * lock and applies the listener. No observable fields are tracked, so only these calls cause
 * binding work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.corpus.subs.view.CorpusDownView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.drarorel.client.widget.fitimage.AspectImageView;

public class CorpusDetailBinding2 extends ReaderInfoBinding {

  /**
   * Null because this layout includes no child layouts, so mapBindings has no included bindings to
   * create.
   */
  private static final IncludedLayouts INCLUDE_INFO;

  /**
   * Maps view ids to slots in the bindings array: mapBindings puts each view it finds with one of
   * these ids into the given slot, and the private constructor reads it back by index. Slots 0 and
   * 1 are absent because those views are found by their binding tags.
   */
  private static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDE_INFO = null;
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(2131373102, 2);
    VIEW_ID_MAP.put(2131365320, 3);
    VIEW_ID_MAP.put(2131365319, 4);
    VIEW_ID_MAP.put(2131365329, 5);
    VIEW_ID_MAP.put(2131365307, 6);
    VIEW_ID_MAP.put(2131365312, 7);
    VIEW_ID_MAP.put(2131365331, 8);
    VIEW_ID_MAP.put(2131365330, 9);
    VIEW_ID_MAP.put(2131365324, 10);
    VIEW_ID_MAP.put(2131365323, 11);
    VIEW_ID_MAP.put(2131365317, 12);
    VIEW_ID_MAP.put(2131365309, 13);
    VIEW_ID_MAP.put(2131365308, 14);
    VIEW_ID_MAP.put(2131365271, 15);
    VIEW_ID_MAP.put(2131365321, 16);
    VIEW_ID_MAP.put(2131365338, 17);
    VIEW_ID_MAP.put(2131365336, 18);
    VIEW_ID_MAP.put(2131365337, 19);
    VIEW_ID_MAP.put(2131365335, 20);
    VIEW_ID_MAP.put(2131366804, 21);
    VIEW_ID_MAP.put(2131366803, 22);
    VIEW_ID_MAP.put(2131365314, 23);
  }

  /**
   * Slot 0 of the bindings array, kept so its binding tag can be cleared.
   */
  private final ConstraintLayout rootLayout;

  // Pending-change bits: 0x1 click listener, 0x2 full rebind
  private long dirtyFlags = -1L;

  public CorpusDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // 24 is the size of the slot array and must exceed the highest index read, 23, or the private
    // constructor would read past the array's end.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, INCLUDE_INFO, VIEW_ID_MAP));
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
      // Copying and clearing happen in one locked step, so changes that arrive while binding runs
      // set fresh bits for the next pass instead of being wiped out.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    View.OnClickListener clickHandler = clickListener;
    // Mask 0x3 accepts either the listener bit or the full-rebind bit. For example, after
    // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is applied even if
    // setClickHandler was never called, in which case it is null.
    if ((dirtyFlags & 0x3L) != 0L) {
        this.leftActions.setOnClickListener(clickHandler);
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        this.bottomDivider.setOnClickListener(clickHandler);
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
        // Assigns rather than ORs, so a pending 0x1 bit is dropped; nothing is lost because
        // executeBindings tests both bits with the same mask.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so every change notification is
    // ignored.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  private CorpusDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Each cast fails
    // at runtime if the view in that slot has another type.
    super(bindingComponent, root, 0
        , (View) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (View) bindings[13]
        , (TextView) bindings[7]
        , (LinearLayoutCompat) bindings[1]
        , (LinearLayoutCompat) bindings[23]
        , (CorpusDownView) bindings[12]
        , (AspectImageView) bindings[4]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[16]
        , (RatingBar) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[20]
        , (ExpandableTextView) bindings[18]
        , (RelativeLayout) bindings[19]
        , (TextView) bindings[17]
        , (ImageButton) bindings[22]
        , (TextView) bindings[21]
        , (View) bindings[2]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.leftActions.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then schedules the first pass,
    // which applies the listener.
    setRootTag(root);
    invalidateAll();
  }

}
