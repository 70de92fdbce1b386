/*
 * Shows an organization's name and memo from a PDD0800 item. A tap opens the producer screen for
 * that organization's id. The click handler resolves the item from the adapter at tap time, using
 * the holder's current position.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0800;
import ui.bookadapter.GridSectionAdapter;

public class OrgHolder extends CachedViewHolder {

    public OrgHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openOrg(adapter, itemView, v));
    }

    private void openOrg(GridSectionAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // Without a resolved adapter position there is no item to read an org id from.
        if (NO_POSITION == position) return;

        PDD0800 item = (PDD0800) adapter.getItem(position);
        ActivityNavigator.startPinDeProducer(itemView.getContext(), item.getOrgId());
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindOrg((PDD0800) data, position, (GridSectionAdapter) adapter);
    }

    public void bindOrg(PDD0800 item, int position, GridSectionAdapter adapter) {
        TextView title = getView(R.id.org_title);
        TextView content = getView(R.id.org_content);
        title.setText(item.getOrgName());
        content.setText(item.getOrgMemo());
        // An empty memo hides the content view so no blank line is left under the title; a
        // non-empty memo makes it visible again on recycled views.
        content.setVisibility(StringUtils.isEmpty(item.getOrgMemo()) ? View.GONE : View.VISIBLE);
    }

}
