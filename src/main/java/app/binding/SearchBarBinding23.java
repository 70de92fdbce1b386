/*
 * Binds one click listener to the search bar's views through Android data binding. The public
 * constructor has mapBindings collect nine views into an array, and the private constructor casts
 * them into fields and calls invalidateAll. setClickHandler or setVariable sets a dirty bit and
 * requests a rebind, after which executeBindings pushes clickHandler onto the views. The dirty
 * flags are shared state and are read, set and cleared only while holding this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the search bar's view references. setClickHandler fills clickHandler and applies one
 * click handler to six views, the root layout among them.
 */
public class SearchBarBinding23 extends ViewDataBinding {

    /**
     * Read only in executeBindings, so a new value reaches the views only after a rebind runs.
     */
    protected View.OnClickListener clickHandler;
    public final AppCompatImageView backIcon;
    public final AppCompatTextView titleText;
    public final FrameLayout containerLayout;
    public final AppCompatImageView menuIcon;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView voiceIcon;
    public final AppCompatImageView clearIcon;
    public final LinearLayoutCompat searchBar;

    protected SearchBarBinding23(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView backIcon, AppCompatTextView titleText, FrameLayout containerLayout,
            AppCompatImageView menuIcon, AppCompatEditText searchInput,
            AppCompatImageView voiceIcon, AppCompatImageView clearIcon,
            LinearLayoutCompat searchBar) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.containerLayout = containerLayout;
        this.menuIcon = menuIcon;
        this.searchInput = searchInput;
        this.voiceIcon = voiceIcon;
        this.clearIcon = clearIcon;
        this.searchBar = searchBar;
    }


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These three ids are found by id lookup and land in slots 6, 7 and 8 of the mapped array;
        // the other slots come from tagged views.
        sViewsWithIds.put(2131362940, 6);
        sViewsWithIds.put(2131362937, 7);
        sViewsWithIds.put(2131362935, 8);
    }

    @NonNull
    private LinearLayoutCompat rootLayout;

    /**
     * Bit 1 marks a changed clickHandler and bit 2 marks invalidateAll; the private constructor
     * replaces this starting value with 2.
     */
    private long mDirtyFlags = -1L;

    public SearchBarBinding23(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 9 is the size of the returned view array, matching slot indexes 0 to 8 used by the
        // private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    public void setClickHandler(@Nullable View.OnClickListener handler) {
        clickHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // 2 is the variable id that setVariable accepts for this handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false so the caller knows this binding has no such variable.
        if (2 == variableId) {
            setClickHandler((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a flag set during the view updates is kept for
        // the next pass instead of lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // The mask 3 covers both bits: after invalidateAll, 2 & 3 = 2, so listeners are applied
        // even when clickHandler is still null.
        if ((dirtyFlags & 3L) != 0L) {
            backIcon.setOnClickListener(clickHandler);
            titleText.setOnClickListener(clickHandler);
            menuIcon.setOnClickListener(clickHandler);
            voiceIcon.setOnClickListener(clickHandler);
            clearIcon.setOnClickListener(clickHandler);
            rootLayout.setOnClickListener(clickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever requires a rebind.
        return false;
    }

    private SearchBarBinding23(@NonNull DataBindingComponent component, @NonNull View root,
                               @NonNull Object[] objects) {
        // Each field takes a fixed slot, e.g. backIcon slot 1 and searchBar slot 6;
        // localFieldCount is 0.
        this(component, root, 0, (AppCompatImageView) objects[1], (AppCompatTextView) objects[5],
                (FrameLayout) objects[8], (AppCompatImageView) objects[3], (AppCompatEditText) objects[7],
                (AppCompatImageView) objects[4], (AppCompatImageView) objects[2], (LinearLayoutCompat) objects[6]);
        // Tags are cleared after mapping so they don't stay on the views.
        backIcon.setTag(null);
        titleText.setTag(null);
        menuIcon.setTag(null);
        voiceIcon.setTag(null);
        clearIcon.setTag(null);
        rootLayout = (LinearLayoutCompat) objects[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 2, so hasPendingBindings is true and the first executeBindings applies the
        // listeners.
        invalidateAll();
    }
}

