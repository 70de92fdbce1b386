/*
 * Binds one book row in an item-type list, filling title, author, publisher, entry count and cover
 * image, and opens that book's dictionary detail screen on tap. The click listener is set once in
 * the constructor and looks the item up by adapter position at click time, while bind casts the
 * generic entity and adapter before filling the views.
 */
package app.list.holder;

import app.activity.ActivityNavigator;
import app.adapter4.ItemTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.text3.TextJoiner;
import app.util.TextFormats;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0302;

public class BookHolder extends CachedViewHolder {

    /**
     * Used by the cover load in this holder; shows the white loading bitmap until Glide delivers
     * the image.
     */
    private final RequestOptions options
            = new RequestOptions().placeholder(R.drawable.bitmap_loading_white);

    public BookHolder(final View itemView, final ItemTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, itemView, v));
    }

    private void onItemClick(ItemTypeAdapter adapter, View itemView, View v) {
        // Resolved when tapped, not in bind, so the item matches the row's current place; -1 means
        // there is no adapter position, and the tap is ignored.
        int position = getAdapterPosition();
        if (position != -1) {
            DTC0302 node = (DTC0302) adapter.getItem(position);
            ActivityNavigator.startDictionaryDetail(itemView.getContext(), node.getBOOK_ID());
        }
    }

    @Override
    public void bind(BorderHolder entity, final int position, BaseRecyclerAdapter adapter) {
        bindBook((DTC0302) entity, position, (ItemTypeAdapter) adapter);
    }

    public void bindBook(DTC0302 node, int position, ItemTypeAdapter adapter) {
        TextView title = getView(R.id.book_title_txv);
        TextView author = getView(R.id.author_txv);
        TextView publish = getView(R.id.publish_txv);
        TextView entries = getView(R.id.entries_txv);
        ImageView cover = getView(R.id.book_cover_imv);

        author.setText(node.getAUTHOR());
        publish.setText(node.getPUBLISHER());
        // The INTRO value fills the %s in a Chinese sentence stating how many entries the
        // reference book holds.
        entries.setText(TextFormats.formatLocale("本工具书共收录%s条词条", node.getINTRO()));

        title.setText(TextJoiner.joinWithBullet(node.getTITLE_PROPER(), node.getTITLE_VOL()));

        Glide.with(cover).load(ApiUrls.crfdMidImageUrl(node.getBOOK_ID()))
                .apply(options)
                .into(cover);
    }

}
