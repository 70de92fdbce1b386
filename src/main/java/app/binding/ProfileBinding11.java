/*
 * Concrete profile item binding on top of ItemBaseBinding. The constructor maps 24 view slots from
 * the root, passes 23 of them to the base class and keeps slot 0 as the root LinearLayout.
 * setClickHandler stores one listener and marks it dirty. executeBindings then sets that same
 * listener on ten views, so the handler has to tell the taps apart itself, for example by view id.
 */
package app.binding;

import com.drarorel.client.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding11 extends ItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Resolves slots 11 to 23 by view id; slots 0 to 10 are not listed in this map.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 11); // 头部扩展
        sViewsWithIds.put(R.id.avatar_layout, 12); // 头像操作
        sViewsWithIds.put(R.id.invalid_layout, 13); // 无法操作
        sViewsWithIds.put(R.id.backphoto_layout, 14); // 背景图片
        sViewsWithIds.put(R.id.layout2, 15); // 分割线
        sViewsWithIds.put(R.id.layout1, 16); // 文章信息
        sViewsWithIds.put(R.id.cite_text, 17); // 引用数量
        sViewsWithIds.put(R.id.collect_text, 18); // 收藏数量
        sViewsWithIds.put(R.id.action_layout, 19); // 关注操作
        sViewsWithIds.put(R.id.note_text, 20); // 笔记属性
        sViewsWithIds.put(R.id.line1, 21); // 分割线1
        sViewsWithIds.put(R.id.line2, 22); // 分割线2
        sViewsWithIds.put(R.id.line3, 23); // 分割线3
    }

    // 根目录
    @NonNull
    private final LinearLayout mRoot;

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ProfileBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ProfileBinding11(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts are positional, and their slot order (1, 11, 10, 20, ...) must follow the
        // parameter order of ItemBaseBinding's constructor. Moving one line therefore binds a
        // different view to a field.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[11]
                , (AppCompatTextView) bindings[10]
                , (View) bindings[20]
                , (View) bindings[21]
                , (View) bindings[22]
                , (View) bindings[23]
                , (View) bindings[15]
                , (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (ConstraintLayout) bindings[19]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (CircleImageView) bindings[2]
                , (ConstraintLayout) bindings[12]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[14]
                , (ConstraintLayout) bindings[13]);

        // The ten views cleared here come from slots 1 to 10, and they are the same ten that
        // receive the listener in executeBindings.
        this.container.setTag(null);
        this.actionText.setTag(null);
        this.badge.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.tagText.setTag(null);
        this.nickText.setTag(null);
        this.avatar.setTag(null);
        this.countText.setTag(null);

        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returns false because the local field count is 0, so no observed field ever dirties this
        // binding.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are dropped; 0x2 still passes the 0x3 test
            // in executeBindings.
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Overrides setClickHandler, not setClickListener. The stored listener reaches the views only
     * when executeBindings runs after requestRebind.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickListener) {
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
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Example: a fresh binding with a handler set holds 0x2 | 0x1 = 0x3, so all ten views get
        // the listener, null included. After that pass the flags are 0 until the next
        // setClickHandler or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            this.container.setOnClickListener(clickListener);
            this.actionText.setOnClickListener(clickListener);
            this.badge.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
            this.oldPriceText.setOnClickListener(clickListener);
            this.tagText.setOnClickListener(clickListener);
            this.nickText.setOnClickListener(clickListener);
            this.avatar.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
        }
    }

}
