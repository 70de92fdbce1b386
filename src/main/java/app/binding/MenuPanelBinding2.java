/*
 * Wires one click listener to eighteen of the views held by its HomeBinding5 superclass. The
 * public constructor has mapBindings fill a 58-slot array from the root using view tags and the
 * viewIds table. The private constructor passes every slot from 0 to 57 to the superclass by
 * position, clears nineteen tags, tags the root and calls invalidateAll. setClickListener and
 * invalidateAll set bits 0x1 and 0x2 in dirtyFlags and request a rebind. executeBindings then
 * swaps the flags out under the lock and, if either bit is set, hands the current listener to each
 * of the eighteen views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ViewAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
public class MenuPanelBinding2 extends HomeBinding5  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are bindings-array slots 19 to 32, so mapBindings puts each
     * view with a listed id at that slot.
     */
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131371776, 19);
        viewIds.put(2131371778, 20);
        viewIds.put(2131374060, 21);
        viewIds.put(2131371764, 22);
        viewIds.put(2131371775, 23);
        viewIds.put(2131371782, 24);
        viewIds.put(2131371774, 25);
        viewIds.put(2131371783, 26);
        viewIds.put(2131371773, 27);
        viewIds.put(2131374033, 28);
        viewIds.put(2131371770, 29);
        viewIds.put(2131371763, 30);
        viewIds.put(2131371780, 31);
        viewIds.put(2131371766, 32);

    }

    /**
     * Starts at -1, with every bit set, so a pending binding is reported before the first pass.
     */
    private long dirtyFlags = -1;

    public MenuPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // 58 sizes the bindings array, and the private constructor indexes it from 0 to 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, includes, viewIds));
    }

    private MenuPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, and many neighbours share a cast type, so swapping two of
        // them compiles but puts the wrong view in a superclass field.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[14], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[30], (android.widget.LinearLayout) bindings[22], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[32], (android.widget.ViewAnimator) bindings[0], (android.widget.RelativeLayout) bindings[6], (android.widget.RelativeLayout) bindings[1], (android.widget.RelativeLayout) bindings[29], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[3], (android.widget.ViewAnimator) bindings[27], (android.widget.SeekBar) bindings[25], (android.widget.ViewAnimator) bindings[23], (android.widget.LinearLayout) bindings[19], (android.widget.RelativeLayout) bindings[7], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[26], (androidx.appcompat.widget.AppCompatTextView) bindings[16], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[12], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (android.widget.LinearLayout) bindings[28], (android.widget.TextView) bindings[21], (ViewAnimator) bindings[33], (ViewAnimator) bindings[34], (ViewAnimator) bindings[35], (ImageView) bindings[36], (ImageView) bindings[37], (ImageView) bindings[38], (LinearLayout) bindings[39], (LinearLayout) bindings[40], (LinearLayout) bindings[41], (LinearLayout) bindings[42], (LinearLayout) bindings[43], (LinearLayout) bindings[44], (SeekBar) bindings[45], (TextView) bindings[46], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[49], (TextView) bindings[50], (TextView) bindings[51], (TextView) bindings[52], (TextView) bindings[53], (TextView) bindings[54], (TextView) bindings[55], (TextView) bindings[56], (View) bindings[57]);
        this.fourthIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.firstIcon.setTag(null);
        this.appCompatTextView.setTag(null);
        // animatorLayoutTwo has its tag cleared like the rest, but executeBindings gives it no
        // listener, so it is the nineteenth tag without a matching listener.
        this.animatorLayoutTwo.setTag(null);
        this.containerLayout.setTag(null);
        this.middleLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.topLayout.setTag(null);
        this.barLayout.setTag(null);
        this.appCompatTextView1.setTag(null);
        this.rootLayout.setTag(null);
        this.appCompatTextView8.setTag(null);
        this.appCompatTextView6.setTag(null);
        this.appCompatTextView7.setTag(null);
        this.appCompatTextView5.setTag(null);
        this.seventhText.setTag(null);
        this.thirdIcon.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Replaces the -1 with 0x2 and schedules the first pass, so all eighteen views get the
        // listener once, even if it is still null.
        invalidateAll();
    }

    /**
     * Sets the bound click listener to {@code listener}.
     *
     * @param listener the {@link View.OnClickListener} instance
     */
    @Override public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized(this) {
            // ORs in 0x1 under the lock that executeBindings also takes, so a change made during a
            // pass is kept for the next one.
            dirtyFlags |= 0x1L;
        }
        // Tells property callbacks registered on this binding that the listener changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings for later, so several setter calls before it runs are handled
        // in one pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock hands each set bit to exactly one pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every view in this pass gets the same listener.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, flags of 0x3 after invalidateAll plus setClickListener give 0x3 & 0x3 =
        // 0x3, so the block runs once for both changes; a null listener clears all eighteen views'
        // listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.fourthIcon.setOnClickListener(clickListener);
            this.secondIcon.setOnClickListener(clickListener);
            this.firstIcon.setOnClickListener(clickListener);
            this.appCompatTextView.setOnClickListener(clickListener);
            this.containerLayout.setOnClickListener(clickListener);
            this.middleLayout.setOnClickListener(clickListener);
            this.rightLayout.setOnClickListener(clickListener);
            this.leftLayout.setOnClickListener(clickListener);
            this.topLayout.setOnClickListener(clickListener);
            this.barLayout.setOnClickListener(clickListener);
            this.appCompatTextView1.setOnClickListener(clickListener);
            // rootLayout receives the listener too, so clicks on the layout itself reach the same
            // listener as clicks on its children.
            this.rootLayout.setOnClickListener(clickListener);
            this.appCompatTextView8.setOnClickListener(clickListener);
            this.appCompatTextView6.setOnClickListener(clickListener);
            this.appCompatTextView7.setOnClickListener(clickListener);
            this.appCompatTextView5.setOnClickListener(clickListener);
            this.seventhText.setOnClickListener(clickListener);
            this.thirdIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping a pending 0x1; 0x2 alone still passes the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a local field count of 0, so false is returned for any call.
        return false;
    }

}
