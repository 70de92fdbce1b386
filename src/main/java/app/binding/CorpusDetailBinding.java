/*
 * Binds a view-animator layout that has one included content layout and a reconnect view found by
 * id, and forwards one click listener to two targets. Changes in the included binding, a new
 * listener and full invalidation each set their own bit in dirtyFlags. executeBindings takes and
 * clears those bits under the lock, applies the listener when the listener or invalidation bit is
 * set, and runs the included binding on every pass.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CorpusDetailBinding extends ProgressAnimatorBinding {

    /**
     * Three slots: slot 0 is the animator root, slot 1 the reconnect view found by id, and slot 2
     * the included content layout.
     */
    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Bit 0x1 marks a change in the included binding, 0x2 a new listener and 0x4 a full
     * invalidation; -1 marks everything dirty until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(0x3);
        sIncludes.setIncludes(0, new String[] {"fragment_corpus_detail_content"}, new int[] {2}, new int[] {R.layout.fragment_corpus_detail_content
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_reconnect, 1);
    }

    public CorpusDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 of the included binding counts as a change; it sets bit 0x1 and returns true
     * to request a rebind.
     */
    private boolean onChangeCorpusDetailContent(AppBarBinding2 object, int fieldId) {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this)
        {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 2 before requesting the rebind that applies the
        // listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x6 covers the listener bit and the invalidation bit; a snapshot holding only 0x1 skips
        // the listener update but still runs the included binding below.
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.emptyView.setOnClickListener(clickListener);
            this.progressBar.setClickListener(clickListener);
        }
        ViewDataBinding.executeBindingsOn(this.progressBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this)
        {
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.progressBar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this)
        {
            // Assigns rather than ORs, so pending 0x1 or 0x2 bits are discarded; 0x4 alone still
            // triggers the listener update on the next pass.
            this.dirtyFlags = 0x4L;
        }
        this.progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId)
        {
            case 0:
                return onChangeCorpusDetailContent((AppBarBinding2) object, fieldId);
        }
        return false;
    }

    private CorpusDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0x1 passed up is the single observable local field, handled as index 0 in
        // onFieldChange.
        super(bindingComponent, root, 0x1, (View) bindings[1], (ViewAnimator) bindings[0], (AppBarBinding2) bindings[2]);
        // Clears the mapping tag on the animator root once its slot has been read.
        this.animator.setTag(null);
        setContainedBinding(this.progressBar);
        setRootTag(root);
        invalidateAll();
    }
}
