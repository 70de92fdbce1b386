/*
 * Fills a seven-slot item layout with text from a CPA0100. setCpa stores the bean and raises a
 * dirty bit, and executeBindings later reads the bean's author, title, summary and publish time
 * into four text views. Two dirty bits drive the work: 0x2 from setCpa and 0x4 from invalidateAll.
 * Both are read and cleared under the binding's own lock, so a bit set while a pass is running
 * survives for the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.bean.cpa.CPA0100;
import com.drarorel.client.widget.AlignTextView;

public class CpaItemBinding extends CpaEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 5 and 6 are located by id; the tags on the views in slots 0 to 4 are cleared in
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131371216, 5);
        sViewsWithIds.put(2131364901, 6);
    }

    /**
     * The root LinearLayoutCompat from slot 0, kept here because the superclass constructor is not
     * given it.
     */
    private final LinearLayoutCompat rootLayout;
    public CpaItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CpaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (AlignTextView) bindings[4]
                , (AlignTextView) bindings[2]
                , (AppCompatEditText) bindings[5]
                , (AlignTextView) bindings[1]
                , (TextView) bindings[3]
        );
        // Tags are cleared on five views: the four text targets and the root. The id-mapped views
        // in slots 5 and 6 are left alone.
        this.titleText.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText.setTag(null);
        this.hintText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Runs after every field is set, because it raises the 0x4 bit that makes the first
        // executeBindings fill the text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit. It lies inside the 0x6 mask, so a refresh rewrites all
            // four texts even if setCpa was never called.
            mDirtyFlags = 0x4L;
        }
        C();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCpa(CPA0100 Cpa) {
        // The bean is stored before the bit is raised under the lock, so a pass that sees bit 0x2
        // also reads this bean.
        this.cpa = Cpa;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.c(3);
        super.C();
    }

    @Override
    protected void executeBindings() {
        long dirtyValue;
        synchronized (this) {
            dirtyValue = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CPA0100 Cpa = this.cpa;
        java.lang.String cpaAuthor = null;
        java.lang.String cpaTitle = null;
        java.lang.String cpaSummary = null;
        java.lang.String cpaPubTime = null;

        // Example: after setCpa alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the getters run.
        // A null bean leaves all four strings null.
        if ((dirtyValue & 0x6L) != 0) {
            if (Cpa != null) {
                cpaAuthor = Cpa.getAuthor();
                cpaTitle = Cpa.getTitle();
                cpaSummary = Cpa.getSummary();
                cpaPubTime = Cpa.getPubTime();
            }
        }
        // Uses the same mask as above, so text is written exactly when values were read; with a
        // null bean each view receives null.
        if ((dirtyValue & 0x6L) != 0) {
            // Summary goes to titleText, author to contentText, title to hintText and publish time
            // to unitText.
            BindingUtils.TextSetter.setText(this.titleText, cpaSummary);
            BindingUtils.TextSetter.setText(this.contentText, cpaAuthor);
            BindingUtils.TextSetter.setText(this.hintText, cpaTitle);
            BindingUtils.TextSetter.setText(this.unitText, cpaPubTime);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x4 before any
     * pass.
     */
    private long mDirtyFlags = -1L;
}
