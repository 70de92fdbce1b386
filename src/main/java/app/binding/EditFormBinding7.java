/*
 * Concrete binding for an edit form layout with fifty mapped slots. The static tables tell
 * mapBindings which slot each view id and an included reload layout go into, and the private
 * constructor casts those slots into the base class's typed fields. One click handler variable is
 * pushed to fourteen views in executeBindings, while the included binding is observed as local
 * field 0 and rebound on every pass. State lives in mDirtyFlags, whose three bits mark a change in
 * the include, a new click handler and a full invalidation; setters and callbacks set bits under
 * the lock and request a rebind, and executeBindings reads and clears them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class EditFormBinding7 extends ExhibitionEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewIds;
    static {
        // Sized to the fifty slots passed to mapBindings below.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Slot 2 is the view that contains the include; the included layout's binding goes into
        // slot 16, which the constructor casts to ReloadLayoutBinding4.
        includes.setIncludes(2, 
            new String[] {"common_reload_layout"},
            new int[] {16},
            new int[] {2131558878});
        // Maps untagged view ids to fixed slots 17 through 49, so these views are found by id
        // rather than by tag.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(2131368275, 17);
        viewIds.put(2131371952, 18);
        viewIds.put(2131371941, 19);
        viewIds.put(2131373781, 20);
        viewIds.put(2131373782, 21);
        viewIds.put(2131373778, 22);
        viewIds.put(2131373779, 23);
        viewIds.put(2131371971, 24);
        viewIds.put(2131373797, 25);
        viewIds.put(2131373798, 26);
        viewIds.put(2131371961, 27);
        viewIds.put(2131371958, 28);
        viewIds.put(2131373788, 29);
        viewIds.put(2131373789, 30);
        viewIds.put(2131373799, 31);
        viewIds.put(2131373800, 32);
        viewIds.put(2131373792, 33);
        viewIds.put(2131373793, 34);
        viewIds.put(2131371864, 35);
        viewIds.put(2131371863, 36);
        viewIds.put(2131371862, 37);
        viewIds.put(2131373795, 38);
        viewIds.put(2131373794, 39);
        viewIds.put(2131362949, 40);
        viewIds.put(2131367479, 41);
        viewIds.put(2131370301, 42);
        viewIds.put(2131362736, 43);
        viewIds.put(2131366857, 44);
        viewIds.put(2131366859, 45);
        viewIds.put(2131366860, 46);
        viewIds.put(2131366858, 47);
        viewIds.put(2131363260, 48);
        viewIds.put(2131373785, 49);
    }

    public EditFormBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a fifty-element array from the view tree using the include and id tables; the
        // private constructor then reads fixed indexes from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 50, includes, viewIds));
    }

    private EditFormBinding7(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves one observed slot, which is used for the included
        // binding and reported to onFieldChange as id 0. Each cast must match the view found at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioGroup) bindings[35]
            , (ReloadLayoutBinding4) bindings[16]
            , (android.widget.ViewAnimator) bindings[2]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (net.drarorel.editor.editor.ExhibitionEditor) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.ViewAnimator) bindings[49]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Clears the binding tags on the views that were located by tag, now that they sit in
        // typed fields.
        this.rightLayout.setTag(null);
        this.editor.setTag(null);
        this.extraLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.stateFlipper.setTag(null);
        this.avatarRoundImage.setTag(null);
        this.checkBox.setTag(null);
        this.sizeGroup.setTag(null);
        this.image2.setTag(null);
        this.editText7.setTag(null);
        this.image3.setTag(null);
        this.editText3.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.previewImage.setTag(null);
        this.label8.setTag(null);
        // Makes the included binding a child of this one, so it is driven through
        // executeBindingsOn during this binding's passes.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        // Leaves only the invalidate bit set, so the first pass applies the current click handler
        // to every listed view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value. With 0x4 set, the 0x6 mask in
                // executeBindings matches and all listeners are reapplied.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is set here or if the include still has work; both checks are needed
        // because each binding tracks its own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the click handler, the same id notifyPropertyChanged uses in setClickHandler.
        // Any other id changes nothing and returns false, and a value under id 2 that is not a
        // listener throws ClassCastException.
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 marks the handler as changed; OR-ing keeps any other pending bits.
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 2 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFormState((ReloadLayoutBinding4) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormState(ReloadLayoutBinding4 FormState, int fieldId) {
        // Field id 0 stands for a change to the whole observed object. In that case the method
        // sets bit 0x1 and returns true so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once gives every view the same listener, even if setClickHandler runs
        // during the pass.
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // 0x6 covers the handler bit and the invalidate bit but not 0x1. After setClickHandler the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so listeners are set. A change in the include alone
        // gives 0x1 & 0x6 = 0, which skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
            this.editText3.setOnClickListener(clickHandler);
            this.editText7.setOnClickListener(clickHandler);
            this.editor.setOnClickListener(clickHandler);
            this.extraLayout.setOnClickListener(clickHandler);
            this.image2.setOnClickListener(clickHandler);
            this.image3.setOnClickListener(clickHandler);
            this.label7.setOnClickListener(clickHandler);
            this.label8.setOnClickListener(clickHandler);
            this.avatarRoundImage.setOnClickListener(clickHandler);
            this.sizeGroup.setOnClickListener(clickHandler);
            this.checkBox.setOnClickListener(clickHandler);
            this.previewImage.setOnClickListener(clickHandler);
            this.label6.setOnClickListener(clickHandler);
            this.stateFlipper.setOnClickListener(clickHandler);
        }
        // Runs the include's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formState
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
