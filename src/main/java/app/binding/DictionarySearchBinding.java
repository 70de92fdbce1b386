/*
 * Connects the dictionary search screen's twelve tagged views to ShadowListBinding and routes one
 * click listener to five of them. Construction maps the views, clears their tags and marks
 * everything dirty. setListener stores the listener and sets a dirty bit. The data binding library
 * later calls executeBindings, which reads and clears the bits under the lock and, if either bit
 * was set, attaches the listener. The edit field, list, layouts and divider never receive it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.drarorel.client.widget.muxview.MuxListView;
import com.drarorel.client.widget.shadow.ShadowLayer;
import com.drarorel.client.widget.touchtextview.TouchTextView;

/**
 * Binding of the layout activity_dictionary_search, written from its base class ShadowListBinding
 * and the mapper: the root is slot 0 and the base's views follow in its order, each found by its
 * "binding_N" tag. The listener goes to the image, text and button views.
 */
public class DictionarySearchBinding extends ShadowListBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: a variable changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DictionarySearchBinding(DataBindingComponent bindingComponent, View root) {
        // The size 13 is the root in slot 0 plus the twelve views in slots 1 to 12; there are no
        // includes or id-only views, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DictionarySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (View) bindings[4]
                , (TextView) bindings[5]
                , (FrameLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (MuxListView) bindings[8]
                , (TextView) bindings[9]
                , (ShadowLayer) bindings[10]
                , (TouchTextView) bindings[11]
                , (EditText) bindings[12]);
        // Clearing the binding_N tags frees each view's tag for other use now that mapping no
        // longer needs them; setRootTag then stores this binding on the root.
        root.setTag(null);
        this.imageView.setTag(null);
        this.frameLayout.setTag(null);
        this.shadowIcon.setTag(null);
        this.divider.setTag(null);
        this.textView.setTag(null);
        this.contentFrame.setTag(null);
        this.linearLayout.setTag(null);
        this.listView.setTag(null);
        this.titleText.setTag(null);
        this.shadowLayer.setTag(null);
        this.touchText.setTag(null);
        this.editText.setTag(null);
        setRootTag(root);
        // Overwrites the -1 from the field initializer with the full-rebind bit, so the first
        // executeBindings attaches the listener even if setListener is never called.
        invalidateAll();
    }

    @Override
    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags inside one lock means a setListener that races with this
        // pass sets a fresh bit, which the next pass still sees.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.listener;
        // Mask 0x3 covers both bits: 0x2 after construction or invalidateAll, 0x1 after
        // setListener. With flags 0, nothing is reattached.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imageView.setOnClickListener(listener);
            this.shadowIcon.setOnClickListener(listener);
            this.textView.setOnClickListener(listener);
            this.titleText.setOnClickListener(listener);
            this.touchText.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
