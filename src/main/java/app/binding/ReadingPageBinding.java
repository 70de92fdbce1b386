/*
 * Connects a large layout to the fields of DetailPageBinding3, and gives one click listener to
 * coverView, divider and favoriteIcon. The public constructor asks mapBindings for a 51-slot
 * array. The private constructor casts the slots to the types the superclass expects, including
 * slot 0, a ViewAnimator, since this class keeps no separate root field. A new listener sets bit
 * 0x1 and a full refresh sets 0x2, and executeBindings reads and clears both under the object's
 * lock. No fields are observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.sam.lib.progresslayout.DownloadProgressButton;
import com.lanvarix.monitor.library.view.MonitorView;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
public class ReadingPageBinding extends DetailPageBinding3 {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id is paired with the array index where mapBindings stores that view; the private
        // constructor reads these same indexes, so changing a number here moves a view into a
        // different cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131371660, 3);
        sViewsWithIds.put(2131371649, 4);
        sViewsWithIds.put(2131371681, 5);
        sViewsWithIds.put(2131371651, 6);
        sViewsWithIds.put(2131371652, 7);
        sViewsWithIds.put(2131371650, 8);
        sViewsWithIds.put(2131371677, 9);
        sViewsWithIds.put(2131371676, 10);
        sViewsWithIds.put(2131371675, 11);
        sViewsWithIds.put(2131371672, 12);
        sViewsWithIds.put(2131371674, 13);
        sViewsWithIds.put(2131371683, 14);
        sViewsWithIds.put(2131371685, 15);
        sViewsWithIds.put(2131371684, 16);
        sViewsWithIds.put(2131371670, 17);
        sViewsWithIds.put(2131371669, 18);
        sViewsWithIds.put(2131371668, 19);
        sViewsWithIds.put(2131371680, 20);
        sViewsWithIds.put(2131371648, 21);
        sViewsWithIds.put(2131366804, 22);
        sViewsWithIds.put(2131366803, 23);
        sViewsWithIds.put(2131371664, 24);
        sViewsWithIds.put(2131371663, 25);
        sViewsWithIds.put(2131371673, 26);
        sViewsWithIds.put(2131371665, 27);
        sViewsWithIds.put(2131371662, 28);
        sViewsWithIds.put(2131371656, 29);
    }

    private long dirtyFlags = -1L;

    public ReadingPageBinding(DataBindingComponent bindingComponent, View root) {
        // 51 is the array length, so every index the private constructor reads, up to 50, is
        // within bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * The flags are copied and reset inside the lock, so a setter that runs during this pass sets
     * bits for the next pass instead of having them wiped by the reset.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // With the listener bit set, 0x1 & 0x3 = 1 and all three views get the listener; a refresh
        // sets 0x2, which gives 2 and has the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverView.setOnClickListener(clickListener);
            this.divider.setOnClickListener(clickListener);
            this.favoriteIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private ReadingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are cast in the superclass's parameter order, which jumps around the array
        // (23, 22, 21, 4, ...); a cast to the wrong type here fails with ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0,
                (ImageButton) bindings[23],
                (TextView) bindings[22],
                (ExpandableTextView) bindings[21],
                (AppBarLayout) bindings[4],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (MonitorView) bindings[29],
                (ImageView) bindings[1],
                (View) bindings[3],
                (ViewAnimator) bindings[0],
                (DownloadProgressButton) bindings[28],
                (RelativeLayout) bindings[25],
                (View) bindings[24],
                (DownloadProgressButton) bindings[27],
                (ImageView) bindings[2],
                (TextView) bindings[19],
                (ImageView) bindings[18],
                (RelativeLayout) bindings[17],
                (TextView) bindings[12],
                (Button) bindings[26],
                (ConstraintLayout) bindings[13],
                (TextView) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[20],
                (TextView) bindings[5],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[16],
                (AppCompatTextView) bindings[15], (View) bindings[30], (ImageView) bindings[31], (ImageView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (View) bindings[35], (TextView) bindings[36], (TextView) bindings[37], (ImageView) bindings[38], (LinearLayout) bindings[39], (TextView) bindings[40], (TextView) bindings[41], (DownloadProgressButton) bindings[42], (TextView) bindings[43], (DownloadProgressButton) bindings[44], (TextView) bindings[45], (View) bindings[46], (com.lanvarix.monitor.library.view.MonitorView) bindings[47], (ViewAnimator) bindings[48], (TextView) bindings[49], (View) bindings[50]);
        // Tags are cleared on coverView, flipper and favoriteIcon, and setRootTag then ties the
        // root view to this binding before invalidateAll schedules the first pass.
        this.coverView.setTag(null);
        this.flipper.setTag(null);
        this.favoriteIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
