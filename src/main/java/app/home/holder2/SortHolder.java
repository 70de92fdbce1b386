/*
 * Serves as a section header. bindSort sets the title from the row's sort code and hides the
 * bottom line, and a tap maps some sort codes to a screen: a catalog for a fixed category, a
 * ranking list keyed by the code, or the catalog holder. Binding and tapping each read the sort
 * code separately, one from the bound row and one from the item at the current adapter position.
 * The two switches cover different sets of codes.
 */
package app.home.holder2;

import app.adapter5.SpanItemAdapter;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI0400;
import com.drarorel.client.core.think.bean.TST0001;

import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;

public class SortHolder extends CachedViewHolder {

    public SortHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openSort(adapter, itemView, v));
    }

    private void openSort(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        // NO_POSITION (-1) while the holder is unbound or a layout update is pending; the tap is
        // ignored.
        if (position < 0) {
            return;
        }
        PMI0000 data = (PMI0000) adapter.getItem(position);
        // A row of another type at this position is ignored rather than cast.
        if (data instanceof PMI0400) {
            PMI0400 holder = (PMI0400) data;
            // A null sort is taken as empty. KEC, YSS, RMBD and unknown sorts do nothing on tap.
            switch (holder.getSort() == null ? "" : holder.getSort()) {
                // WXYS, CSKP and SHXX open the catalog with the code and title pairs A, C and E,
                // the same pairs the category holders show for those letters.
                case "WXYS":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("A", "文学艺术"));
                    break;

                case "CSKP":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("C", "常识科普"));
                    break;

                case "SHXX":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("E", "生活休闲"));
                    break;

                // Each of the three ranking sorts passes its own code string as the list key, so
                // the key and the case label have to stay identical.
                case "HSJX":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "HSJX");
                    break;

                case "XSTJ":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "XSTJ");
                    break;

                case "RMTJ":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "RMTJ");
                    break;

                case "RMFL":
                    // The 1 is passed through as given; no other value is used here.
                    ActivityNavigator.startCatalogHolder(itemView.getContext(), 1);
                    break;
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast has no check, so this holder must receive only PMI0400 rows.
        bindSort((PMI0400) holder, position, (SpanItemAdapter) adapter);
    }

    public void bindSort(PMI0400 holder, int position, SpanItemAdapter adapter) {
        TextView title = getView(R.id.item_title);
        TextView line = getView(R.id.item_bottom);
        // A null sort is taken as empty. Each listed case hides item_bottom with GONE, and a sort
        // outside the list leaves both the title and the line as they were.
        switch (holder.getSort() == null ? "" : holder.getSort()) {
            // KEC, YSS and RMBD get a title here but have no tap action in openSort.
            case "KEC":
                title.setText("课程");
                line.setVisibility(View.GONE);
                break;

            case "YSS":
                title.setText("有声书");
                line.setVisibility(View.GONE);
                break;

            case "WXYS":
                title.setText("文学艺术");
                line.setVisibility(View.GONE);
                break;

            case "CSKP":
                title.setText("常识科普");
                line.setVisibility(View.GONE);
                break;

            case "SHXX":
                title.setText("生活休闲");
                line.setVisibility(View.GONE);
                break;

            case "HSJX":
                title.setText("好书精选");
                line.setVisibility(View.GONE);
                break;

            case "RMBD":
                title.setText("热门榜单");
                line.setVisibility(View.GONE);
                break;

            case "XSTJ":
                title.setText("新书上架");
                line.setVisibility(View.GONE);
                break;

            case "RMTJ":
                title.setText("热门推荐");
                line.setVisibility(View.GONE);
                break;

            case "RMFL":
                title.setText("热门分类");
                line.setVisibility(View.GONE);
                break;
        }
    }

}
