/*
 * Holds two grid views from an inflated layout, a MuxGridView and a plain GridView, for a
 * generated subclass. The class declares no bindable variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

import android.widget.GridView;
public abstract class MuxGridBinding5 extends ViewDataBinding {

    public final MuxGridView gridView;
    public final GridView listView;

    protected MuxGridBinding5(Object bindingComponent, View root, int localFieldCount, MuxGridView gridView, GridView listView) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.listView = listView;
    }

}
