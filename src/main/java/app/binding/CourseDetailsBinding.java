/*
 * Binds a menu-panel layout to one click listener and keeps an included content layout's binding
 * in step with it. Setters and the change callback only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, gives the listener to four panels and
 * to the included binding, and then flushes that included binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

@SuppressWarnings({"unchecked", "deprecation"})
public class CourseDetailsBinding extends MenuPanelBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 1, the ViewAnimator, hosts the included layout. Its binding lands in slot 6 of the
        // 14-slot array and becomes itemMenu.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(1, new String[]{"layout_activity_course_details_content"}, new int[]{6}, new int[]{R.layout.layout_activity_course_details_content});
        // Ids map to array indices here; indices 0 to 4, absent here and from INCLUDES, are filled
        // from tagged views.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_menu_1, 5);
        VIEW_ID_MAP.put(R.id.tv_menu_3, 7);
        VIEW_ID_MAP.put(R.id.tv_menu_2, 8);
        VIEW_ID_MAP.put(R.id.tv_title, 9);
        VIEW_ID_MAP.put(R.id.tv_menu_1_img, 10);
        VIEW_ID_MAP.put(R.id.tv_menu_1_txt, 11);
        VIEW_ID_MAP.put(R.id.tv_menu_3_txt, 12);
        VIEW_ID_MAP.put(R.id.tv_menu_2_img, 13);
    }

    private final android.widget.RelativeLayout rootLayout;

    public CourseDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    private CourseDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange casts to
        // TabPagerBinding28.
        super(bindingComponent, root, 1, (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[11], (android.widget.LinearLayout) bindings[10], (android.view.View) bindings[13], (android.view.View) bindings[5], (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[8], (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[12], (android.widget.ViewAnimator) bindings[1], (android.widget.TextView) bindings[9], (android.widget.LinearLayout) bindings[7], (app.binding.TabPagerBinding28) bindings[6]);
        this.firstPanel.setTag(null);
        this.fourthPanel.setTag(null);
        this.thirdPanel.setTag(null);
        this.animator.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.itemMenu);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; it falls inside the 0x6 mask in executeBindings, so the
            // listener is re-applied.
            dirtyFlags = 4;
        }
        itemMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (itemMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Observers are told property id 2 changed; requestRebind only schedules executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onCourseContentChanged((app.binding.TabPagerBinding28) object, fieldId);
            }
        }
        return false;
    }

    private boolean onCourseContentChanged(app.binding.TabPagerBinding28 CourseContent, int fieldId) {
        // Only fieldId 0 marks a change; any other id returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock keeps any bit set during this pass for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: setClickListener leaves 0x2, and 0x2 & 0x6 = 2, so the listeners are set; an
        // included-layout change alone leaves 0x1, and 0x1 & 0x6 = 0, so this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.fourthPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.secondPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.firstPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.thirdPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.itemMenu.setClickListener(ClickListenerJavaLangObjectNull);
        }
        // Runs on every pass, so the included layout binds its own pending changes even when the
        // block above was skipped.
        executeBindingsOn(this.itemMenu);
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CourseContent
        flag 1 (0x2L): ClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
