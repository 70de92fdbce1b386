/*
 * Attaches a click listener to four views of a detail screen built with an app bar, a tag flow
 * layout and an expandable text view. The constructor maps a 28-slot array and passes slots 1 to
 * 27 to the superclass. It keeps slot 0 as mRoot, clears tags and calls u(). setClickHandler sets
 * dirty bit 0x1 and u() sets 0x2. j() consumes both under the lock and reassigns the listener to
 * actionLayout, leftPanel, countText and rightPanel.
 */
package app.binding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.TextView;
import com.yc.library.TagFlowLayout;
public class ExpandableDetailBinding2 extends ArticleDetailBinding5  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries fill slots 5 to 19 by view id.
        sViewsWithIds.put(2131371908, 5);
        sViewsWithIds.put(2131371904, 6);
        sViewsWithIds.put(2131371910, 7);
        sViewsWithIds.put(2131371917, 8);
        sViewsWithIds.put(2131371915, 9);
        sViewsWithIds.put(2131371903, 10);
        sViewsWithIds.put(2131371911, 11);
        sViewsWithIds.put(2131371912, 12);
        sViewsWithIds.put(2131371902, 13);
        sViewsWithIds.put(2131366804, 14);
        sViewsWithIds.put(2131366803, 15);
        sViewsWithIds.put(2131371907, 16);
        sViewsWithIds.put(2131363293, 17);
        sViewsWithIds.put(2131366884, 18);
        sViewsWithIds.put(2131371905, 19);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // variables
    private long mDirtyFlags = -1L;

    public ExpandableDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-eight slots cover indices 0 to 27, and the last eight are read in the final line
        // of the super call.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ExpandableDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.yc.library.TagFlowLayout) bindings[18]
            , (com.drarorel.client.widget.epandview.ExpandableTextView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ViewAnimator) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (AppBarLayout) bindings[20], (TextView) bindings[21], (TagFlowLayout) bindings[22], (View) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27]);
        // The root sits in slot 0 and is the only slot not handed to the superclass.
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // Tags are cleared on the root, leftPanel, countText, rightPanel and animator.
        this.leftPanel.setTag(null);
        this.countText.setTag(null);
        this.rightPanel.setTag(null);
        this.animator.setTag(null);
        this.setRootTag(root);
        // This comes last so that all fields exist before the flags are set to 0x2.
        this.u();
    }
    /**
     * This returns true from construction, or from any listener change, until j() has consumed the
     * flags.
     */
    public boolean s() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void u() {
        synchronized (this) {
            // Any earlier bits are overwritten, which is harmless because 0x2 alone passes the 0x3
            // mask in j().
            this.mDirtyFlags = 0x2L;
        }
        C();
    }
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        // The listener is stored before its bit is set under the lock, so a j() that sees that bit
        // also reads this value.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        c(2);
        super.C();
    }
    @Override
    protected void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared in the same locked step that reads them, so a concurrent
            // setter marks a new pass instead of being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, after u() the flags are 0x2 and 0x2 & 0x3 = 2, so the four views receive
        // the current listener even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionLayout.setOnClickListener(clickListener);
            this.leftPanel.setOnClickListener(clickListener);
            this.countText.setOnClickListener(clickListener);
            this.rightPanel.setOnClickListener(clickListener);
        }
    }
}
