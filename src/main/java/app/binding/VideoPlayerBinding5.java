/*
 * Binds a video player layout to a click listener and a StateViewModel through Android data
 * binding. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock, and pushes only the
 * values whose bits are set. It then runs the pending bindings of the three contained child
 * bindings, which share the same listener, view model and lifecycle owner.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel3.StateViewModel;

import com.drarorel.client.core.micro.view.VideoGestureLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VideoPlayerBinding5 extends VideoPlayerBinding4 {

    /**
     * The layout has 11 binding slots; slot 2 hosts three included layouts that fill slots 3, 4
     * and 5, in the order their names and layout ids are listed.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, new String[]{
                "include_video_player_play"
                , "include_video_player_preview_end"
                , "include_video_player_load_fail"}
                , new int[]{
                        3
                        , 4
                        , 5}
                , new int[]{
                        R.layout.include_video_player_play
                        , R.layout.include_video_player_preview_end
                        , R.layout.include_video_player_load_fail});
        // These views are located by id rather than by tag, and land in slots 6 to 10 of the array
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.player_container, 6); // 播放器容器
        sViewsWithIds.put(R.id.thumb_cover, 7); // 封面视图
        sViewsWithIds.put(R.id.gesture_layout, 8); // 手势操作
        sViewsWithIds.put(R.id.muxList_cover, 9); // 混合列表盖板
        sViewsWithIds.put(R.id.floatHorizontal_view, 10); // 水平浮动列表
    }

    /**
     * Bits: 0x1, 0x2 and 0x4 for changes reported by the observed child bindings, 0x8 for the
     * listener, 0x10 for the config, and 0x20 for a full refresh. The start value of -1 is
     * overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Array slots are cast to the view and binding types that the parent constructor expects. The
     * 3 is the number of locally observed fields, and it matches the three cases in onFieldChange.
     */
    private VideoPlayerBinding5(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 3
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[7] /* 封面视图 */
                , (FrameLayout) bindings[0] /* 播放容器 */
                , (TXCloudVideoView) bindings[6] /* 竖屏播放画面 */
                , (VideoGestureLayout) bindings[8]
                , (ImageView) bindings[1]
                , (TextView) bindings[9]
                , (ViewAnimator) bindings[2] /* 视图切换 */
                , (TextBinding) bindings[5] /* 文本提示页面 */
                , (PlayerControlBinding) bindings[3] /* 播放操作页面 */
                , (ItemStateBinding) bindings[4] /* 预览结束页面 */);
        // Views located through layout tags have those tags cleared once mapping is done.
        this.playerContainer.setTag(null); // 播放容器
        this.playButton.setTag(null); // 播放按钮
        this.loadingSwitcher.setTag(null); // 加载切换
        // Registering the child bindings makes their root views part of this binding and lets them
        // report field changes back.
        this.setContainedBinding(this.bottomBar); // 底部操作
        this.setContainedBinding(this.topBar); // 头部操作
        this.setContainedBinding(this.lockButton); // 解锁按钮
        this.setRootTag(root);
        // Sets the flags to the full-refresh bit so that the first executeBindings pushes every
        // value.
        this.invalidateAll();
    }

    /**
     * Only field id 0 of the observed child marks it dirty; any other id returns false, so no
     * rebind is scheduled.
     */
    private boolean onLoadFailChange(final ItemStateBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onPlayerControlChange(final TextBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onPreviewEndChange(final PlayerControlBinding binding, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Forwards the owner to each contained binding so their LiveData observation follows the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner); // 头部操作
        this.lockButton.setLifecycleOwner(lifecycleOwner); // 解锁按钮
        this.bottomBar.setLifecycleOwner(lifecycleOwner); // 底部操作
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding under property id 2, then schedules executeBindings.
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setPlayerConfig(@Nullable StateViewModel playerConfig) {
        this.playerConfig = playerConfig;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them under one lock means that a setter running
        // concurrently sets its bit afterwards, and that change is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener; // 监听器
        StateViewModel playerConfig = this.playerConfig; // 播放器状态
        // 0x28 is the listener bit plus the refresh bit. For example, after only setClickListener
        // the flags are 0x8, so this branch runs while the 0x30 test gives 0 and skips the config
        // push.
        if ((dirtyFlags & 0x28L) != 0) {
            this.playButton.setOnClickListener(listener);
            this.bottomBar.setClickHandler(listener);
            this.topBar.setClickListener(listener);
            this.lockButton.setClickListener(listener);
        }
        // 0x30 is the config bit plus the refresh bit, so a new StateViewModel reaches only these
        // two children.
        if ((dirtyFlags & 0x30L) != 0) {
            this.topBar.setViewModel(playerConfig);
            this.lockButton.setViewState(playerConfig);
        }
        // The children rebind even when none of this binding's own bits were set.
        executeBindingsOn(this.topBar);
        executeBindingsOn(this.lockButton);
        executeBindingsOn(this.bottomBar);
    }

    /**
     * Checks its own flags first, then each child in turn, and returns true at the first pending
     * one.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.lockButton.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x20L;
        }
        this.topBar.invalidateAll();
        this.lockButton.invalidateAll();
        this.bottomBar.invalidateAll();
        this.requestRebind();
    }

    /**
     * The local field id selects which observed child reported the change, and the object is cast
     * to that child's binding type. Returning true tells the framework to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLoadFailChange((ItemStateBinding) object, fieldId);
            case 1:
                return onPlayerControlChange((TextBinding) object, fieldId);
            case 2:
                return onPreviewEndChange((PlayerControlBinding) object, fieldId);
        }
        return false;
    }

}
