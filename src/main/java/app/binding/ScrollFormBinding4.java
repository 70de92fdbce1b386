/*
 * Binds a ScrollView form whose AppCompatTextViews sit under ConstraintLayout sections, alongside
 * a FlexboxLayout and several plain TextViews, and routes one click listener to five of its views.
 * The constructor resolves 27 slots through mapBindings, hands 26 of them to DetailPanelBinding2
 * in that class's parameter order and keeps the root ScrollView itself. It then clears binding
 * tags and calls invalidateAll. setClickListener sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings copies and clears mDirtyFlags under the lock, then sets the listener on
 * titleView, subtitleView, rightPanel, bottomPanel and footerPanel when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class ScrollFormBinding4 extends DetailPanelBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Twenty-one ids fill slots 6 to 26; slot 0 is the root ScrollView and slots 1 to 5 have
        // no id entry.
        sViewsWithIds.put(R.id.pas2_plan_3, 6);
        sViewsWithIds.put(R.id.tag_key, 7);
        sViewsWithIds.put(R.id.tag_value, 8);
        sViewsWithIds.put(R.id.none_tag_view, 9);
        sViewsWithIds.put(R.id.pas2_plan_1, 10);
        sViewsWithIds.put(R.id.creator_name_key, 11);
        sViewsWithIds.put(R.id.creator_name_value, 12);
        sViewsWithIds.put(R.id.unit_name_key, 13);
        sViewsWithIds.put(R.id.unit_name_value, 14);
        sViewsWithIds.put(R.id.interpreter_key, 15);
        sViewsWithIds.put(R.id.interpreter_value, 16);
        sViewsWithIds.put(R.id.author_panel, 17);
        sViewsWithIds.put(R.id.pub_date_key, 18);
        sViewsWithIds.put(R.id.publisher_key, 19);
        sViewsWithIds.put(R.id.pub_house_key, 20);
        sViewsWithIds.put(R.id.sponsor_panel, 21);
        sViewsWithIds.put(R.id.collector_name_key, 22);
        sViewsWithIds.put(R.id.collector_name_value, 23);
        sViewsWithIds.put(R.id.collector_at_key, 24);
        sViewsWithIds.put(R.id.collector_at_value, 25);
        sViewsWithIds.put(R.id.comment_view, 26);
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Holds the root from slot 0; it is used only to clear the root's tag.
     */
    private final ScrollView scrollView;
    /**
     * 27 is one more than the highest slot, 26. Mapping an id to a new slot 27 would also need
     * this count raised, or mapBindings has nowhere to put the view.
     */
    public ScrollFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 2 before scheduling the rebind; the five views receive
        // the listener only in executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // The flags are 0x2 after construction, and 0x2 & 0x3 = 2, so all five views get the
        // listener on the first pass even if it is null. A later setClickListener leaves 0x1,
        // which passes as well.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
            this.bottomPanel.setOnClickListener(clickListener);
            this.footerPanel.setOnClickListener(clickListener);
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
            // Assigning 0x2 drops a pending 0x1, but 0x2 still passes the mask, so the five views
            // are rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ScrollFormBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow DetailPanelBinding2's constructor, not slot order. For example,
        // slot 7, filled from R.id.tag_key, is cast to FlexboxLayout, and slot 8, from
        // R.id.tag_value, to a plain View. The layout's view types must match every cast here, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[8]
                , (com.google.android.flexbox.FlexboxLayout) bindings[7]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        );
        // Clears the tags on the five listener views and on the root after mapping; the id-mapped
        // views are not touched here.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rightPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.footerPanel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
