/*
 * Shows the empty-result row for a DSR8888: a message built around the searched keyword, plus an
 * icon for the search operator that was used.
 */
package app.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSR.DSR8888;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchTypeDelegate;
import text.TextBuilder;

public class NoResultHolder extends CachedViewHolder {

    public NoResultHolder(View itemView, SearchTypeDelegate adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSR8888) item, position, (SearchTypeDelegate) rcView);
    }

    public void bind(DSR8888 b, int position, SearchTypeDelegate adapter) {
        TextView itemFmSearchNothingBooks = getView(R.id.item_fm_search_nothing_books);
        ImageView itemFmSearchOperator = getView(R.id.item_fm_search_operator);

        // The braces around the quoted keyword match the markers set on the next line; they mark
        // that span for the highlight color instead of the normal one.
        TextBuilder builder = TextBuilder.of("没有找到标题为{“" + b.getKeyword() + "”}的词条")
                .markers("{}")
                .normalColor(-7400173)
                .highlightColor(-14803426);
        itemFmSearchNothingBooks.setText(builder.build());

        String operator = b.getOperator();
        // "=" and "%" each show their own operator icon and SNAPSHOT hides the icon. Any other
        // value leaves the icon's image and visibility as the layout or an earlier bind set them.
        switch (operator) {
            case "=":
                itemFmSearchOperator.setImageResource(R.drawable.ic_operator_equals);
                itemFmSearchOperator.setVisibility(View.VISIBLE);
                break;
            case "%":
                itemFmSearchOperator.setImageResource(R.drawable.ic_operator_like);
                itemFmSearchOperator.setVisibility(View.VISIBLE);
                break;
            case "SNAPSHOT":
                itemFmSearchOperator.setVisibility(View.GONE);
                break;
        }
    }

}
