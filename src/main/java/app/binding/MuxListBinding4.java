package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxListView;

import android.widget.ListView;
/**
 * Base binding of the layout layout_common_search_history; MuxListBinding5 binds it.
 * Written from its subclass: the fields are the views it passes, in its order.
 */
public abstract class MuxListBinding4 extends ViewDataBinding {

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final MuxListView muxListView;
    public final ListView listView;

    protected View.OnClickListener clickListener;

    protected MuxListBinding4(Object bindingComponent, View root, int localFieldCount, TextView emptyText, MuxListView muxListView, ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.muxListView = muxListView;
        this.listView = listView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
