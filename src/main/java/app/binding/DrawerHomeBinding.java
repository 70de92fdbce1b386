/*
 * Binds a drawer layout holding edit fields, a list, a swipe layout and an animator to one click
 * listener. The constructor maps the view tree into a 45-slot array, passes the views to the
 * superclass, clears the tags on the eighteen views it names and schedules a first bind. No fields
 * are observed, so only setClickListener and invalidateAll set dirty bits. executeBindings applies
 * the listener to fifteen views in one block.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;

import com.drarorel.client.R;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
@SuppressWarnings({"unchecked", "deprecation"})
public class DrawerHomeBinding extends DrawerListBinding2 {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_ID_MAP;

    static {
        // With no included layouts, every slot comes either from a view tag or from the id map
        // below.
        INCLUDES = null;
        // Ids map to indices 18 to 41; indices 0 to 17 are filled from tagged views.
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(R.id.drawer, 18);
        VIEW_ID_MAP.put(R.id.root, 19);
        VIEW_ID_MAP.put(R.id.title_bar, 20);
        VIEW_ID_MAP.put(R.id.back, 21);
        VIEW_ID_MAP.put(R.id.title, 22);
        VIEW_ID_MAP.put(R.id.layout_tool, 23);
        VIEW_ID_MAP.put(R.id.tool_bar, 24);
        VIEW_ID_MAP.put(2131364140, 25);
        VIEW_ID_MAP.put(R.id.edit, 26);
        VIEW_ID_MAP.put(R.id.filter, 27);
        VIEW_ID_MAP.put(R.id.layout_sort, 28);
        VIEW_ID_MAP.put(R.id.iv_sort, 29);
        VIEW_ID_MAP.put(R.id.sort, 30);
        VIEW_ID_MAP.put(R.id.edge, 31);
        VIEW_ID_MAP.put(2131372248, 32);
        VIEW_ID_MAP.put(R.id.swipe, 33);
        VIEW_ID_MAP.put(R.id.animator, 34);
        VIEW_ID_MAP.put(2131364158, 35);
        VIEW_ID_MAP.put(2131364152, 36);
        VIEW_ID_MAP.put(2131364071, 37);
        VIEW_ID_MAP.put(2131364070, 38);
        VIEW_ID_MAP.put(2131366994, 39);
        VIEW_ID_MAP.put(2131366996, 40);
        VIEW_ID_MAP.put(2131366995, 41);
    }

    public DrawerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 45 is the array length the private constructor indexes, and slot 0 is the DrawerLayout
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, INCLUDES, VIEW_ID_MAP));
    }

    private DrawerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first int, 0, is the local field count: this binding observes no fields, so
        // onFieldChange has nothing to route.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatEditText) bindings[38], (androidx.appcompat.widget.AppCompatEditText) bindings[37], (com.google.android.material.appbar.AppBarLayout) bindings[23], (com.drarorel.client.core.scholar.view.FlowLinesLayout) bindings[25], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.LinearLayout) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[22], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[36], (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (android.widget.TextView) bindings[4], (androidx.appcompat.widget.LinearLayoutCompat) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[35], (androidx.drawerlayout.widget.DrawerLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[33], (androidx.appcompat.widget.AppCompatTextView) bindings[34], (androidx.constraintlayout.widget.ConstraintLayout) bindings[39], (androidx.recyclerview.widget.RecyclerView) bindings[41], (androidx.appcompat.widget.AppCompatTextView) bindings[40], (android.view.View) bindings[26], (androidx.constraintlayout.widget.ConstraintLayout) bindings[32], (android.widget.LinearLayout) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[27], (android.widget.LinearLayout) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[29], (android.widget.LinearLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[30], (android.widget.LinearLayout) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[28], (android.view.View) bindings[18], (com.lanvarix.monitor.library.view.MonitorView) bindings[31], (com.drarorel.client.widget.swipe.SwipeToLoadLayout) bindings[11], (android.widget.ViewAnimator) bindings[10], (TextView) bindings[42], (TextView) bindings[43], (AppCompatTextView) bindings[44]);
        // mapBindings found these views by their tags; each tag is cleared once the view has been
        // mapped.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.headerContainer.setTag(null);
        this.backButton.setTag(null);
        this.toolbarContainer.setTag(null);
        this.sortText.setTag(null);
        this.sortIcon.setTag(null);
        this.emptyContainer.setTag(null);
        this.filterContainer.setTag(null);
        this.resultContainer.setTag(null);
        this.messageText.setTag(null);
        // drawerLayout, swipeLayout and animator have their tags cleared but get no listener in
        // executeBindings.
        this.drawerLayout.setTag(null);
        this.leftPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.centerPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.swipeLayout.setTag(null);
        this.animator.setTag(null);
        // Ties root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Comes after every field is set, because it schedules executeBindings, which reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (0x2) marks a full refresh; the 0x3 mask in executeBindings includes it, so
            // the listener is re-applied even if it never changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial all-ones value, counts as pending; there are no child
        // bindings to check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The field is written before the lock, and the flag bit set under the lock tells the next
        // pass to read it.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 2 is announced to observers; the rebind itself is only scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change callback is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock means a setter that runs during this pass sets fresh
            // bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListenerJavaLangObjectNull = clickListener;

        // Example: setClickListener leaves 0x1, and 0x1 & 0x3 = 1, so all fifteen views below get
        // the listener; a null listener is passed through and replaces the old one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.subtitleView.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.headerContainer.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.backButton.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.toolbarContainer.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.sortText.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.sortIcon.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.emptyContainer.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.filterContainer.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.resultContainer.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.messageText.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.leftPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.bottomPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.centerPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
            this.rightPanel.setOnClickListener(ClickListenerJavaLangObjectNull);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
