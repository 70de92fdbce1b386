/*
 * Binds a ten-slot view tree and pushes one click listener onto four of its views. The constructor
 * maps views into an array, hands nine of them to the superclass, clears the tags of the four
 * listener targets and the root, then calls invalidateAll so the first pass runs. dirtyFlags,
 * guarded by the instance lock, links the steps: setClickListener sets bit 0x1, invalidateAll sets
 * 0x2, and executeBindings takes and clears the flags before rewiring listeners when either bit is
 * set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.drarorel.client.core.bookstore.view.PriceView;
import com.drarorel.client.core.dictionary.turn.image.view.ImageBrowserViewPager;

public class BookDetailBinding extends ImageBrowserBinding3 {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 9 are views found by id, slots 1 to 4 come from layout tags and slot 0 is the
        // root, so the array size of 10 passed to mapBindings must cover index 9.
        viewsWithIds.put(R.id.image_pager, 5);
        viewsWithIds.put(R.id.indicator, 6);
        viewsWithIds.put(R.id.image_container, 7);
        viewsWithIds.put(R.id.price_view, 8);
        viewsWithIds.put(R.id.footer_view, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public BookDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private BookDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (LinearLayoutCompat) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (ImageBrowserViewPager) bindings[5]
            , (PriceView) bindings[8]
            , (AppCompatTextView) bindings[4]
            );
        this.titleText.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them. 0x2 alone is enough because
                // executeBindings tests 0x3, so a full invalidation rewires all four listeners
                // even when no listener was set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false without changing state. An object for id 2 that isn't a
        // View.OnClickListener fails the cast with ClassCastException.
        boolean variableSet = true;
        // 2 is the id of the click listener variable
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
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
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter called during the pass sets a
        // bit that the next pass sees, so the change is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: after setClickListener alone the flags are 0x1, and 0x1 & 0x3 is nonzero. A
        // pass with flags 0 leaves the views' listeners as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickListener);
            this.firstImage.setOnClickListener(clickListener);
            this.secondImage.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
        }
    }
}
