/*
 * Declares a ViewAnimator layout that embeds two further bindings, selectPanel (SlideListBinding)
 * and inputPanel (FlexFormBinding). Static inflate methods build it from a fixed layout resource
 * id through ViewDataBinding.inflateInternal. A concrete subclass supplies the animator and both
 * nested bindings and implements setClickListener. Views inside the panels are reached through the
 * nested bindings, not through fields here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAnimatorBinding extends ViewDataBinding {

    protected View.OnClickListener mClickListener;
    public final ViewAnimator viewAnimator;
    public final SlideListBinding selectPanel;
    public final FlexFormBinding inputPanel;

    /**
     * Stores the animator and the two nested binding objects as passed. Nothing here binds or
     * invalidates the nested bindings.
     */
    protected ViewAnimatorBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewAnimator viewAnimator, SlideListBinding selectPanel, FlexFormBinding inputPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewAnimator = viewAnimator;
        this.selectPanel = selectPanel;
        this.inputPanel = inputPanel;
    }

    /**
     * Delegates to inflateWithComponent with a null component.
     */
    public static ViewAnimatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    public static ViewAnimatorBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for this layout id, typed as this class.
        return ViewDataBinding.inflateInternal(inflater, 2131559227, root, attachToRoot, component);
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
