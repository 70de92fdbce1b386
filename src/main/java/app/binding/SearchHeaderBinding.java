/*
 * Holds a search header's views, namely a back icon, a cursor view, a tools row, a ViewPager2 and
 * a search tools view, and inflates that layout by resource id. Subclasses get the views through
 * the constructor and implement setClickListener with the protected clickListener field. The
 * three-argument inflate passes a null binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.cursor.library.CursorView2;

public abstract class SearchHeaderBinding extends ViewDataBinding {

    public final AppCompatImageView backIcon;
    public final CursorView2 cursorView;
    public final LinearLayoutCompat toolsLayout;
    public final ViewPager2 pager;
    public final NewHomeSearchToolsView searchTools;
    protected View.OnClickListener clickListener;

    /**
     * Subclasses must pass the views in this order; they end up in final fields and cannot be
     * replaced later.
     */
    protected SearchHeaderBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView backIcon
            , CursorView2 cursorView
            , LinearLayoutCompat toolsLayout
            , ViewPager2 pager
            , NewHomeSearchToolsView searchTools
    ) {
        // localFieldCount is forwarded as the number of observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.cursorView = cursorView;
        this.toolsLayout = toolsLayout;
        this.pager = pager;
        this.searchTools = searchTools;
    }

    /**
     * Subclasses supply the body and choose which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    public static SearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }

    public static SearchHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this resource id; the cast throws if its binding is not a
        // SearchHeaderBinding.
        return (SearchHeaderBinding) inflateInternal(inflater, 2131559354, parent, attachToParent, bindingComponent);
    }
}
