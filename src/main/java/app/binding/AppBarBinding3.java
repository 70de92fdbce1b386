/*
 * Binds an app-bar screen built from a coordinator root, an app bar, an included header binding, a
 * monitor view, a RecyclerView and a second included layout. The constructor maps the inflated
 * views into a six-slot array and passes the slots to the parent. It then registers the header
 * binding as a child and forces a first full rebind. setClickListener and header changes set bits
 * in dirtyFlags under a lock. executeBindings swaps those flags out, hands the listener to the
 * header binding when bit 2 or 4 is set, and then flushes the header's own pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import androidx.recyclerview.widget.RecyclerView;
public class AppBarBinding3 extends AppBarBinding2 {

    private static final ViewDataBinding.IncludedLayouts includeLayouts;
    private static final SparseIntArray viewIdIndexes;
    private long dirtyFlags;
    private final CoordinatorLayout coordinatorRoot;

    public AppBarBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns one slot per bound view, six here, filled from layout tags, the
        // include table and the id table built in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includeLayouts, viewIdIndexes));
    }

    private AppBarBinding3(DataBindingComponent component, View root, Object[] objects) {
        // The third argument, 1, is the number of observable fields this binding tracks. Slot 0 is
        // the root and is kept below as coordinatorRoot.
        super(component, root, 1, (AppBarLayout) objects[1], (MonitorView) objects[3], (ReaderInfoBinding) objects[2], (RecyclerView) objects[4], (IncludeFragmentCorpusDetailContentDetailBindingBinding) objects[5]);
        dirtyFlags = -1L;
        appBarLayout.setTag(null);
        // Registering the header as a contained binding ties its rebinds to this binding.
        setContainedBinding(toolbarBinding);
        coordinatorRoot = (CoordinatorLayout) objects[0];
        coordinatorRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 4 and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * Only property id 0 from the header marks this binding dirty. Any other id returns false, so
     * no rebind is requested.
     */
    private boolean onCorpusTopChange(ReaderInfoBinding infoBinding, int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener view) {
        clickListener = view;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing inside the lock means a flag set while the views update is kept
            // for the next pass rather than lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        View.OnClickListener listener = clickListener;
        // Mask 6 covers bit 2 from setClickListener and bit 4 from invalidateAll. For example,
        // dirty = 2 gives 2 & 6 = 2, so the listener is pushed to the header.
        if ((dirty & 6L) != 0L) {
            toolbarBinding.setClickHandler(listener);
        }
        // Runs after the listener hand-off, so the header applies the listener in this same pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object o, int id) {
        switch (index) {
            case 0:
                return onCorpusTopChange((ReaderInfoBinding) o, id);
            default:
                return false;
        }
    }

    static {
        includeLayouts = new ViewDataBinding.IncludedLayouts(6);
        includeLayouts.setIncludes(0, new String[]{"include_fragment_corpus_detail_content_detail_binding"}, new int[]{5}, new int[]{com.drarorel.client.R.layout.include_fragment_corpus_detail_content_detail_binding});
        includeLayouts.setIncludes(1, new String[]{"fragment_corpus_detail_top_layout"}, new int[]{2}, new int[]{2131559304});
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131365318, 3);
    }
}
