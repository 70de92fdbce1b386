/*
 * Concrete binding over eighteen view slots that attaches one shared click listener to infoTwo,
 * footerBar, dividerOne and actionBar. Views are resolved by mapBindings and passed to
 * WebContentBinding2 in that constructor's order, then u() requests the first pass. The long
 * dirtyFlags, guarded by the object's lock, carries pending work: setClickListener sets bit 0, u()
 * sets bit 1, and j() takes and clears the whole value before acting on it. s() is true while any
 * bit remains.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DetailBinding2 extends WebContentBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdsMap = new SparseIntArray();

    // bit 0: click listener changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 5–17. The five slots 0–4 are found by tag instead, and the constructor
        // clears five tags once the views are held.
        viewIdsMap.put(2131374215, 5);
        viewIdsMap.put(2131374214, 6);
        viewIdsMap.put(2131374217, 7);
        viewIdsMap.put(2131369486, 8);
        viewIdsMap.put(2131369485, 9);
        viewIdsMap.put(2131369484, 10);
        viewIdsMap.put(2131369487, 11);
        viewIdsMap.put(2131374212, 12);
        viewIdsMap.put(2131369482, 13);
        viewIdsMap.put(2131374209, 14);
        viewIdsMap.put(2131369483, 15);
        viewIdsMap.put(2131374211, 16);
        viewIdsMap.put(2131374241, 17);
    }

    public DetailBinding2(DataBindingComponent bindingComponent, View root) {
        // 18 is the highest slot, 17, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdsMap));
    }

    private DetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[13], (LinearLayout) bindings[15], (TextView) bindings[10], (ImageView) bindings[9], (RelativeLayout) bindings[8], (LinearLayout) bindings[11], (ViewAnimator) bindings[2], (ViewAnimator) bindings[0], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[16], (TextView) bindings[12], (LinearLayout) bindings[1], (View) bindings[6], (View) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[7], (WebView) bindings[17]);
        switcherOne.setTag(null);
        switcherTwo.setTag(null);
        infoTwo.setTag(null);
        footerBar.setTag(null);
        actionBar.setTag(null);
        F(root);
        u();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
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
        // Mask 3 covers both bits. A listener change (1), a full rebind (2), or both (3) when
        // setClickListener runs before the first pass all reach the same four calls; only 0 skips
        // them.
        if ((dirtyFlags & 3L) != 0L) {
            this.infoTwo.setOnClickListener(clickListener);
            this.footerBar.setOnClickListener(clickListener);
            this.dividerOne.setOnClickListener(clickListener);
            this.actionBar.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean s() {
        synchronized (this) {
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
        return false;
    }

}
