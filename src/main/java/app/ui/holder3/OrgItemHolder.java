/*
 * Binds an organization row in the detail list from an ADI0500 item: its name and content, with
 * the content view collapsed when the content is empty. A click reads the item at the current
 * adapter position and opens the producer page for its org code.
 */
package app.ui.holder3;

import app.util.StringUtils;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ADI.ADI0500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import detail.DetailListAdapter;

public class OrgItemHolder extends CachedViewHolder {

    public OrgItemHolder(View view, DetailListAdapter adapter) {
        super(view, adapter);
        view.setOnClickListener(v -> OrgItemHolder.this.onItemClick(adapter, view, v));
    }

    private void onItemClick(DetailListAdapter adapter, View parent, View v) {
        // Read at click time, not saved in bind, since the row may have moved; a negative value
        // means the row has no position and the click does nothing.
        int cardPos = getAdapterPosition();
        if (cardPos >= 0) {
            ADI0500 item = (ADI0500) adapter.getItem(cardPos);
            ActivityNavigator.startPinDeProducer(parent.getContext(), item.getOrgCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindOrg((ADI0500) item, position, (DetailListAdapter) adapter);
    }

    public void bindOrg(ADI0500 ADI0500, int position, DetailListAdapter adapter) {
        TextView orgName = getView(R.id.org_name);
        TextView orgContent = getView(R.id.org_memo);
        orgName.setText(ADI0500.getOrgName());
        orgContent.setText(ADI0500.getOrgContent());
        // GONE so empty content leaves no blank line under the name.
        orgContent.setVisibility(StringUtils.isEmpty(ADI0500.getOrgContent()) ? View.GONE : View.VISIBLE);
    }

}
