/*
 * Section header row for a DDE0400 item. It shows the section name and a show-more label. A tap
 * opens the similar-items list when the item allows it.
 */
package app.book.detail;

import com.drarorel.client.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.grid.GridSpanAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;

import com.drarorel.client.bean.DDE.DDE0400;

public class ShowMoreViewHolder extends CachedViewHolder {

    public ShowMoreViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openSimilar(adapter, itemView, v));
    }

    private void openSimilar(GridSpanAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDE0400 item = (DDE0400) adapter.getItem(position);
            // The listener is attached to every row, so both checks are needed. Rows without
            // show-more, or with an empty similar key, ignore taps.
            if (item.isShowMore() && !StringUtils.isEmpty(item.getSimilar())) {
                ActivityNavigator.startDictionarySimilarList(itemView.getContext(), item.getSimilar());
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((DDE0400) item, position, (GridSpanAdapter) adapter);
    }

    public void bindData(DDE0400 item, int position, GridSpanAdapter adapter) {
        TextView sectionName = getView(R.id.section_name);
        TextView moreView = getView(R.id.show_more);
        sectionName.setText(item.getName());
        // GONE rather than INVISIBLE, so the label takes no space when show-more is off.
        moreView.setVisibility(item.isShowMore() ? View.VISIBLE : View.GONE);
    }

}
