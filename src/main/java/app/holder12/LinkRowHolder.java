/*
 * Shows a fixed row of two tappable link areas whose click handlers are set once in the
 * constructor. Binding only casts the item and the factory and sets no per-item data.
 */
package app.holder12;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter2.ReferenceViewFactory;

import com.drarorel.client.R;
import com.drarorel.client.bean.NOD.NOD0400;

public class LinkRowHolder extends CachedViewHolder {

    public LinkRowHolder(View itemView, ReferenceViewFactory factory) {
        super(itemView, factory);
        ((LinearLayoutCompat) getView(R.id.node_pin_de_link)).setOnClickListener(v -> onFirstClick(v));
        ((LinearLayoutCompat) getView(R.id.node_xue_ke_link)).setOnClickListener(v -> onSecondClick(v));
    }

    private static void onFirstClick(View v) {
    }

    private static void onSecondClick(View v) {
        // Tapping the node_xue_ke_link area opens the screen started by startPinDeHome.
        ActivityNavigator.startPinDeHome(v.getContext());
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // Throws ClassCastException unless the item is an NOD0400 and the adapter is a
        // ReferenceViewFactory.
        bindLinks((NOD0400) data, position, (ReferenceViewFactory) adapter);
    }

    public void bindLinks(NOD0400 data, int position, ReferenceViewFactory factory) {

    }
}
