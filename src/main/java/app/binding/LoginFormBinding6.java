/*
 * Binds a login form held in a scroll view, with a check box, texts, images, a button and a web
 * view. The static table points mapBindings at 11 slots. The private constructor passes ten of
 * them to LoginFormBinding5 and keeps slot 0 as the root scroll view. Listener changes and
 * invalidation both set dirtyFlags under the object lock and request a rebind. executeBindings
 * swaps the flags to zero and applies the listener once either of the two low bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.account.view.NoScrollWebView;

/**
 * Sends clicks from agreeCheckBox, agreementText and submitButton to one listener; the other views are not
 * wired here.
 */
public class LoginFormBinding6 extends LoginFormBinding5 {

    // Included layouts
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes = null;

        // The keys here fill slots 4 to 10; slots 0 to 3 are not in this table.
        sViewsWithIds.put(2131369506, 4);
        sViewsWithIds.put(2131369503, 5);
        sViewsWithIds.put(2131369511, 6);
        sViewsWithIds.put(2131369502, 7);
        sViewsWithIds.put(2131369505, 8);
        sViewsWithIds.put(2131374241, 9);
        sViewsWithIds.put(2131362574, 10);
    }

    // Pending-binding flags: 0x1 click listener changed, 0x2 invalidate all
    private long dirtyFlags = -1;

    // Views
    private final ScrollView rootScrollView;

    public LoginFormBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is raised, so the pass that requestRebind triggers reads this
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long localFieldDirtyFlags;

        // Copying and clearing under the lock means a listener change that arrives mid-pass raises
        // a new flag instead of being lost.
        synchronized (this) {
            localFieldDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        View.OnClickListener clickListener = mClickListener;

        if ((localFieldDirtyFlags & 0x3) != 0) {
            agreeCheckBox.setOnClickListener(clickListener);
            agreementText.setOnClickListener(clickListener);
            submitButton.setOnClickListener(clickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, and bit 0x2 alone still passes the 0x3 test in
            // executeBindings.
            dirtyFlags = (0x1 << 1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private LoginFormBinding6(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (TextView) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (TextView) bindings[2]
                , (Button) bindings[3]
                , (NoScrollWebView) bindings[9]
        );
        this.agreeCheckBox.setTag(null);
        this.agreementText.setTag(null);
        this.submitButton.setTag(null);
        // Slot 0 is the root and is kept only in this class, not in the superclass.
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Comes last so the first binding pass sees every field set.
        invalidateAll();
    }
}
