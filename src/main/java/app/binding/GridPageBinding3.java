/*
 * Base binding exposing a frame container, a MuxGridView and a ListView, stored once from
 * constructor arguments, plus a click listener slot that subclasses fill through the abstract
 * setClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.drarorel.client.widget.muxview.MuxGridView;

import android.widget.ListView;
public abstract class GridPageBinding3 extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final MuxGridView muxGridView;
    public final ListView listView;
    protected View.OnClickListener clickListener;

    /**
     * Views are assigned by position: frame, then grid, then list.
     */
    protected GridPageBinding3(Object obj, View view, int i, FrameLayout frame, MuxGridView muxGridView, ListView listView) {
        super(obj, view, i);
        this.frameContainer = frame;
        this.muxGridView = muxGridView;
        this.listView = listView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

}
