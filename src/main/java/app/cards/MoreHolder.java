/*
 * Shows the link cell at the end of a home grid section and opens a screen chosen by the item's
 * sort value. Binding and tap handling both switch on sort. Sort 0 shows "查看更多" and calls
 * startDictionaryEditorRecommend. Sort 2 shows "查看全部" and calls startDictionaryTopClassify with
 * the item's name and code. Sort 1 and unknown values change neither the text nor the screen.
 */
package app.cards;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0800;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ViewUtils;

/// # 应用内的更多链接
public class MoreHolder extends CachedViewHolder {

    public MoreHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClicked(adapter, itemView, v));
    }

    private void onItemClicked(CardGridAdapter adapter, View itemView, View v) {
        int adapterPosition = getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an item, so the tap is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is cast without a type check, so the adapter must hold a DHI0800 at this
        // position.
        DHI0800 model = (DHI0800) adapter.getItem(adapterPosition);
        switch (model.getSort()) {
            case 0:
                ActivityNavigator.startDictionaryEditorRecommend(itemView.getContext());
                break;
            case 1:
                break;
            case 2:
                ActivityNavigator.startDictionaryTopClassify(itemView.getContext(), model.getName(), model.getCode());
                break;
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindMore((DHI0800) model, position, (CardGridAdapter) adapter);
    }

    public void bindMore(DHI0800 more, int position, CardGridAdapter adapter) {
        TextView textView = getView(R.id.more_text);
        // Sort 1 and unknown values leave the text view's current text unchanged.
        switch (more.getSort()) {
            case 0:
                ViewUtils.setText(textView, "查看更多");
                break;
            case 1:
                break;
            case 2:
                ViewUtils.setText(textView, "查看全部");
                break;
        }
    }

}
