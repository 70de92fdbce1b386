/*
 * Shows search results (TSR0000) as rows, with the search keyword highlighted in each title.
 * setItems and setKeyword supply the data, and getView binds rows, reusing views through a
 * SearchResultViewHolder stored as the tag. The entry's data source value picks three things:
 * which corner icon shows, how the author line is formatted, and where the cover URL comes from.
 * Keyword and items are plain fields read at bind time, so both should be set before the list
 * draws.
 */
package ui.bookadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TSR0000;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.ColorHelper;
import app.util.StringUtils;
import app.util.TextFormats;

public class SearchResultAdapter extends BaseAdapter {

    /**
     * Passed unchanged to ColorHelper.highlightText for every title. It stays null until
     * setKeyword is called.
     */
    private String keyword;
    private LayoutInflater inflater;
    /**
     * A raw list. getItem casts its elements to TSR0000.
     */
    private List items;
    private RequestOptions coverOptions;
    private Context context;

    public SearchResultAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);
    }

    @Override
    public TSR0000 getItem(int position) {
        return (TSR0000) items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        // Unlike ArticleListAdapter there is no cap: every item becomes a row, and a null list
        // gives 0.
        return null == items ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SearchResultViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_result_list, parent, false);
            holder = new SearchResultViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SearchResultViewHolder) convertView.getTag();
        }
        // Only the first row hides its divider, so dividers appear between rows and never above
        // the first.
        holder.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        final TSR0000 entity = getItem(position);
        bindTitle(holder.titleView, entity);
        // Source 1 shows the top-left tag icon, source 2 the online icon, and source 0 neither.
        switch (entity.getDataSource()) {
            case 1:
                holder.secondTypeIcon.setVisibility(View.GONE);
                holder.firstTypeIcon.setVisibility(View.VISIBLE);
                break;
            case 0:
                holder.secondTypeIcon.setVisibility(View.GONE);
                holder.firstTypeIcon.setVisibility(View.GONE);
                break;
            case 2:
                holder.firstTypeIcon.setVisibility(View.GONE);
                holder.secondTypeIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Source 1 credits the author, adding the anchor only when one is present. For example,
        // author A with anchor B gives "A[著] B[播]", and with an empty anchor just "A[著]".
        if (1 == entity.getDataSource()) {
            String authorLine = StringUtils.isEmpty(entity.getAnchor()) ?
                    TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(entity.getAuthor())) :
                    TextFormats.formatLocale("%s[著] %s[播]", ThinkUtils.removeHash(entity.getAuthor()), ThinkUtils.removeHash(entity.getAnchor()));
            holder.authorText.setText(authorLine);
        } else if (2 == entity.getDataSource()) {
            // Source 2 shows only the anchor, and any remaining source shows only the author, each
            // without a suffix.
            holder.authorText.setText(TextFormats.formatLocale("%s", ThinkUtils.removeHash(entity.getAnchor())));
        } else {
            holder.authorText.setText(TextFormats.formatLocale("%s", ThinkUtils.removeHash(entity.getAuthor())));
        }

        holder.publisherText.setText(entity.getPublisher());
        // For source 0 the cover URL is built from the sku, and for every other source from the
        // entry's cover field.
        String coverUrl = entity.getDataSource() == 0 ?
                ApiUrls.bookCoverUrl(entity.getSku()) : ApiUrls.crfdImagesUrl(entity.getCover());
        // Glide loads with the adapter's stored context and the placeholder in coverOptions.
        Glide.with(context)
                .load(coverUrl)
                .apply(coverOptions)
                .into(holder.coverView);

        return convertView;
    }

    static class SearchResultViewHolder {
        View divider;
        ImageView coverView;
        ImageView firstTypeIcon;
        ImageView secondTypeIcon;
        TextView authorText;
        TextView publisherText;

        MarkTextView titleView;

        SearchResultViewHolder(View view) {
            divider = view.findViewById(R.id.divider);
            coverView = view.findViewById(R.id.cover_iv);
            firstTypeIcon = view.findViewById(R.id.top_left_tag_iv);
            secondTypeIcon = view.findViewById(R.id.item_book_online_iv);
            titleView = view.findViewById(R.id.title_tv);
            authorText = view.findViewById(R.id.author_tv);
            publisherText = view.findViewById(R.id.publisher_tv);
        }
    }

    private void bindTitle(MarkTextView titleView, TSR0000 bean) {
        // The title goes through ColorHelper.highlightText with the keyword and a fixed hex color,
        // and the free label from the bean's mark form goes with it.
        titleView.g(ColorHelper.highlightText(bean.getTitle(), keyword, "#E6454A"), ThinkUtils.getFreeLabel(bean.toMarkBean()), R.layout.app_code_label);
    }
}
