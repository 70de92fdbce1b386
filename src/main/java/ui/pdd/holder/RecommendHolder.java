/*
 * A recycler row holder that shows one recommendation entry and opens a screen when tapped.
 * Binding and clicking branch on the same TYPE literal: that type gets its own icon and label and
 * opens a catalog built from CODE and NAME, while any other type opens a similar-book screen from
 * its info bean.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0300;
import com.drarorel.client.core.think.bean.TST0001;
import ui.bookadapter.GridSectionAdapter;

public class RecommendHolder extends CachedViewHolder {

    public RecommendHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
        // The listener is set once per holder, and the item is looked up at click time, so a
        // recycled holder opens its current row.
        itemView.setOnClickListener(v -> openRecommend(adapter, itemView, v));
    }

    private void openRecommend(GridSectionAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // The adapter position is NO_POSITION while the row is removed or layout is pending, and
        // returning then avoids getItem(-1).
        if (NO_POSITION == position) return;

        PDD0300 item = (PDD0300) adapter.getItem(position);
        if ("同类作品推荐".equals(item.getTYPE())) {
            // If CODE or NAME is null, the tap does nothing, and bindRecommend hides the hint in
            // that same case.
            if (item.getCODE() != null && item.getNAME() != null) {
                TST0001 bean = new TST0001(item.getCODE(), item.getNAME());
                ActivityNavigator.startThinkCatalog(itemView.getContext(), bean);
            }
        } else {
            if (item.getVelvoDorInfoBean() != null) {
                ActivityNavigator.startThinkSimilarBook(itemView.getContext(), item.getVelvoDorInfoBean());
            }
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // The casts assume this holder is used only for PDD0300 rows inside a GridSectionAdapter.
        bindRecommend((PDD0300) data, position, (GridSectionAdapter) adapter);
    }

    public void bindRecommend(PDD0300 item, int position, GridSectionAdapter adapter) {
        ImageView type_img = getView(R.id.your_tip_type);
        TextView type_text = getView(R.id.your_tip_name);
        TextView subHintT = getView(R.id.your_tip_hint);
        // The hint is reset to visible first because a recycled view may still be GONE from an
        // earlier row.
        subHintT.setVisibility(View.VISIBLE);
        if ("同类作品推荐".equals(item.getTYPE())) {
            type_img.setImageResource(R.drawable.pin_you_imgview_brank);
            type_text.setText("同类作品推荐");
            if (item.getCODE() == null || item.getNAME() == null) {
                subHintT.setVisibility(View.GONE);
            }
        } else {
            type_img.setImageResource(R.drawable.pin_you_imgview_yz);
            type_text.setText("为您精心挑选");
        }
    }

}
