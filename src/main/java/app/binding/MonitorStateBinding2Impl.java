package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.drarorel.client.R;
import com.lanvarix.monitor.library.view.MonitorView;

/**
 * Binds layout_reload_state2: a header with the message, the play action (action_play) and the
 * download action (action_down) above a divider and the state animator, which shows by child index
 * the loading view (0), the MonitorView list (1), the retry view (2, action_retry) and the empty
 * view (3). The click listener goes to the three actions. Dirty bits: 0x1 means the listener was
 * set, 0x2 means a full invalidation.
 */
public class MonitorStateBinding2Impl extends MonitorStateBinding2 {

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_play, 2);
        sViewsWithIds.put(R.id.action_down, 3);
        sViewsWithIds.put(R.id.action_retry, 8);
    }

    private final View downView;
    private final View loadingView;
    private final View retryView;
    private final View emptyView;
    @Nullable
    private View.OnClickListener clickListener;
    private long dirtyFlags = -1L;

    public MonitorStateBinding2Impl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private MonitorStateBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MonitorView) bindings[7], (TextView) bindings[2], (View) bindings[4],
                (TextView) bindings[1], (ViewAnimator) bindings[5]);
        this.downView = (View) bindings[3];
        this.loadingView = (View) bindings[6];
        this.retryView = (View) bindings[8];
        this.emptyView = (View) bindings[9];
        this.messageText.setTag(null);
        this.divider.setTag(null);
        this.stateAnimator.setTag(null);
        this.loadingView.setTag(null);
        this.monitorView.setTag(null);
        this.emptyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(clickListener);
            this.downView.setOnClickListener(clickListener);
            this.retryView.setOnClickListener(clickListener);
        }
    }
}
