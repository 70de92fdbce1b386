/*
 * Binds a profile card made of three ConstraintLayout sections and gives all three the same click
 * listener. mapBindings returns 16 slots: 0 is the root LinearLayoutCompat, 1 to 3 are the
 * ConstraintLayouts found by binding tag, and 4 to 15 are text and image views found by id. The
 * constructor passes these to ProfileCardBinding5, clears the tags of the four tagged views and
 * calls invalidateAll. Bit 0x1 marks a new listener and 0x2 a full invalidation, and
 * executeBindings applies the listener when either is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;

public class StatisticsGridBinding extends ProfileCardBinding5 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex;


    static {
        // Twelve ids map to slots 4 to 15, interleaving body, footer and header ids, and the
        // constructor relies on these exact slot numbers.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.layout_profile_card_body_view_firth_text, 4);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_seventh_text, 5);
        viewIdToIndex.put(R.id.layout_profile_card_footer_view_firth_text, 6);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_eighth_text, 7);
        viewIdToIndex.put(R.id.layout_profile_card_header_view_second_text, 8);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_ninth_text, 9);
        viewIdToIndex.put(R.id.layout_profile_card_footer_view_second_text, 10);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_tenth_text, 11);
        viewIdToIndex.put(R.id.layout_profile_card_header_view_third_text, 12);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_eleventh_text, 13);
        viewIdToIndex.put(R.id.layout_profile_card_footer_view_third_text, 14);
        viewIdToIndex.put(R.id.layout_profile_card_body_view_twelfth_text, 15);
    }

    /**
     * Root from slot 0, held only so its tag can be cleared.
     */
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    public StatisticsGridBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 is one more than the highest slot used here, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdToIndex));
    }

    private StatisticsGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's parameter order, so the slots appear shuffled, with 6,
        // 10 and 14 first. Any new slot needs both a map entry and a position in this call.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[4], (androidx.appcompat.widget.AppCompatImageView) bindings[8], (androidx.appcompat.widget.AppCompatImageView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[15], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (androidx.constraintlayout.widget.ConstraintLayout) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the starting -1, leaving only the invalidation bit for the first pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable android.view.View.OnClickListener clickListener) {
        // Stored on the inherited field that executeBindings reads.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // All three sections share one listener. On the first pass it is null, which clears any
        // listener they had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.headerLayout.setOnClickListener(clickListener);
            this.bodyLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
        }
    }
}
