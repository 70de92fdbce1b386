/*
 * Shows a book row for a DDE0500 item: the author, the title joined to its volume, and a cover
 * that Glide loads from a URL built from BOOK_ID. Tapping opens that book's dictionary detail by
 * the same id.
 */
package app.book.detail;

import com.drarorel.client.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.grid.GridSpanAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.text3.TextJoiner;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.DDE.DDE0500;

public class BookViewHolder extends CachedViewHolder {
    private final RequestOptions coverOptions;

    public BookViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
        // Built once per holder and reused on every bind, so the placeholder drawable shows while
        // each cover loads.
        coverOptions = new RequestOptions().placeholder(2131232017);
        itemView.setOnClickListener(v -> openBook(adapter, itemView, v));
    }

    private void openBook(GridSpanAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDE0500 item = (DDE0500) adapter.getItem(position);
            // Navigation needs only the BOOK_ID, not the whole item.
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), item.getBOOK_ID());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((DDE0500) item, position, (GridSpanAdapter) adapter);
    }

    public void bindData(DDE0500 item, int position, GridSpanAdapter adapter) {
        TextView bookName = getView(R.id.book_name);
        TextView penName = getView(R.id.pen_name);
        ImageView bookCover = getView(R.id.book_cover);
        penName.setText(item.getAUTHOR());
        bookName.setText(TextJoiner.joinWithBullet(item.getTITLE_PROPER(), item.getTITLE_VOL()));
        // Glide's into on the same ImageView cancels any earlier request for it. A recycled row
        // therefore does not end up with the previous book's cover.
        Glide.with(bookCover).load(ApiUrls.crfdMidImageUrl(item.getBOOK_ID())).apply(coverOptions).into(bookCover);
    }

}
