/*
 * Binds the landscape video screen whose root is a ConstraintLayout (slot 0), in 26 slots. Four
 * included layouts hang off the root and arrive in slots 8, 9, 24 and 25. One click handler is
 * spread over the header and footer layouts, several text views and two included bindings. Dirty
 * bits: 0x1 and 0x2 record whole-object changes in the two observed includes, 0x4 a new handler,
 * and 0x8 a full invalidation. executeBindings applies the handler only on 0x4 or 0x8 and then
 * always executes the two contained bindings; pending checks and invalidation also go through both
 * of them.
 */
package app.binding;

import com.drarorel.client.BR;
import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import android.widget.LinearLayout;
public class VideoLandscapeBinding extends ListStateBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new IncludedLayouts(26);
        // The four includes are listed in slot order, so the first layout name goes to slot 8 and
        // the last to slot 25.
        INCLUDES.setIncludes(0, new String[]{"include_video_landscape_content", "include_video_landscape_share", "include_activity_video_landscape_more_panel", "include_activity_video_landscape_player_layout"}, new int[]{8, 9, 24, 25}, new int[]{R.layout.include_video_landscape_content, R.layout.include_video_landscape_share, com.drarorel.client.R.layout.include_activity_video_landscape_more_panel, com.drarorel.client.R.layout.include_activity_video_landscape_player_layout});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The five id-mapped views fill slots 10 to 14.
        VIEWS_WITH_IDS.put(R.id.playlists_more, 10);
        VIEWS_WITH_IDS.put(R.id.playlists_animator, 11);
        VIEWS_WITH_IDS.put(R.id.playlists_monitor, 12);
        VIEWS_WITH_IDS.put(R.id.playlists_tips, 13);
        VIEWS_WITH_IDS.put(R.id.playlists_frame, 14);
    }

    /**
     * Kept only to clear its tag; it is not exposed.
     */
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets all four bits, so the screen counts as pending until it first executes.
     */
    private long dirtyFlags = -1;

    public VideoLandscapeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x4 marks a handler change; ORing keeps any include-change bits already pending.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a handler set during execution flagged for
            // the next pass.
            this.dirtyFlags = 0;
        }

        // Read once, so every view in the block below gets the same handler.
        android.view.View.OnClickListener clickHandler = mClickListener;

        // Mask 0xc covers 0x4 and 0x8. Example: after setClickHandler, 0x4 & 0xc = 4 and the
        // handler is applied; a change from an include alone (0x1 or 0x2) gives 0 and skips the
        // block.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerLayout.setOnClickListener(clickHandler);
            // The handler is set on the included layout's root view and is also handed to that
            // binding through its own setter.
            this.emptyStateBinding.getRoot().setOnClickListener(clickHandler);
            this.emptyStateBinding.setClickListener(clickHandler);
            this.errorStateBinding.setClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
            this.tipText.setOnClickListener(clickHandler);
            this.actionText.setOnClickListener(clickHandler);
            this.footerText.setOnClickListener(clickHandler);
            this.footerLayout.setOnClickListener(clickHandler);
        }

        // Both contained bindings run on every pass, whatever the flags, and only after this
        // binding's own views are set.
        ViewDataBinding.executeBindingsOn(emptyStateBinding);
        ViewDataBinding.executeBindingsOn(errorStateBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Either contained binding with pending work makes the whole screen pending.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (errorStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 and so drops other pending bits; 0x8 alone passes the 0xc mask, so the
            // handler is still reapplied.
            this.dirtyFlags = 0x8L;
        }
        // Both children are invalidated before the one rebind request that executes them.
        emptyStateBinding.invalidateAll();
        errorStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a count of 2: id 0 is watched as the slot-8 include and id 1 as
        // the slot-9 include; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onVideoContentChanged((VideoPlayerBinding) object, fieldId);
            case 1:
                return onVideoShareChanged((ErrorStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onVideoContentChanged(VideoPlayerBinding VideoContent, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1; specific property changes are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onVideoShareChanged(ErrorStateBinding VideoShare, int fieldId) {
        // Same rule as above for the second include, which sets 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private VideoLandscapeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[7]
                , (com.lanvarix.monitor.library.view.MonitorView) bindings[14]
                , (android.widget.ViewAnimator) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (VideoPlayerBinding) bindings[8]
                , (com.drarorel.client.core.ugc.view.LoadingView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (ErrorStateBinding) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
        , (TextView) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (LinearLayout) bindings[23], (IncludeActivityVideoLandscapeMorePanelBinding) bindings[24], (IncludeActivityVideoLandscapePlayerLayoutBinding) bindings[25]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        // Both contained bindings are linked before invalidateAll, so the first invalidation and
        // execution reach them.
        setContainedBinding(emptyStateBinding);
        setContainedBinding(errorStateBinding);
        this.subtitleText.setTag(null);
        this.hintText.setTag(null);
        this.tipText.setTag(null);
        this.actionText.setTag(null);
        this.footerText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first scheduled pass sees every field and link in place.
        invalidateAll();
    }

}
