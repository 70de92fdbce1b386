/*
 * Renders one book cell in a grid-type list: bind casts the generic row to DSH0400 and fills in
 * the author, a bullet-joined title and a cover that Glide loads from a URL built from the book
 * ID. A tap reads the row's current adapter position, looks up that item again and opens the
 * dictionary detail screen for its book ID.
 */
package app.search.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DSH.DSH0400;

import app.activity.ActivityNavigator;
import app.net.api.ApiUrls;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.GridTypeDelegate;
import app.text3.TextJoiner;

public class BookHolder extends CachedViewHolder {

    /**
     * Every load in this holder uses these options, so each cover shows the placeholder drawable
     * until Glide delivers the image.
     */
    private final RequestOptions imageOptions = new RequestOptions().placeholder(R.drawable.app_placeholder_cover_n);

    public BookHolder(View itemView, GridTypeDelegate adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onContentClicked(adapter, itemView, v));
    }

    private void onContentClicked(GridTypeDelegate adapter, View itemView, View v) {
        final int position = getAdapterPosition();
        // Taps that arrive while the row is detached or its position is pending are skipped, so
        // getItem never receives NO_POSITION as an index.
        if (position == NO_POSITION) return;
        DSH0400 dsh0400 = (DSH0400) adapter.getItem(position);
        final Context context = itemView.getContext();
        ActivityNavigator.startDictionaryDetail(context, dsh0400.getBOOK_ID());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter rcView) {
        bind((DSH0400) item, position, (GridTypeDelegate) rcView);
    }

    public void bind(DSH0400 b, int position, GridTypeDelegate adapter) {
        TextView author = getView(R.id.item_book_author);
        TextView title = getView(R.id.item_book_title);
        ImageView cover = getView(R.id.item_book_cover);

        author.setText(b.getAUTHOR());
        title.setText(TextJoiner.joinWithBullet(b.getTITLE_PROPER(), b.getTITLEVOL()));

        String crfdSmartImageUrl = ApiUrls.crfdMidImageUrl(b.getBOOK_ID());
        Glide.with(cover).load(crfdSmartImageUrl).apply(imageOptions).into(cover);
    }

}
