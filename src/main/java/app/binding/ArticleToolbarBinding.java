/*
 * Binds a toolbar layout rooted in a ConstraintLayout and gives one shared click listener to nine
 * of its views. The public constructor has mapBindings walk the root into a 19-slot array using
 * the static id table, and the private constructor casts those slots into the base class fields.
 * mDirtyFlags records what changed and is guarded by synchronized(this). setClickListener and
 * invalidateAll set bits and request a rebind, and executeBindings later clears the flags and
 * applies the listener. No observable fields are watched, so onFieldChange never reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.core.aiplus.view.CustomSelectableTextView;

import android.widget.LinearLayout;
import android.widget.TextView;
public class ArticleToolbarBinding extends AiPlusBinding2 {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views found by id. Slots 10 to 13 are
     * filled this way.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362961, 10);
        sViewsWithIds.put(2131362955, 11);
        sViewsWithIds.put(2131362963, 12);
        sViewsWithIds.put(2131362951, 13);
    }

    private final ConstraintLayout mRootLayout;

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means invalidateAll ran. Starting at -1
     * sets every bit, so the binding reports pending work until its first executeBindings pass.
     */
    private long mDirtyFlags = -1;

    public ArticleToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Marking only 0x1 is enough, because the 0x3 mask in executeBindings includes it. For
            // example, flags 0x0 become 0x1, 0x1 & 0x3 is non-zero, and all nine views receive the
            // new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setClickListener call arriving during this
        // pass then sets fresh bits and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Runs when either the listener bit or the invalidate bit is set. All nine views get the
        // same listener object, so the listener itself has to tell them apart, for example by view
        // id.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstImageView.setOnClickListener(clickListener);
            this.thirdTextView.setOnClickListener(clickListener);
            this.fourthImageView.setOnClickListener(clickListener);
            this.fifthImageView.setOnClickListener(clickListener);
            this.thirdImageView.setOnClickListener(clickListener);
            this.firstTextView.setOnClickListener(clickListener);
            this.selectableTextView.setOnClickListener(clickListener);
            this.innerView.setOnClickListener(clickListener);
            this.secondTextView.setOnClickListener(clickListener);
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
            // Assigns rather than ORs, so a pending 0x1 is dropped. That still works because 0x2
            // alone passes the 0x3 mask and the listener is applied again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ArticleToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomSelectableTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.webkit.WebView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.ViewAnimator) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (View) bindings[14], (LinearLayout) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18]);
        // Clears the tag each bound view carried so mapBindings could locate it in the inflated
        // layout.
        this.firstImageView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthImageView.setTag(null);
        this.fifthImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.firstTextView.setTag(null);
        this.selectableTextView.setTag(null);
        this.innerView.setTag(null);
        this.secondTextView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Queues the first binding pass, which applies whatever listener is set by then.
        invalidateAll();
    }
}
