/*
 * Binds one click listener across a detail layout of 30 mapped views. The static id table gives
 * six views set slots 24 to 29, and the remaining slots are found by mapBindings and passed to the
 * parent constructor in a set order. setClickListener marks bit 0 and j() applies the listener to
 * 23 text views when bit 0 or bit 1 is set, while s() reports pending flags and u() forces bit 1.
 * Construction ends by clearing view tags, tagging the root and calling u(), so the first j() pass
 * always attaches the listener.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBinding4 extends ContentDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 24 to 29; the size 30 passed to mapBindings must stay above the largest
    // slot, 29.
    sViewsWithIds.put(R.id.header_title, 24);
    sViewsWithIds.put(R.id.header_author, 25);
    sViewsWithIds.put(R.id.header_source, 26);
    sViewsWithIds.put(R.id.header_price, 27);
    sViewsWithIds.put(R.id.header_visit, 28);
    sViewsWithIds.put(R.id.header_review, 29);
  }

  // bit 0: click listener changed, bit 1: full rebind requested
  private long mDirtyFlags = -1;

  public DetailBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 slots: slot 0 is cast to LinearLayoutCompat, 1 to 23 to AppCompatTextView, and 24 to 29
    // come from the id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    // j() reads and clears the flags inside the same monitor, so this bit either lands in the
    // snapshot of a running pass or stays set for the next one; it is never lost.
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(2);
    super.C();
  }

  @Override
  protected void j() {
    // Example: setClickListener on a fresh binding makes the flags 2 | 1 = 3. j() copies 3, resets
    // the field to 0 and, since 3 & 3 is non-zero, sets the listener on every text view.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    View.OnClickListener clickListener = this.clickListener;

    // After construction the flags only hold bits 0 and 1, so every non-zero snapshot passes this
    // test.
    if ((dirtyFlags & 3L) != 0) {
      // A null listener is passed through as is, so setClickListener(null) replaces all 23
      // handlers with null on the next pass.
      headerTitle.setOnClickListener(clickListener);
      headerSubtitle.setOnClickListener(clickListener);
      priceText.setOnClickListener(clickListener);
      ratingText.setOnClickListener(clickListener);
      countText.setOnClickListener(clickListener);
      dateText.setOnClickListener(clickListener);
      authorText.setOnClickListener(clickListener);
      sourceText.setOnClickListener(clickListener);
      summaryText.setOnClickListener(clickListener);
      tagText.setOnClickListener(clickListener);
      typeText.setOnClickListener(clickListener);
      timeText.setOnClickListener(clickListener);
      infoText.setOnClickListener(clickListener);
      linkText.setOnClickListener(clickListener);
      noteText.setOnClickListener(clickListener);
      detailText.setOnClickListener(clickListener);
      extraText.setOnClickListener(clickListener);
      moreText.setOnClickListener(clickListener);
      footerText.setOnClickListener(clickListener);
      leftText.setOnClickListener(clickListener);
      centerText.setOnClickListener(clickListener);
      rightText.setOnClickListener(clickListener);
      bottomText.setOnClickListener(clickListener);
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
    // Assigns instead of ORing, which drops a pending bit 0. Bit 1 alone still passes the mask 3
    // in j(), so the listener is reapplied either way.
    synchronized (this) {
      mDirtyFlags = 0L | 2L;
    }
    C();
  }

  @Override
  protected boolean y(int localFieldId, Object object, int fieldId) {
    // No field is observed, so every local field id, 0 included, returns false.
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }

  private DetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts decide which mapped slot each parent field receives; reordering them or the
    // sViewsWithIds entries points fields at other views.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[29], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[28], (LinearLayoutCompat) bindings[0], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4]
        );

    // Views
    this.toolbarContainer.setTag(null);

    // Tags are cleared on the 23 text views that j() later gives the listener to.
    this.headerTitle.setTag(null);

    this.headerSubtitle.setTag(null);

    this.priceText.setTag(null);

    this.ratingText.setTag(null);

    this.countText.setTag(null);

    this.dateText.setTag(null);

    this.authorText.setTag(null);

    this.sourceText.setTag(null);

    this.summaryText.setTag(null);

    this.tagText.setTag(null);

    this.typeText.setTag(null);

    this.timeText.setTag(null);

    this.infoText.setTag(null);

    this.linkText.setTag(null);

    this.noteText.setTag(null);

    this.detailText.setTag(null);

    this.extraText.setTag(null);

    this.moreText.setTag(null);

    this.footerText.setTag(null);

    this.leftText.setTag(null);

    this.centerText.setTag(null);

    this.rightText.setTag(null);

    this.bottomText.setTag(null);


    // Binds
    setRootTag(root);
    // Sets bit 1 after every field is assigned, so the first j() pass applies the listener even if
    // setClickListener is never called.
    u();
  }
}
