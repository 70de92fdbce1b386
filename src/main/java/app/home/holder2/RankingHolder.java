/*
 * Renders one ranking-list card and opens that list when tapped. `bind` casts the item and hands
 * it to `bindRanking`. `bindRanking` picks a fixed title, title color and background drawable from
 * the list code, then loads the cover from an address built by ApiUrls. The click handler reads
 * the item again by position and passes its code to the ranking list screen.
 */
package app.home.holder2;

import app.activity.ActivityNavigator;
import app.adapter5.SpanItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.ColorHelper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI0600;

/**
 * 排行榜 ViewHolder。
 *
 * <p>功能：展示四类榜单样式并处理进入榜单列表。</p>
 */
public class RankingHolder extends CachedViewHolder {

    public RankingHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> openRanking(adapter, itemView, view));
    }

    public void bindRanking(PMI0600 data, int position, SpanItemAdapter adapter) {
        ConstraintLayout bgContainer = getView(R.id.rv_layout_container);
        TextView txtTypeName = getView(R.id.rv_type_name);
        ImageView topCover = getView(R.id.rv_img_top_cover);
        // A null code becomes the empty string to avoid a NullPointerException in the String
        // switch. Only four codes are handled. Any other code matches nothing, so the recycled
        // card keeps its previous title, background and cover.
        switch (data.getCode() == null ? "" : data.getCode()) {
            case "RDB":
                txtTypeName.setText("热读榜");
                txtTypeName.setTextColor(ColorHelper.parseColor("#34745C"));
                bgContainer.setBackgroundResource(R.drawable.home_ranking_layout1);
                // The cover comes from the URL that ApiUrls derives from the bean's image field.
                // Unlike the category icons, no transformation is applied.
                com.bumptech.glide.Glide.with(topCover)
                        .load(ApiUrls.bookCoverUrl(data.getImage()))
                        .into(topCover);
                break;
            case "SCB":
                txtTypeName.setText("收藏榜");
                txtTypeName.setTextColor(ColorHelper.parseColor("#305572"));
                bgContainer.setBackgroundResource(R.drawable.home_ranking_layout2);
                com.bumptech.glide.Glide.with(topCover)
                        .load(ApiUrls.bookCoverUrl(data.getImage()))
                        .into(topCover);
                break;
            case "BYCXB":
                txtTypeName.setText("本月畅销榜");
                txtTypeName.setTextColor(ColorHelper.parseColor("#B38E1E"));
                bgContainer.setBackgroundResource(R.drawable.home_ranking_layout4);
                com.bumptech.glide.Glide.with(topCover)
                        .load(ApiUrls.bookCoverUrl(data.getImage()))
                        .into(topCover);
                break;
            case "XSRQB":
                txtTypeName.setText("新书人气榜");
                txtTypeName.setTextColor(ColorHelper.parseColor("#8D3078"));
                bgContainer.setBackgroundResource(R.drawable.home_ranking_layout5);
                com.bumptech.glide.Glide.with(topCover)
                        .load(ApiUrls.bookCoverUrl(data.getImage()))
                        .into(topCover);
                break;
        }
    }

    private void openRanking(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // A negative adapter position means the holder has no current item, so the tap is dropped.
        if (position < 0) {
            return;
        }
        PMI0000 entity = adapter.getItem(position);
        if (entity instanceof PMI0600) {
            // The raw code, not the displayed title, names the list to open. The same code values
            // therefore drive both the card's look and its navigation.
            ActivityNavigator.startThinkRankingList(itemView.getContext(), ((PMI0600) entity).getCode());
        }
    }

    /**
     * Assumes that only ranking beans reach this holder, through a SpanItemAdapter. Otherwise the
     * casts throw.
     */
    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindRanking((PMI0600) data, position, (SpanItemAdapter) adapter);
    }
}
