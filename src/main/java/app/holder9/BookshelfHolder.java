/*
 * Binds a collection-list row backed by a COU0801 the same way BookHolder handles COU0701, but
 * reads different view ids. The title is shown as stored, the add time as yyyy-MM-dd, and the
 * cover name is read from the JSON extend field and loaded by Glide. A tap opens course details
 * for the code, and a long press shows the adapter's remove dialog. bind casts to COU0801 and
 * delegates to bindBookshelfItem.
 */
package app.holder9;

import app.util.DateUtils2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.COU.COU0801;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;

import app.common.CachedViewHolder;

import app.list2.CollectionListAdapter;

import com.bumptech.glide.request.RequestOptions;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

public class BookshelfHolder extends CachedViewHolder {

    /**
     * Created in the constructor and shared by every bind of this holder, so recycling does not
     * rebuild it.
     */
    private final RequestOptions placeholderOptions;

    public BookshelfHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        this.placeholderOptions = new RequestOptions().placeholder(2131232017);
        itemView.setOnClickListener(view -> this.onBookClick(adapter, view));
        itemView.setOnLongClickListener(view -> this.onBookLongClick(adapter, view));
    }

    /**
     * If JSON.parseObject or the lookup throws, the whole extend field is returned and used as the cover
     * name.
     */
    private String getBookCover(String string) {
        String result = string;
        try {
            result = com.alibaba.fastjson2.JSON.parseObject(string).getString("bookcover");
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Returns its input when parsing fails, for example on null or "12a"; otherwise the number
     * goes through DateUtils2 with the yyyy-MM-dd pattern.
     */
    private String formatDate(String string) {
        String result = string;
        try {
            result = DateUtils2.formatDate(Long.parseLong(string), "yyyy-MM-dd");
        } catch (Exception ignore) {
        }
        return result;
    }

    private void onBookClick(CollectionListAdapter adapter, View itemView) {
        // -1 means the holder is not bound to an adapter position, so there is no item to open.
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            COU0801 catalog = (COU0801) adapter.getItem(adapterPosition);
            ActivityNavigator.startCourseDetails(itemView.getContext(), catalog.getCode());
        }
    }

    private boolean onBookLongClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(itemView.getContext(), adapter.getItem(adapterPosition));
        }
        // true marks the long press as handled, so it is not followed by a click.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindBookshelfItem((COU0801) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindBookshelfItem(COU0801 catalog, int position, CollectionListAdapter adapter) {
        ImageView ivIcon = getView(2131365434);
        TextView tvTitle = getView(2131365436);
        TextView tvSubTitle = getView(2131365435);

        tvTitle.setText(catalog.getTitle());
        tvSubTitle.setText(formatDate(catalog.getAddTime()));

        // Example: extend field {"bookcover":"c.png"} gives "c.png" to bookCoverUrl; non-JSON text
        // is passed on whole, as getBookCover's comment says.
        Glide.with(ivIcon).load(ApiUrls.bookCoverUrl(getBookCover(catalog.getExtendField()))).apply(placeholderOptions).into(ivIcon);
    }
}
