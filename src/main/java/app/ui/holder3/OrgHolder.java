/*
 * Row holder for organisations in the book intro list that shows the name and description of a
 * CDI0500; a click opens the producer screen for its org code.
 */
package app.ui.holder3;

import com.drarorel.client.R;
import app.util.StringUtils;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.bean.book.CDI0500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import adapters.BookIntroAdapter;

public class OrgHolder extends CachedViewHolder {

    public OrgHolder(View itemView, BookIntroAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(BookIntroAdapter adapter, View parent, View view) {
        int position = getAdapterPosition();
        // A negative adapter position means the row is detached, so nothing opens.
        if (position >= 0) {
            CDI0500 item = (CDI0500) adapter.getItem(position);
            ActivityNavigator.startPinDeProducer(parent.getContext(), item.getOrgCode());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindOrg((CDI0500) item, position, (BookIntroAdapter) adapter);
    }

    public void bindOrg(CDI0500 item, int position, BookIntroAdapter adapter) {
        TextView name = getView(R.id.tv_org_name);
        TextView content = getView(R.id.tv_org_content);
        name.setText(item.getOrgName());
        content.setText(item.getOrgContent());
        // An empty description hides its view entirely, and the check runs on every bind so
        // recycled rows are corrected.
        content.setVisibility(StringUtils.isEmpty(item.getOrgContent()) ? View.GONE : View.VISIBLE);
    }
}
