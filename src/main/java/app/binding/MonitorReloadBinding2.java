/*
 * Binds a header layout that contains an included reload layout to one click listener. The
 * constructor maps a 13-slot array, keeps the included binding in reloadBinding and marks
 * everything dirty. setListener stores the listener and sets bit 0. executeBindings then hands the
 * listener to three views and to setClickHandler on reloadBinding, and always flushes
 * reloadBinding afterwards. invalidateAll and hasPendingBindings both reach into reloadBinding as
 * well.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class MonitorReloadBinding2 extends DetailHeaderBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 2, the ViewAnimator, hosts the included reload layout, whose binding fills slot 5
        // of 13.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(2, new String[]{"common_reload_layout"}, new int[]{5}, new int[]{R.layout.common_reload_layout});
        // Ids map to indices 6 to 12; indices 0 to 4, absent here and from INCLUDES, come from
        // tags.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(2131363742, 6);
        VIEW_ID_MAP.put(R.id.reload, 7);
        VIEW_ID_MAP.put(2131363733, 8);
        VIEW_ID_MAP.put(R.id.hits, 9);
        VIEW_ID_MAP.put(2131363737, 10);
        VIEW_ID_MAP.put(R.id.monitor_one, 11);
        VIEW_ID_MAP.put(R.id.circle, 12);
    }

    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    private final ReloadLayoutBinding4 reloadBinding;

    public MonitorReloadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_ID_MAP));
    }

    private MonitorReloadBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the included binding is held as a plain field and is not observed,
        // so its changes never reach onFieldChange.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (com.lanvarix.monitor.library.view.MonitorView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[3], (android.widget.ViewAnimator) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6]);
        this.imageOne.setTag(null);
        this.authorView.setTag(null);
        this.countView.setTag(null);
        this.flipper.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.reloadBinding = (app.binding.ReloadLayoutBinding4) bindings[5];
        // Links reloadBinding to this binding, so its rebind requests go through this one.
        setContainedBinding(this.reloadBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidating the child too makes a full refresh rebind both layouts.
        reloadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here as well.
        if (reloadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.clickListener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ListenerJavaLangObjectNull = clickListener;

        // Example: setListener leaves 0x1, and 0x1 & 0x3 = 1, so the three views and the reload
        // layout get the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageOne.setOnClickListener(ListenerJavaLangObjectNull);
            this.authorView.setOnClickListener(ListenerJavaLangObjectNull);
            this.countView.setOnClickListener(ListenerJavaLangObjectNull);
            this.reloadBinding.setClickHandler(ListenerJavaLangObjectNull);
        }
        // Runs on every pass, so the reload layout applies its own pending bindings, including the
        // handler just set.
        executeBindingsOn(this.reloadBinding);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
