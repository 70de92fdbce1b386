package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

import androidx.recyclerview.widget.RecyclerView;
/**
 * Abstract base that exposes one mapped MuxGridView; subclasses pass it in when constructed.
 */
public abstract class MuxGridBinding5 extends ViewDataBinding {

    public final MuxGridView gridView;
    public final RecyclerView listView;

    protected MuxGridBinding5(Object bindingComponent, View root, int localFieldCount, MuxGridView gridView, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.listView = listView;
    }

}
