/*
 * Shows a section title in the home grid. For sort 2 items, a tap opens the top classification
 * screen for the item's class name and code. bindTitle sets the title text and hides the link icon
 * for sort values 0, 1 and 2. Other sort values leave both views as they were, which on a recycled
 * holder means the previous item's content.
 */
package app.cards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drarorel.client.R;
import com.drarorel.client.bean.DHI.DHI0500;

import app.activity.ActivityNavigator;
import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.ViewUtils;

/// # 应用内的标题栏
public class TitleHolder extends CachedViewHolder {

    public TitleHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClicked(adapter, itemView, v));
    }

    private void onItemClicked(CardGridAdapter adapter, View itemView, View v) {
        int adapterPosition = getAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an item, so the tap is ignored.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The item is cast without a type check, so the adapter must hold a DHI0500 at this
        // position.
        DHI0500 model = (DHI0500) adapter.getItem(adapterPosition);
        // Taps on items with any sort other than 2 do nothing.
        if (2 == model.getSort()) {
            ActivityNavigator.startDictionaryTopClassify(itemView.getContext(), model.getClsName(), model.getClsCode());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the grid gives this holder only DHI0500 models and a CardGridAdapter;
        // any other type throws ClassCastException.
        bindTitle((DHI0500) model, position, (CardGridAdapter) adapter);
    }

    public void bindTitle(DHI0500 title, int position, CardGridAdapter adapter) {
        TextView textView = getView(R.id.title_text);
        ImageView imageView = getView(R.id.title_link);
        switch (title.getSort()) {
            case 0:
                ViewUtils.setVisibility(imageView, View.GONE);
                ViewUtils.setText(textView, title.getName());
                break;
            case 1:
                ViewUtils.setVisibility(imageView, View.GONE);
                ViewUtils.setText(textView, title.getName());
                break;
            case 2:
                ViewUtils.setVisibility(imageView, View.GONE);
                ViewUtils.setText(textView, title.getName());
                break;
        }
    }

}
