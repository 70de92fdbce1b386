/*
 * Abstract binding for a navigator layout holding a CursorView2, a ViewPager2 and a search tools
 * view. The protected constructor sets up ViewDataBinding and then stores the three views. inflate
 * forwards to inflateWithComponent with a null component, and that method inflates one fixed
 * layout resource through ViewDataBinding.inflateInternal and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public abstract class ReaderNavigatorBinding extends ViewDataBinding {

    public final CursorView2 cursorView;

    public final ViewPager2 pager;

    public final NewHomeSearchToolsView searchToolsView;

    /**
     * The three view parameters have different types, so a wrong order fails to compile instead of
     * silently binding the wrong view.
     */
    protected ReaderNavigatorBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , CursorView2 cursorView
            , ViewPager2 pager
            , NewHomeSearchToolsView searchToolsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cursorView = cursorView;
        this.pager = pager;
        this.searchToolsView = searchToolsView;
    }

    @NonNull
    public static ReaderNavigatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up, but the binding is inflated without one
        DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are forwarded unchanged to inflateWithComponent.
        return inflateWithComponent(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ReaderNavigatorBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A ClassCastException results if this resource id maps to a binding outside this class
        // hierarchy.
        return (ReaderNavigatorBinding) ViewDataBinding.inflateInternal(inflater, 2131559360, root, attachToRoot, component);
    }

}
