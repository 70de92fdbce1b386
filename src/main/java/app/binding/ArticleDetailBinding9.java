/*
 * Binds a grid of text cells and a few id-mapped containers inside a LinearLayoutCompat root, and
 * routes one click listener to many of the cells. The public constructor collects 31 views from
 * the inflated root into an array. The private constructor hands them to the parent binding and
 * clears their tags, then invalidateAll schedules the first pass. setClickListener and
 * invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and applies the listener when either is set, and every access to the flags
 * holds the instance lock.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ArticleDetailBinding9 extends TextGridBinding {

    /**
     * Null here because this layout declares no included layout bindings for mapBindings to
     * create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to their slots in the bindings array: slots 24 to 30 are found by id.
        // Slots 1 to 23 are not in this map, and their views' tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_layout, 24);
        sViewsWithIds.put(R.id.text_character, 25);
        sViewsWithIds.put(R.id.text_title, 26);
        sViewsWithIds.put(R.id.text_organ, 27);
        sViewsWithIds.put(R.id.text_speaker, 28);
        sViewsWithIds.put(R.id.text_place, 29);
        sViewsWithIds.put(R.id.text_holder, 30);
    }

    /**
     * Root view from slot 0; its tag is cleared in the constructor like the grid cells.
     */
    private final LinearLayoutCompat mRootLayout;

    /**
     * Pending-work bits: 0x1 means the listener changed and 0x2 means a full rebind was asked for.
     * Starting at -1 sets every bit, so the first executeBindings sees -1 & 0x3 = 3 and applies
     * the listener even if none was ever set.
     */
    private long mDirtyFlags = -1L;

    public ArticleDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the size of the bindings array: the root at slot 0 plus slots 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // Stores the listener before raising the flag; executeBindings reads this field at bind
        // time, so the latest value set before that pass is the one applied.
        this.clickListener = clickListener;
        synchronized (this) {
            // ORs in bit 0x1 so other pending bits survive; for example flags 2 become 3.
            mDirtyFlags |= 1L;
        }
        // Announces a change of property id 2 to observers before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter running during this pass raises a fresh
        // bit and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Either the listener bit or the full-rebind bit triggers the assignments; after only
        // invalidateAll, 2 & 3 = 2, which is nonzero. A null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.gridText01.setOnClickListener(clickListener);
            this.gridText02.setOnClickListener(clickListener);
            this.gridText03.setOnClickListener(clickListener);
            this.gridText05.setOnClickListener(clickListener);
            this.gridText06.setOnClickListener(clickListener);
            this.gridText07.setOnClickListener(clickListener);
            this.gridText08.setOnClickListener(clickListener);
            this.gridText09.setOnClickListener(clickListener);
            this.gridText10.setOnClickListener(clickListener);
            this.gridText11.setOnClickListener(clickListener);
            this.gridText12.setOnClickListener(clickListener);
            this.gridText13.setOnClickListener(clickListener);
            this.gridText17.setOnClickListener(clickListener);
            this.gridText18.setOnClickListener(clickListener);
            this.gridText19.setOnClickListener(clickListener);
            this.gridText20.setOnClickListener(clickListener);
            this.gridText21.setOnClickListener(clickListener);
            this.gridText22.setOnClickListener(clickListener);
            this.gridText23.setOnClickListener(clickListener);
            this.gridText24.setOnClickListener(clickListener);
            this.gridText25.setOnClickListener(clickListener);
            this.gridText26.setOnClickListener(clickListener);
            this.gridText27.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the initial -1 before the first pass.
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
            // Assigns 2 rather than ORing, which drops a pending 0x1. That still rebinds, because
            // 0x2 alone passes the 0x3 test in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes 0 as the field count, so
        // nothing can reach this method to mark the binding dirty.
        return false;
    }

    private ArticleDetailBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array indices passed here fix which parent field gets which view. Reordering them
        // would give a field the wrong view or throw ClassCastException on a cast.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[30], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[29], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[18]);
        // Clears the tags of the views that are not mapped by id; the id-mapped views in slots 24
        // to 30 keep theirs.
        this.gridText01.setTag(null);
        this.gridText02.setTag(null);
        this.gridText03.setTag(null);
        this.gridText05.setTag(null);
        this.gridText06.setTag(null);
        this.gridText07.setTag(null);
        this.gridText08.setTag(null);
        this.gridText09.setTag(null);
        this.gridText10.setTag(null);
        this.gridText11.setTag(null);
        this.gridText12.setTag(null);
        this.gridText13.setTag(null);
        this.gridText17.setTag(null);
        this.gridText18.setTag(null);
        this.gridText19.setTag(null);
        this.gridText20.setTag(null);
        this.gridText21.setTag(null);
        this.gridText22.setTag(null);
        this.gridText23.setTag(null);
        this.gridText24.setTag(null);
        this.gridText25.setTag(null);
        this.gridText26.setTag(null);
        this.gridText27.setTag(null);
        this.mRootLayout = (LinearLayoutCompat) bindings[0];
        this.mRootLayout.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll comes last so the first
        // pass is only scheduled after every field above is assigned.
        setRootTag(root);
        invalidateAll();
    }
}
