/*
 * Stands in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which
 * the registry does not serve. Written from its callers: a mapper turns a layout id and the root
 * view(s) inflated from it into that layout's binding, or null for a layout it does not know.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers of the libraries whose layouts this mapper's program also binds. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
