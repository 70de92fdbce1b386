/*
 * Binds a 53-slot layout to SearchHomeBinding and shares one click listener among eleven of its
 * views. mapBindings fills the array from the id map and from view tags. The private constructor
 * casts each slot to the type the superclass constructor expects, clears the tags it consumed,
 * registers on the root and marks all bindings dirty. Later, setClickListener raises bit 1 and
 * requests a rebind, and executeBindings applies the listener to every target view in one pass
 * when bit 1 or 2 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.monitor.library.view.MonitorView;

public class MonitorPanelBinding24 extends SearchHomeBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, and the constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;

    static {
        // The 53-slot array from mapBindings gets slots 12 to 44 from these ids; 45 to 52 are tagged. Slots 0 to 11 are
        // not in this map, and the constructor clears tags on those twelve views.
        viewIds.put(2131362854, 12);
        viewIds.put(2131362847, 13);
        viewIds.put(2131362877, 14);
        viewIds.put(2131362838, 15);
        viewIds.put(2131362858, 16);
        viewIds.put(2131362845, 17);
        viewIds.put(2131362846, 18);
        viewIds.put(2131362857, 19);
        viewIds.put(2131362843, 20);
        viewIds.put(2131362839, 21);
        viewIds.put(2131362852, 22);
        viewIds.put(2131362851, 23);
        viewIds.put(2131362853, 24);
        viewIds.put(2131362849, 25);
        viewIds.put(2131362848, 26);
        viewIds.put(2131362850, 27);
        viewIds.put(2131362842, 28);
        viewIds.put(2131362856, 29);
        viewIds.put(2131362865, 30);
        viewIds.put(2131362864, 31);
        viewIds.put(2131362868, 32);
        viewIds.put(2131362867, 33);
        viewIds.put(2131362869, 34);
        viewIds.put(2131362866, 35);
        viewIds.put(2131362863, 36);
        viewIds.put(2131362872, 37);
        viewIds.put(2131362871, 38);
        viewIds.put(2131362860, 39);
        viewIds.put(2131362837, 40);
        viewIds.put(2131362836, 41);
        viewIds.put(2131362835, 42);
        viewIds.put(2131362855, 43);
        viewIds.put(2131362879, 44);
    }

    public MonitorPanelBinding24(final DataBindingComponent bindingComponent, final View root) {
        // The count 53 must cover the highest index the private constructor reads, bindings[52]. A
        // smaller count would throw ArrayIndexOutOfBoundsException there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, viewIds));
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        // The field is set at once, but the views only get the listener on the next
        // executeBindings pass, which requestRebind schedules.
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR keeps a pending bit 2 from invalidateAll, so both causes stay visible until
            // executeBindings runs.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are snapshotted and reset under the lock, so a setClickListener after this
        // point raises a new bit and triggers another pass instead of being missed.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.clickListener;
        // Example: after only setClickListener the flags are 1, and 1 & 3 = 1, so all eleven views
        // below get the listener. A null listener is passed on too, which clears the previous one.
        // contentSwitcher has its tag cleared but does not receive the listener.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.expandButton.setOnClickListener(clickListener);
            this.closeImage.setOnClickListener(clickListener);
            this.shareImage.setOnClickListener(clickListener);
            this.checkImage.setOnClickListener(clickListener);
            this.deepSeekButton.setOnClickListener(clickListener);
            this.inputActionButton.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.menuImage.setOnClickListener(clickListener);
            this.backImage.setOnClickListener(clickListener);
            this.statusText.setOnClickListener(clickListener);
            this.cardShadow.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of ORing is harmless, because 2 alone passes the 0x3 test and
            // the listener is read from the field each pass.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields to react to.
        return false;
    }

    private MonitorPanelBinding24(final DataBindingComponent bindingComponent,
                                  final View root, final Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in index order. A cast
        // throws ClassCastException if the view in a slot has a different type. Many arguments
        // share types such as ConstraintLayout or AppCompatImageView, so a reordered slot can
        // compile and run yet bind the wrong view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[42], (AppCompatImageView) bindings[41], (ConstraintLayout) bindings[40], (AppCompatTextView) bindings[15], (ConstraintLayout) bindings[21], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[28], (MonitorView) bindings[20], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[18], (AppCompatImageView) bindings[13], (AppCompatEditText) bindings[26], (View) bindings[25], (View) bindings[27], (ConstraintLayout) bindings[23], (ShadowLayout) bindings[22], (View) bindings[24], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[43], (AppCompatTextView) bindings[29], (AppCompatTextView) bindings[19], (ViewAnimator) bindings[16], (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[39], (AppCompatTextView) bindings[10], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[36], (AppCompatImageView) bindings[31], (ConstraintLayout) bindings[30], (AppCompatTextView) bindings[35], (ViewAnimator) bindings[33], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[34], (AppCompatImageView) bindings[9], (MarkTextView) bindings[38], (ShadowLayout) bindings[37], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[11], (ViewAnimator) bindings[0], (AppCompatTextView) bindings[14], (ShadowLayout) bindings[1], (AppCompatTextView) bindings[44], (AppCompatImageView) bindings[45], (ConstraintLayout) bindings[46], (ConstraintLayout) bindings[47], (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[49], (View) bindings[50], (ConstraintLayout) bindings[51], (AppCompatTextView) bindings[52]);
        // These calls need the fields that super(...) just assigned, so they must come after it.
        this.expandButton.setTag(null);
        this.closeImage.setTag(null);
        this.shareImage.setTag(null);
        this.checkImage.setTag(null);
        this.deepSeekButton.setTag(null);
        this.inputActionButton.setTag(null);
        this.avatarImage.setTag(null);
        this.menuImage.setTag(null);
        this.backImage.setTag(null);
        this.statusText.setTag(null);
        this.contentSwitcher.setTag(null);
        this.cardShadow.setTag(null);
        // setRootTag stores this binding on the root so the root view can be mapped back to it.
        // invalidateAll then schedules the first pass, which applies the listener, null at first,
        // to the target views.
        setRootTag(root);
        invalidateAll();
    }
}
