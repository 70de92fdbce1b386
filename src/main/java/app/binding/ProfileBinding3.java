/*
 * Concrete binding over thirty-five view slots that gives one shared click listener to seventeen
 * views, among them leftIcon, clearIcon, tabLayout and noteText. The constructor resolves views
 * through mapBindings and passes them to ShadowMonitorBinding3 in that class's parameter order. It
 * then clears tags on the views listed below and calls u() to request the first pass.
 * setClickListener raises bit 0 and u() raises bit 1. j() snapshots and clears dirtyFlags under
 * the lock and, if either bit was set, reapplies the listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.lanvarix.monitor.library.view.MonitorView;

public class ProfileBinding3 extends ShadowMonitorBinding3 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Maps view ids to slots 18–33, and slot 34 (stopLayout) is tagged, which is why mapBindings is asked for 35 slots. Slots 0–17
        // are absent from this map.
        viewIdsMap.put(2131362787, 18);
        viewIdsMap.put(2131362782, 19);
        viewIdsMap.put(2131362793, 20);
        viewIdsMap.put(2131362792, 21);
        viewIdsMap.put(2131362785, 22);
        viewIdsMap.put(2131362794, 23);
        viewIdsMap.put(2131362790, 24);
        viewIdsMap.put(2131362789, 25);
        viewIdsMap.put(2131362791, 26);
        viewIdsMap.put(2131362786, 27);
        viewIdsMap.put(2131362797, 28);
        viewIdsMap.put(2131362806, 29);
        viewIdsMap.put(2131362781, 30);
        viewIdsMap.put(2131362780, 31);
        viewIdsMap.put(2131362779, 32);
        viewIdsMap.put(2131362796, 33);
    }

    public ProfileBinding3(DataBindingComponent bindingComponent, View root) {
        // 35 is the length of the bindings array, indexed 0–34; the largest index read in the
        // constructor is bindings[34].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, includedLayouts, viewIdsMap));
    }

    private ProfileBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by ShadowMonitorBinding3's constructor, not by slot number. Many
        // arguments share a type, so passing the wrong index compiles and attaches the wrong view.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[32], (AppCompatImageView) bindings[31], (ConstraintLayout) bindings[30], (ConstraintLayout) bindings[19], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[22], (AppCompatTextView) bindings[27], (MonitorView) bindings[18], (AppCompatImageView) bindings[7], (AppCompatEditText) bindings[25], (View) bindings[24], (View) bindings[26], (ConstraintLayout) bindings[21], (ShadowLayout) bindings[20], (View) bindings[23], (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[33], (AppCompatTextView) bindings[28], (AppCompatImageView) bindings[6], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[10], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[16], (ConstraintLayout) bindings[29], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[15], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[13], (ConstraintLayout) bindings[34]);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        clearIcon.setTag(null);
        // contentLayout's tag is cleared like the others, but it receives no click listener in
        // j().
        contentLayout.setTag(null);
        submitIcon.setTag(null);
        cancelText.setTag(null);
        hintText.setTag(null);
        countText.setTag(null);
        expandIcon.setTag(null);
        tabLayout.setTag(null);
        selectorText.setTag(null);
        subtitleText.setTag(null);
        priceText.setTag(null);
        originText.setTag(null);
        imageLeft.setTag(null);
        imageRight.setTag(null);
        voiceText.setTag(null);
        noteText.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Raised under the lock, so a concurrent j() either includes it in its snapshot or leaves
        // it for the next pass.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        c(2);
        super.C();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // After construction dirtyFlags is 2, and 2 & 3 = 2, so all seventeen views get the
        // current listener, null if none was set. A later setClickListener leaves 1, and 1 & 3 = 1
        // reapplies it.
        if ((dirtyFlags & 3L) != 0L) {
            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.clearIcon.setOnClickListener(clickListener);
            this.submitIcon.setOnClickListener(clickListener);
            this.cancelText.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.expandIcon.setOnClickListener(clickListener);
            this.tabLayout.setOnClickListener(clickListener);
            this.selectorText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
            this.originText.setOnClickListener(clickListener);
            this.imageLeft.setOnClickListener(clickListener);
            this.imageRight.setOnClickListener(clickListener);
            this.voiceText.setOnClickListener(clickListener);
            this.noteText.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
            // Any set bit counts, so after construction this is true until the first j() clears
            // the flags.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        C();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0 in the constructor), so there
        // is never a field change to act on.
        return false;
    }

}
