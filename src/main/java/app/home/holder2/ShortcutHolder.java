/*
 * Handles taps on shortcut entries by mapping each entry's sort code to a destination. Binding
 * leaves the views as they are, and all the work happens in the click handler. The handler reads
 * the item again by adapter position and switches on its sort code. Depending on the code, it
 * opens a category catalog, a ranking list, the catalog holder, or the video or audio home.
 */
package app.home.holder2;

import app.activity.ActivityNavigator;
import app.adapter5.SpanItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.PMI.PMI0000;
import com.drarorel.client.bean.PMI.PMI0900;
import com.drarorel.client.core.think.bean.TST0001;

/**
 * 快捷入口 ViewHolder。
 *
 * <p>功能：按入口编码跳转到对应的分类、榜单等页面。</p>
 */
public class ShortcutHolder extends CachedViewHolder {

    public ShortcutHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> openShortcut(adapter, itemView, view));
    }

    public void bindShortcut(PMI0900 data, int position, SpanItemAdapter adapter) {

    }

    private void openShortcut(SpanItemAdapter adapter, View itemView, View view) {
        int position = getAdapterPosition();
        if (position < 0) {
            // Taps on a holder with no current adapter position are ignored.
            return;
        }
        PMI0000 entity = adapter.getItem(position);
        if (entity instanceof PMI0900) {
            String sort = ((PMI0900) entity).getSort();
            // Three codes open a catalog with a hard-coded category code and label that match what
            // CategoryHolder2 shows for A, C and E. Three other codes pass themselves on unchanged
            // as the ranking list code. A null or unknown sort matches no case, and nothing opens.
            switch (sort == null ? "" : sort) {
                case "WXYS":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("A", "文学艺术"));
                    break;
                case "CSKP":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("C", "常识科普"));
                    break;
                case "SHXX":
                    ActivityNavigator.startThinkCatalog(itemView.getContext(), new TST0001("E", "生活休闲"));
                    break;
                case "RMTJ":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "RMTJ");
                    break;
                case "XSTJ":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "XSTJ");
                    break;
                case "HSJX":
                    ActivityNavigator.startThinkRankingList(itemView.getContext(), "HSJX");
                    break;
                case "RMFL":
                    ActivityNavigator.startCatalogHolder(itemView.getContext(), 1);
                    break;
                case "KEC":
                    ActivityNavigator.startMicroVideoHome(itemView.getContext());
                    break;
                case "YSS":
                    ActivityNavigator.startMicroAudioHome(itemView.getContext());
                    break;
            }
        }
    }

    /**
     * The cast requires that only shortcut beans are routed to this holder, through a
     * SpanItemAdapter.
     */
    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindShortcut((PMI0900) data, position, (SpanItemAdapter) adapter);
    }
}
