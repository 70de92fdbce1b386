/*
 * Binds the article detail layout: it maps the inflated view tree into a slot array, passes the
 * slots to the parent binding, and routes one click listener to three text views. setClickListener
 * and invalidateAll only set bits in dirtyFlags and schedule a rebind. executeBindings later reads
 * and clears those bits, and reapplies the listener when either bit is set. All access to
 * dirtyFlags is done under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.CommentInputView;
import com.drarorel.client.core.ugc.view.CommentView;
import com.drarorel.client.widget.epandview.ExpandableTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.lanvarix.monitor.library.view.MonitorView;

import net.drarorel.editor.editor.ExhibitionEditor;

public class ArticleDetailBinding7 extends ExhibitionBinding3 {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings resolves views
     * only from ids and tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indices in the bindings array. Slots 0 to 3 and 30
     * have no id entry here, so any view in them is located by mapBindings through tags.
     */
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131369490, 4);
        viewIds.put(2131363404, 5);
        viewIds.put(2131373375, 6);
        viewIds.put(2131363378, 7);
        viewIds.put(2131363377, 8);
        viewIds.put(2131363385, 9);
        viewIds.put(2131363379, 10);
        viewIds.put(2131363374, 11);
        viewIds.put(2131363376, 12);
        viewIds.put(2131371850, 13);
        viewIds.put(2131371856, 14);
        viewIds.put(2131371846, 15);
        viewIds.put(2131364599, 16);
        viewIds.put(2131363383, 17);
        viewIds.put(2131364315, 18);
        viewIds.put(2131371668, 19);
        viewIds.put(2131366433, 20);
        viewIds.put(2131366685, 21);
        viewIds.put(2131366679, 22);
        viewIds.put(2131366684, 23);
        viewIds.put(2131361841, 24);
        viewIds.put(2131366804, 25);
        viewIds.put(2131366803, 26);
        viewIds.put(2131369868, 27);
        viewIds.put(2131365112, 28);
        viewIds.put(2131365104, 29);
    }

    /**
     * Bit 0x1 means the listener changed and bit 0x2 means everything must be rebound.
     * executeBindings tests both bits with the mask 0x3.
     */
    private long dirtyFlags;

    public ArticleDetailBinding7(DataBindingComponent bindingComponent, View view) {
        // Thirty-one slots: the highest mapped index, 30, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, includes, viewIds));
    }

    /**
     * Stores the listener in the inherited field before marking it dirty, so the scheduled pass
     * reads the new value. The call itself never touches the views.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        // Set under the lock so the bit cannot be lost if executeBindings is clearing the flags at
        // the same time.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property observers with id 2, then schedules a pass instead of applying the
        // listener at once.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Takes a local snapshot and clears the field under the lock. A setter that runs after
        // this point leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.mClickListener;
        // For example, after setClickListener the flags are 0x1 and 0x1 & 0x3 = 1, so the listener
        // is applied. The first pass after construction sees 0x2 and applies it too, with null if
        // no listener was set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            textTwelve.setOnClickListener(clickListener);
            textThirteen.setOnClickListener(clickListener);
            textFourteen.setOnClickListener(clickListener);
        }
    }

    /**
     * True while any dirty bit is still set. This layout holds no nested bindings, so nothing else
     * is consulted.
     */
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
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit only. Any pending 0x1 bit is dropped,
            // but 0x2 already passes the same mask.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Always false because this binding observes no fields (localFieldCount is 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The casts must match the parent constructor's parameter order exactly. A wrong index gives a
     * ClassCastException or the wrong view behind a field.
     */
    private ArticleDetailBinding7(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (ExpandableTextView) bindings[24]
                , (ViewAnimator) bindings[0]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (AppCompatImageView) bindings[8]
                , (CardView) bindings[7]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[9]
                , (AppBarLayout) bindings[5]
                , (ImageView) bindings[18]
                , (LinearLayoutCompat) bindings[16]
                , (CommentInputView) bindings[29]
                , (CommentView) bindings[28]
                , (View) bindings[20]
                , (ExhibitionEditor) bindings[22]
                , (AppCompatImageView) bindings[23]
                , (LinearLayoutCompat) bindings[21]
                , (ImageButton) bindings[26]
                , (TextView) bindings[25]
                , (View) bindings[4]
                , (MonitorView) bindings[27]
                , (TextView) bindings[19]
                , (AppCompatTextView) bindings[15]
                , (ConstraintLayout) bindings[13]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (AppCompatTextView) bindings[3]
                , (LinearLayoutCompat) bindings[30]
        );
        // Overwritten at once by invalidateAll below, which sets the flags to 2.
        dirtyFlags = -1L;
        // Clears the lookup tags on the bound views so their tags are free again after mapping.
        this.stateAnimator.setTag(null);
        this.textTwelve.setTag(null);
        this.textThirteen.setTag(null);
        this.textFourteen.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules the first pass so the listener is applied even if setClickListener is never
        // called.
        invalidateAll();
    }
}
