/*
 * Concrete binding for a video player toolbar with a ViewPager2 and TabLayout on top of
 * ToolbarPagerBinding. It maps eleven view slots from the root, passes ten of them to the base
 * class and keeps slot 0 as the root ConstraintLayout. The stored click listener is applied to the
 * back, share, favorite and download buttons whenever bit 0x1 (listener set) or 0x2
 * (invalidateAll) is pending.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import android.widget.LinearLayout;
public class VideoPlayerToolbarBinding extends ToolbarPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 5 to 8 are found by view id; slots 9 and 10 are also passed to the base class but
        // are not in this map.
        sViewsWithIds.put(R.id.tabBar_layout, 5); // 标签导航栏
        sViewsWithIds.put(R.id.slide_layout, 6); // 简介/评论
        sViewsWithIds.put(R.id.pager_layout, 7); // 滑动切换
        sViewsWithIds.put(R.id.more_layout, 8); // 更多操作
    }

    @NonNull
    private final ConstraintLayout mRoot;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private VideoPlayerToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts are positional and follow ToolbarPagerBinding's parameter order; the last two,
        // slots 9 and 10, carry no inline label.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1] /* 返回 */
                , (ViewPager2) bindings[7] /* 滑动切换 */
                , (AppCompatImageView) bindings[2] /* 更多 */
                , (AppCompatImageView) bindings[4] /* 收藏 */
                , (AppCompatImageView) bindings[3] /* 下载 */
                , (TabLayout) bindings[6] /* 简介/评论 */
                , (ConstraintLayout) bindings[8] /* 更多操作 */
                , (LinearLayoutCompat) bindings[5] /* 标签导航栏 */, (LinearLayout) bindings[9], (TabLayout) bindings[10]);
        // Only the four buttons and the root have their tags cleared, and only the four buttons
        // get the listener in executeBindings.
        this.backButton.setTag(null); // 返回
        this.shareButton.setTag(null); // 更多
        this.favoriteButton.setTag(null); // 收藏
        this.downloadButton.setTag(null); // 下载
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock means a listener set during this pass leaves bit
            // 0x1 for the next one. Example: construction plus setClickListener gives 0x3, and 0x3
            // & 0x3 is nonzero, so all four buttons get the listener.
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.clickListener; // 监听器
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(listener);
            this.shareButton.setOnClickListener(listener);
            this.favoriteButton.setOnClickListener(listener);
            this.downloadButton.setOnClickListener(listener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The local field count is 0, so no field change ever dirties this binding.
        return false;
    }

}
