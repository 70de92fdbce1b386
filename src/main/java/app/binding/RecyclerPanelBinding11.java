/*
 * Holds final references to a RecyclerView and a LinearLayoutCompat container. A subclass finds
 * them in its layout and passes them to the constructor; this class adds no click or data handling
 * of its own.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPanelBinding11 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;

    protected RecyclerPanelBinding11(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , androidx.appcompat.widget.LinearLayoutCompat contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }

}
