/*
 * Holds a typed reference to one view of an inflated layout for Android data binding. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with a fixed layout resource id and cast the
 * result to this abstract type. The three-argument form passes the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.core.ugc.view.CommentView1;

@SuppressWarnings("unchecked")
public abstract class CommentBinding extends ViewDataBinding {


    // views
    public final CommentView1 commentView;

    protected CommentBinding(Object bindingComponent, View root, int localFieldCount
            , CommentView1 commentView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentView = commentView;
    }

    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // CommentBinding.
        return (CommentBinding) ViewDataBinding.inflateInternal(inflater, 2131559231, root, attachToRoot, component);
    }
}
