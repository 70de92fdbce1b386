/*
 * Holds eight dialog views and routes a single click listener to four of them: confirm, cancel,
 * retry and the image. mapBindings fills nine slots, 5 to 8 from the numeric id table and the rest
 * by their binding tags; the private constructor hands them to the protected one in a set order
 * and keeps slot 0 as the root FrameLayout. setClickListener and invalidateAll set bits in
 * mDirtyFlags under the instance lock, hasPendingBindings reads them, and executeBindings swaps
 * them to zero and applies the listener when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a dialog with cancel, confirm and retry buttons, a text input, an image and
 * a ViewAnimator. Null is accepted as the listener.
 *
 * There are no includes and no observed fields, so onFieldChange never requests a rebind.
 */
public class DialogBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Button retry;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final ViewAnimator viewAnimator;

  /**
   * Written by setClickListener and read in executeBindings; it starts null, so a pass before any
   * listener is supplied sets null handlers.
   */
  protected View.OnClickListener mClickListener;

  protected DialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button cancel,
      Button confirm, Button retry, EditText editText, ImageView image, TextView title,
      TextView content, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.retry = retry;
    this.editText = editText;
    this.image = image;
    this.title = title;
    this.content = content;
    this.viewAnimator = viewAnimator;
  }


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four ids fill slots 5 to 8, which the private constructor casts to TextView,
        // ViewAnimator, EditText and TextView.
        sViewsWithIds.put(2131373500, 5);
        sViewsWithIds.put(2131373933, 6);
        sViewsWithIds.put(2131366752, 7);
        sViewsWithIds.put(2131373452, 8);
    }

    // views
    private android.widget.FrameLayout mRoot;
    // 0x1: click listener changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8; the size must stay above the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields. Argument order matters: cancel takes slot 4, confirm slot 3,
        // retry slot 2 and image slot 1.
        this(bindingComponent, root, 0, (android.widget.Button) bindings[4], (android.widget.Button) bindings[3], (android.widget.Button) bindings[2], (android.widget.EditText) bindings[7], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.ViewAnimator) bindings[6]);
        this.confirm.setTag(null);
        this.cancel.setTag(null);
        this.retry.setTag(null);
        this.image.setTag(null);
        // Slot 0 is kept only in this private field; no public field refers to it.
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first rebind finds all four clickable views
        // assigned.
        invalidateAll();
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
            // Assigns instead of ORing, which can drop bit 0; bit 1 still passes the 0x3 mask, so
            // no listener update is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen under one lock, so a setClickListener running alongside this
            // pass either lands in this snapshot or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Example: invalidateAll then setClickListener gives 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // non-zero, so all four views get the listener. A second pass with no calls in between
        // sees 0 and changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            this.confirm.setOnClickListener(clickListener);
            this.cancel.setOnClickListener(clickListener);
            this.retry.setOnClickListener(clickListener);
            this.image.setOnClickListener(clickListener);
        }
    }
}
