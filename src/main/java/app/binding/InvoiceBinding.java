/*
 * Attaches a click listener to five views and to an included form binding, and counts that
 * included binding's pending work as its own. sIncludes places the included layout's binding in
 * slot 8 of a 12-slot array. The constructor passes that binding to D(), clears tags and calls
 * u(), which also calls u() on the included binding. The three dirty bits are 0x1 for a change
 * reported by the included binding, 0x2 for a new listener and 0x4 for a full refresh. j()
 * reapplies listeners on 0x2 or 0x4 and ends every pass by calling l() on the included binding.
 */
package app.binding;

import android.view.View;

/**
 * Applies one click listener to six views and forwards it to the included invoiceForm binding. The invoiceForm
 * is the only observed local field.
 */
public class InvoiceBinding extends ToolbarPanelBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the array size. setIncludes records that the view in slot 4 holds one
        // included layout, "layout_invoice_info", whose binding is stored in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(4, new String[]{"layout_invoice_info"}, new int[]{8}, new int[]{2131560668});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131373349, 9);
        sViewsWithIds.put(2131364273, 10);
        sViewsWithIds.put(2131364291, 11);
    }
    // views
    private final android.widget.LinearLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public InvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover indices 0 to 11, the highest being id-matched slot 11.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private InvoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ViewAnimator) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (app.binding.PageLayoutBinding) bindings[8]
            , (android.widget.ViewAnimator) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ViewAnimator) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.modifyEntry.setTag(null);
        // The included binding is handed to D() before u() runs at the end of the constructor.
        D(this.invoiceForm);
        this.contentSwitcher.setTag(null);
        this.hintView.setTag(null);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.footerText.setTag(null);
        this.stateSwitcher.setTag(null);
        this.setRootTag(root);
        this.u();
    }
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included invoiceForm also counts, so this returns true when only the invoiceForm
        // has changes.
        if (this.invoiceForm.s()) {
            return true;
        }
        return false;
    }
    public void u() {
        synchronized (this) {
            // Bit 0x4 is the full-refresh bit, sitting above 0x1 for included-form changes and 0x2
            // for the listener.
            this.mDirtyFlags = 0x4L;
        }
        // The included binding's u() is called before C(), so it is reset whenever this binding
        // is.
        this.invoiceForm.u();
        C();
    }
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included invoiceForm. The 1 passed to super declares it as the
                // only field.
                return onChangeInfo((app.binding.PageLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(app.binding.PageLayoutBinding Info, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 lies outside the 0x6 mask in j(), so an invoiceForm change alone reapplies
                    // no listeners.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The listener is stored before bit 0x2 is set under the lock, so the j() that consumes
        // that bit reads it.
        this.mClickListener = clickListener;
        synchronized (this) {
            // Listener changes use 0x2 here because 0x1 is taken by the included binding's change
            // reports.
            mDirtyFlags |= 0x2L;
        }
        c(2);
        super.C();
    }
    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so any bit set afterwards leads to a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // For example, right after construction the flags are 0x4, and 0x4 & 0x6 = 4, so every
        // target receives the listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.modifyEntry.setOnClickListener(clickListener);
            // The included binding gets the same listener through its own setClickListener instead
            // of a view setter.
            this.invoiceForm.setClickListener(clickListener);
            this.hintView.setOnClickListener(clickListener);
            this.footerText.setOnClickListener(clickListener);
        }
        // This runs on every pass, outside the mask check, and after the listener has been handed
        // to the included binding.
        androidx.databinding.ViewDataBinding.l(this.invoiceForm);
    }
}
