/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. Written from its callers, the generated binding classes: the base of
 * every binding. It maps an inflated layout's views into the binding's slots, schedules and runs the
 * binding passes, follows included bindings and observed LiveData, and links the root view to its
 * binding. The binding classes call several members under short names too (u, s, j, y, C, c, F, D,
 * H, q, l, x, t, i_2) or other names (setRootView); each does what its full name does.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding extends BaseObservable {

    /** Prefix of the tag of a view without an id that a binding reads: "binding_N" is slot N. */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Key of the root view's tag that holds its binding. The runtime's own resource id is not
     * available, so a key is used that aapt never gives out (package 0x7f, type 0xff); View only
     * asks that a key be an application id.
     */
    private static final int BINDING_KEY = 0x7fff0001;

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final Object mBindingComponent;
    private final LiveDataListener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    /** The outermost view of the layout. */
    public View getRoot() {
        return mRoot;
    }

    /** Short name of {@link #getRoot()}. */
    public View q() {
        return getRoot();
    }

    // --- the members each binding class gives (under the full or the short name) ---

    /** Marks every expression of the binding dirty and asks for a pass. */
    public void invalidateAll() {
        u();
    }

    /** Short name of {@link #invalidateAll()}. */
    public void u() {
        invalidateAll();
    }

    /** Whether a change waits for the next binding pass. */
    public boolean hasPendingBindings() {
        return s();
    }

    /** Short name of {@link #hasPendingBindings()}. */
    public boolean s() {
        return hasPendingBindings();
    }

    /** Writes the dirty expressions to the views. */
    protected void executeBindings() {
        j();
    }

    /** Short name of {@link #executeBindings()}. */
    protected void j() {
        executeBindings();
    }

    /** Called when observed local field localFieldId changed; returns whether a pass is needed. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return y(localFieldId, object, fieldId);
    }

    /** Short name of {@link #onFieldChange(int, Object, int)}. */
    protected boolean y(int localFieldId, Object object, int fieldId) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** Sets the variable with this BR id; a binding with variables answers true for its own. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    // --- passes ---

    /**
     * Asks for a binding pass on the UI thread. An included binding asks its containing binding;
     * while a lifecycle owner is set and not yet started, the pass waits for it to start.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        UI_HANDLER.post(mRebindRunnable);
    }

    /** Short name of {@link #requestRebind()}. */
    protected void C() {
        requestRebind();
    }

    /** Runs the pending bindings now; an included binding runs its containing binding's. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the pending bindings of an included binding, from its containing binding's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Short name of {@link #executeBindingsOn(ViewDataBinding)}. */
    protected static void l(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /** Makes this binding the containing binding of an included one, which then rebinds with it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Short name of {@link #setContainedBinding(ViewDataBinding)}. */
    protected void D(ViewDataBinding included) {
        setContainedBinding(included);
    }

    // --- lifecycle and LiveData ---

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Observes the binding's LiveData with this owner (none while it is null) and holds passes back
     * until the owner has started.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            boolean pending;
                            synchronized (ViewDataBinding.this) {
                                pending = mPendingRebind;
                            }
                            if (pending) {
                                mRebindRunnable.run();
                            }
                        }
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Observes data as local field localFieldId: each change goes to onFieldChange, and a pass is
     * asked for when it answers true. Returns whether the observed object changed.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mData == data) {
            return false;
        }
        if (listener != null) {
            listener.setLifecycleOwner(null);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (data == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId, data);
        mLocalFieldObservers[localFieldId] = listener;
        // The value that observe hands on at once is the one this pass is reading.
        mInLiveDataRegisterObserver = true;
        try {
            listener.setLifecycleOwner(mLifecycleOwner);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    /** Short name of {@link #updateLiveDataRegistration(int, LiveData)}. */
    protected boolean H(int localFieldId, LiveData<?> data) {
        return updateLiveDataRegistration(localFieldId, data);
    }

    private final class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mData;
        LifecycleOwner mOwner;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            mLocalFieldId = localFieldId;
            mData = data;
        }

        @SuppressWarnings("unchecked")
        void setLifecycleOwner(LifecycleOwner owner) {
            if (mOwner != null) {
                mData.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                ((LiveData<Object>) mData).observe(owner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            if (mInLiveDataRegisterObserver) {
                return;
            }
            if (onFieldChange(mLocalFieldId, mData, 0)) {
                requestRebind();
            }
        }
    }

    // --- root tag and mapping ---

    /** Links the root view to this binding, for DataBindingUtil.getBinding. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_KEY, this);
    }

    /** Links each root view of a layout with several roots to this binding. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_KEY, this);
        }
    }

    /** Short name of {@link #setRootTag(View)}. */
    protected void F(View view) {
        setRootTag(view);
    }

    /** The name some binding classes call {@link #setRootTag(View)} by. */
    protected void setRootView(View view) {
        setRootTag(view);
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Inflates the layout and builds its binding through DataBindingUtil. */
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Short name of {@link #inflateInternal}. */
    protected static <T extends ViewDataBinding> T t(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return inflateInternal(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    /**
     * Maps the views under root into numBindings slots: root is slot 0, a view tagged "binding_N" is
     * slot N, a view whose id viewsWithIds holds is the slot it gives, and an included binding
     * layout (a direct child of slot P whose tag is "layout/NAME_0", with NAME listed in includes
     * for P) is bound through its own binding, which fills the slot listed for it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Short name of {@link #mapBindings}. */
    protected static Object[] x(e_2 bindingComponent, View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        return mapBindings((DataBindingComponent) bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            // Already the root of another binding.
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex((String) tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includeNames = null;
        if (includes != null && index >= 0 && index < includes.layouts.length) {
            includeNames = includes.layouts[index];
        }
        final int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (includeNames != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child if it is the root of a layout that slot parentIndex includes; true if so. */
    private static boolean bindInclude(Object bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        int underscore = childTag.lastIndexOf('_');
        if (!childTag.startsWith("layout") || slash < 0 || underscore <= slash) {
            return false;
        }
        String name = childTag.substring(slash + 1, underscore);
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (name.equals(names[k]) && bindings[slot] == null) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts that each slot includes: their names, the slots of their bindings and their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** Short name of {@link #setIncludes}. */
        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }

    /** IncludedLayouts under its short name. */
    public static class i_2 extends IncludedLayouts {
        public i_2(int bindingCount) {
            super(bindingCount);
        }
    }
}
