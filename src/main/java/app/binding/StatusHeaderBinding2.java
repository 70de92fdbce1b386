/*
 * Concrete binding for a status header with no included layouts and no observed fields; its only
 * runtime job is attaching one click listener to four views. The public constructor fills eleven
 * slots, slot 0 being the root and slots 6 to 10 found by id, and passes ten of them to
 * ProfileHeaderBinding. setClickHandler raises bit 1 and invalidateAll sets bit 2. executeBindings
 * sets the listener on the views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.navigator.view.StatusBar;
import com.lanvarix.monitor.library.view.MonitorView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StatusHeaderBinding2 extends ProfileHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    private final LinearLayoutCompat rootLayout;

    public StatusHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Ids for slots 6 to 10; slot 0 is the root, and slots 1 to 5 are not listed here.
        sViewsWithIds.put(2131369490, 6);
        sViewsWithIds.put(2131372986, 7);
        sViewsWithIds.put(2131363774, 8);
        sViewsWithIds.put(2131369436, 9);
        sViewsWithIds.put(2131369868, 10);
    }

    private StatusHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are handed to the superclass in its parameter order, not numeric order; for
        // example, slot 8 goes first and slot 5 last.
        super(bindingComponent, root, 0,
                (AppCompatTextView) objects[8]
                , (CircleImageView) objects[3]
                , (AppCompatImageView) objects[1]
                , (LinearLayoutCompat) objects[4]
                , (AppCompatTextView) objects[9]
                , (View) objects[6]
                , (MonitorView) objects[10]
                , (StatusBar) objects[7]
                , (ViewAnimator) objects[2]
                , (AppCompatTextView) objects[5]
        );

        avatarView.setTag(null);
        iconView.setTag(null);
        contentLayout.setTag(null);

        rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);

        animatorView.setTag(null);
        footerView.setTag(null);

        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void setClickHandler(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final View.OnClickListener clickHandler = clickListener;
        // Mask 3 covers both bits. A new handler gives 1 and invalidateAll gives 2, so either
        // pushes the current listener, possibly null, to all four views.
        if ((flags & 3L) != 0) {
            avatarView.setOnClickListener(clickHandler);
            iconView.setOnClickListener(clickHandler);
            contentLayout.setOnClickListener(clickHandler);
            footerView.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only its own flags, since there is no child binding to check.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

}
