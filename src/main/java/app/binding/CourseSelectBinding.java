/*
 * Binds a search-style screen whose layout pulls in four included layouts, and forwards one click
 * listener to several views and two nested bindings. The constructor maps 21 slots, passes views
 * and the four include bindings to the superclass, registers searchHeader and navigation as
 * contained bindings and calls invalidateAll. dirtyFlags uses four bits under the instance lock:
 * 0x1 and 0x2 for changes reported by the two include bindings through onFieldChange, 0x4 for a
 * new listener and 0x8 for full invalidation. executeBindings reapplies the listener only for 0x4
 * or 0x8, then always runs the pending bindings of both nested bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.R;
import com.drarorel.client.core.navigator.view.StatusBar;

public class CourseSelectBinding extends SearchBarBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(21);
        // The root in slot 0 includes two layouts at slots 19 and 20, and the view in slot 5
        // includes two more at slots 7 and 8. The names, slot numbers and layout ids in each call
        // line up by position.
        includes.setIncludes(0, new String[]{"include_activity_choice_course_price_bar", "include_activity_choice_course_selection_panel"}, new int[]{19, 20}, new int[]{com.drarorel.client.R.layout.include_activity_choice_course_price_bar, com.drarorel.client.R.layout.include_activity_choice_course_selection_panel});
        includes.setIncludes(5, new String[]{"layout_choice_course_coupon", "layout_choice_course_bottom"}, new int[]{7, 8}, new int[]{R.layout.layout_choice_course_coupon, R.layout.layout_choice_course_bottom});
        // Ids map to slots 6 and 9 to 18. Together with the tagged slots 1 to 5, the root and the
        // include slots, they fill indexes 0 to 20.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back_icon, 6);
        viewsWithIds.put(R.id.view_switcher, 9);
        viewsWithIds.put(R.id.voice_switcher, 10);
        viewsWithIds.put(R.id.voice_container, 11);
        viewsWithIds.put(R.id.toggle_selection, 12);
        viewsWithIds.put(R.id.edit_text, 13);
        viewsWithIds.put(R.id.status_bar, 14);
        viewsWithIds.put(R.id.clear_icon, 15);
        viewsWithIds.put(R.id.voice_icon, 16);
        viewsWithIds.put(R.id.line, 17);
        viewsWithIds.put(R.id.input_container, 18);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout12;
    @NonNull
    private final RelativeLayout contentLayout;

    // dirty flags
    private long dirtyFlags = 0xffffffffffffffffL;

    public CourseSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private CourseSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields, matching the two cases handled by
        // onFieldChange.
        super(bindingComponent, root, 2
            , (View) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ListDetailBinding2) bindings[8]
            , (FrameLayout) bindings[16]
            , (FrameLayout) bindings[15]
            , (TextOnlyBinding2) bindings[7]
            , (View) bindings[14]
            , (View) bindings[18]
            , (FrameLayout) bindings[17]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (EditText) bindings[13]
            , (StatusBar) bindings[9]
            , (ViewAnimator) bindings[4]
            , (AppCompatTextView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (ViewAnimator) bindings[11]
            , (IncludeActivityChoiceCoursePriceBarBinding) bindings[19], (IncludeActivityChoiceCourseSelectionPanelBinding) bindings[20]);
        this.backButton.setTag(null);
        // Registering the includes as contained bindings makes this binding their parent, so their
        // rebind requests go through it.
        setContainedBinding(this.navigation);
        setContainedBinding(this.searchHeader);
        this.rootLayout12 = (RelativeLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[5];
        this.contentLayout.setTag(null);
        this.clearButton.setTag(null);
        this.hintText.setTag(null);
        this.viewSwitcher.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidating also invalidates both contained bindings, so the next pass rebuilds
                // them as well as this one.
                dirtyFlags = 0x8L;
        }
        searchHeader.invalidateAll();
        navigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts, since executeBindings runs them from this
        // binding's pass.
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        if (navigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the click listener variable
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the coupon include and 1 is the bottom include. Any other id is not
        // handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onCouponChanged((TextOnlyBinding2) object, fieldId);
            case 1 :
                return onBottomChanged((ListDetailBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onCouponChanged(TextOnlyBinding2 CouponBinding2, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the include dirty. Other ids return false, telling the caller
            // the change was not used.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBottomChanged(ListDetailBinding2 BottomBinding2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // 0xc is 0x4 | 0x8. Example: a coupon change alone leaves 0x1, and 0x1 & 0xc is 0, so
        // listeners are not touched, but the nested passes below still run.
        if ((dirtyFlags & 0xcL) != 0) {
            this.cancelText.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.searchHeader.setClickListener(clickListener);
            // The navigation include gets the listener on its root view, not through a setter of
            // its own.
            this.navigation.getRoot().setOnClickListener(clickListener);
            this.clearButton.setOnClickListener(clickListener);
            this.hintText.setOnClickListener(clickListener);
        }
        // These run on every pass, outside the flag test, so work queued in the includes is
        // flushed whenever this binding executes.
        executeBindingsOn(searchHeader);
        executeBindingsOn(navigation);
    }
}
