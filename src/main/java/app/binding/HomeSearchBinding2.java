/*
 * Declares an abstract data-binding class that exposes direct references to a search screen's
 * views: a search tools view, a title, three monitor views, a container and a recycler view. Every
 * field is final and set once in the protected constructor, so callers read the views without
 * further lookups. Instances come only from the static inflate methods. The three-argument form
 * forwards to the four-argument form with the default component, and that form inflates the layout
 * and casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.core.navigator.view.NewHomeSearchToolsView;
import com.lanvarix.monitor.library.view.MonitorView;

public abstract class HomeSearchBinding2 extends ViewDataBinding {
    @NonNull
    public final NewHomeSearchToolsView mSearchTools;
    @NonNull
    public final AppCompatTextView mTitleView;
    @NonNull
    public final MonitorView mMonitorA;
    @NonNull
    public final MonitorView mMonitorB;
    @NonNull
    public final MonitorView mMonitorC;
    @NonNull
    public final LinearLayoutCompat mContainer;
    @NonNull
    public final RecyclerView mRecyclerView;

    /**
     * localFieldCount goes to the base class, which uses it to size its tracking of observable
     * fields; each view argument is stored unchanged in its field.
     */
    protected HomeSearchBinding2(final Object bindingComponent, final View root, final int localFieldCount, final NewHomeSearchToolsView mSearchTools, final AppCompatTextView mTitleView, final MonitorView mMonitorA, final MonitorView mMonitorB, final MonitorView mMonitorC, final LinearLayoutCompat mContainer, final RecyclerView mRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.mSearchTools = mSearchTools;
        this.mTitleView = mTitleView;
        this.mMonitorA = mMonitorA;
        this.mMonitorB = mMonitorB;
        this.mMonitorC = mMonitorC;
        this.mContainer = mContainer;
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * This overload passes the default binding component to the four-argument form.
     */
    public static HomeSearchBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeSearchBinding2 inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object bindingComponent) {
        // Unlike BannerPageBinding, this class declares no variable setter, so the binding only
        // exposes views. The cast throws ClassCastException if the inflated layout maps to another
        // binding class.
        return (HomeSearchBinding2) ViewDataBinding.inflateInternal(inflater, 2131559361, root, attachToRoot, bindingComponent);
    }
}
