/*
 * Acts as a footer that, when tapped, replaces the items of the section above it with up to six
 * entries from the home module list, picked by ListShuffler.shuffleAndTrim. bind does nothing with
 * the footer model. All the work happens in the click handler, which edits the adapter's data list
 * in place and then redraws the grid.
 */
package app.cards;

import android.view.View;

import com.drarorel.client.bean.DHI.DHI0000;
import com.drarorel.client.bean.DHI.DHI0700;
import com.drarorel.client.bean.DHI.DHI0900;

import java.util.List;

import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.model.BorderSpec;
import collect2.ListShuffler;
import home.data.HomeModuleLoader;

/// # 点击后用随机抽取的辞条替换所在区块
public class SpanHolder extends CachedViewHolder {

    public SpanHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> mergeBorder(adapter, v));
    }

    private void mergeBorder(CardGridAdapter adapter, View v) {
        List<DHI0700> list = HomeModuleLoader.loadModuleList();
        if (list != null && list.size() > 0) {
            List<DHI0700> data = ListShuffler.shuffleAndTrim(list, 6);
            // The item just before this footer supplies the section's BorderSpec, whose start and
            // end bound the slots to replace.
            int index = getAdapterPosition() - 1;
            DHI0000 model = (DHI0000) adapter.getData().get(index);
            BorderSpec b1 = model.getBorder();
            // Each new entry gets the section's bounds and its own index j, so it carries the same
            // border range as the items it replaces.
            for (int j = 0; j < data.size(); j++) {
                data.get(j).setBorder(new BorderSpec(b1.getStart(), b1.getEnd(), j));
            }
            // Replacement stops at the section end or when the new entries run out. With start 4
            // and end 10, six entries fill slots 4 to 9, while three entries fill 4 to 6 and leave
            // 7 to 9 as they were.
            for (int i = b1.getStart(); i < b1.getEnd() && i - b1.getStart() < data.size(); i++) {
                adapter.getData().set(i, data.get(i - b1.getStart()));
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindFooter((DHI0900) model, position, (CardGridAdapter) adapter);
    }

    public void bindFooter(DHI0900 footer, int position, CardGridAdapter adapter) {

    }

}
