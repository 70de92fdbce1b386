/*
 * Binds a media player layout: a linear layout that includes a holder binding, a frame container
 * that includes audio and video control bindings, an image view and a video render view. The three
 * included bindings are observed as local fields 0 to 2, and onFieldChange turns a whole-object
 * change in each into its own dirty bit (0x1, 0x2, 0x4). setClickListener sets 0x8, and
 * invalidateAll sets 0x10 and cascades to the children. executeBindings forwards the listener to
 * the image view and two children only for those last two bits, then always runs each child's
 * pending bindings.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;

//noinspection all
public class MediaPlayerControlBinding extends VideoPlayerBinding6 {

    final private static ViewDataBinding.IncludedLayouts includedLayouts;
    final private static SparseIntArray viewIdsMap;

    static {
        // Slot 1 includes the holder layout, whose binding lands in slot 6. Slot 2 includes the
        // audio and video layouts, which land in slots 4 and 5. The size 8 matches the array that
        // mapBindings builds.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(1, new String[]{"include_media_player_control_holder"},
                new int[]{6},
                new int[]{R.layout.include_media_player_control_holder});
        includedLayouts.setIncludes(2, new String[]{"include_media_player_control_audio", "include_media_player_control_video"},
                new int[]{4, 5},
                new int[]{R.layout.include_media_player_control_audio, R.layout.include_media_player_control_video});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.user_render_video, 7);
    }

    private long dirtyFlags;
    private final FrameLayout rootFrame;
    private final LinearLayout rootLayout;

    public MediaPlayerControlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsMap));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 0x8 is the listener bit; bits 0x1 to 0x4 belong to the included bindings, and
            // 0x10 belongs to invalidateAll.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0x18 is listener bit 0x8 | invalidate bit 0x10. A change inside an included binding
        // alone, say flags 0x2, gives 0x2 & 0x18 = 0 and leaves the listeners untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.imageView.setOnClickListener(clickListener);
            this.controls.setClickHandler(clickListener);
            this.overlay.setClickListener(clickListener);
        }
        // Each child's pending bindings run here, after the listener has been passed on, and they
        // run even when this binding's own flags were zero.
        executeBindingsOn(controls);
        executeBindingsOn(overlay);
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if any included child still is, so a caller checking
        // hasPendingBindings also sees nested work.
        if (controls.hasPendingBindings()) {
            return true;
        }
        if (overlay.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        // Invalidating the children here means a single invalidateAll refreshes the whole tree of
        // bindings.
        controls.invalidateAll();
        overlay.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the three included bindings are observed; any
        // other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHolder((PagerTabBinding) object, fieldId);
            case 1:
                return onChangeVideoControl((PlayerSettingsBinding) object, fieldId);
            case 2:
                return onChangeAudioControl((PlayerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHolder(PagerTabBinding Holder, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the holder bit; other field ids return
        // false, so the change is not reported as handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVideoControl(PlayerSettingsBinding VideoControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAudioControl(PlayerBinding AudioControl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private MediaPlayerControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells ViewDataBinding to track three local fields, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (ImageView) bindings[3]
                , (PlayerBinding) bindings[4]
                , (PagerTabBinding) bindings[6]
                , (PlayerSettingsBinding) bindings[5]
                , (FrameLayout) bindings[2]
                , (TXCloudVideoView) bindings[7]);
        // All bits are set until invalidateAll replaces them with 0x10, which the first pass
        // treats like a new listener.
        dirtyFlags = -1L;
        this.imageView.setTag(null);
        // Links each included binding to this one as its parent binding.
        setContainedBinding(controls);
        setContainedBinding(header);
        setContainedBinding(overlay);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
