/*
 * Binds a status-monitor layout to its views and a shared click listener. Two static tables map
 * view ids and one included reload layout to slots in a bindings array, and the private
 * constructor casts those slots into typed views for the superclass. Setting the listener marks a
 * dirty bit and requests a rebind. executeBindings then takes and clears the flags under the
 * object's lock and, if the listener or full-invalidate bit is set, attaches the listener to eight
 * views and the reload binding.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewAnimator;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
public class StatusMonitorBinding extends MonitorBinding24 {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ReloadLayoutBinding4 reloadInclude;
    /**
     * -1L sets every bit, so any check made before invalidateAll runs sees pending work.
     */
    private long dirtyFlags = -1L;

    static {
        // The reload layout included inside the view at slot 5 is placed in slot 6, which the
        // private constructor casts to the reload binding.
        bindingIncludes.setIncludes(5, new String[]{"common_reload_layout"},
                new int[]{6}, new int[]{R.layout.common_reload_layout});
        // Each entry maps a view id to its slot in the bindings array; for example, monitor_view
        // goes to 15, which the constructor passes as the monitor view.
        viewIdMap.put(R.id.monitor_view, 15);
        viewIdMap.put(R.id.my, 8);
        viewIdMap.put(R.id.txv_titleText, 9);
        viewIdMap.put(R.id.addSession, 10);
        viewIdMap.put(R.id.manage, 11);
        viewIdMap.put(R.id.refresh, 12);
        viewIdMap.put(R.id.txv_text2, 13);
        viewIdMap.put(R.id.txv_text3, 14);
        viewIdMap.put(R.id.txv_text4, 7);
    }

    public StatusMonitorBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree and fills a 26-slot array using the two static
        // tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, bindingIncludes, viewIdMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 1 marks the listener as changed; setting it under the lock keeps it from being
            // lost if executeBindings is clearing flags at the same moment.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes made during this pass set fresh
            // bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 covers bit 1 (listener set) and bit 2 (invalidateAll). After invalidateAll the
        // flags are 2, and 2 & 3 = 2, so the listener is reapplied even when it is null.
        if ((dirtyFlags & 3L) != 0) {
            this.dividerFirst.setOnClickListener(clickListener);
            this.layoutList.setOnClickListener(clickListener);
            this.textFifth.setOnClickListener(clickListener);
            this.textSixth.setOnClickListener(clickListener);
            this.layoutCard.setOnClickListener(clickListener);
            this.tabAll.setOnClickListener(clickListener);
            this.tabReading.setOnClickListener(clickListener);
            this.tabInspire.setOnClickListener(clickListener);
            this.reloadInclude.setClickHandler(clickListener);
        }
        // Runs whatever the flags are, so the included reload binding always flushes its own
        // pending changes.
        ViewDataBinding.executeBindingsOn(this.reloadInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, not just this binding's flags.
        if (this.reloadInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any listener bit, but bit 2 alone still passes the mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated too, so both are rebuilt on the next pass.
        this.reloadInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    private StatusMonitorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.lanvarix.monitor.library.view.MonitorView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (android.view.View) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.view.View) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (android.view.View) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.drarorel.client.core.navigator.view.StatusBar) bindings[7], (android.widget.ViewAnimator) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[8], (ViewAnimator) bindings[16], (View) bindings[17], (View) bindings[18], (View) bindings[19], (TextView) bindings[20], (RecyclerView) bindings[21], (View) bindings[0], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25]);
        this.dividerFirst.setTag(null);
        this.layoutList.setTag(null);
        this.textFifth.setTag(null);
        this.textSixth.setTag(null);
        this.layoutCard.setTag(null);
        this.viewAnimator.setTag(null);
        this.reloadInclude = (ReloadLayoutBinding4) bindings[6];
        setContainedBinding(this.reloadInclude);
        // Tags the root with this binding after the child tags are cleared.
        setRootTag(root);
        // Marks everything dirty so the first pass binds the current listener, null until
        // setClickListener runs, and the include.
        invalidateAll();
    }

}
