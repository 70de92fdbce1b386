/*
 * Renders TSR0000 search results as list rows and highlights the search keyword in each title.
 * setItems and setKeyword only store values, so the view must be refreshed after calling them.
 * getView reuses rows through the ViewHolder stored in the tag, hides the divider on the first
 * row, and branches on getDataSource three times: for the icon pair, the author line and the cover
 * URL. bindTitle combines the highlighted title with a free-label mark in the MarkTextView.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.think.util.ThinkUtils;
import com.drarorel.client.core.think.bean.TSR0000;
import com.lanvarix.cnki.library.CoverUrlBuilder;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class ThinkSearchAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private RequestOptions options;

    private List<TSR0000> items;

    // Read in bindTitle each time a row is bound, so a new keyword takes effect only on rows bound
    // after it is set.
    private String keyword;

    public ThinkSearchAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.options = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    public void setItems(List<TSR0000> items) {
        this.items = items;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public TSR0000 getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_think_search_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Only the first row loses its divider; every later row shows one, and this is reset on
        // each bind because rows are reused.
        holder.mDivider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        TSR0000 data = getItem(position);
        bindTitle(holder.mTitleText, data);

        // Source 0 hides both icons, 1 shows only the earpiece and 2 shows only the course icon;
        // any other value leaves the visibility from the row's last use.
        switch (data.getDataSource()) {
            case 0:
                holder.mCourseIcon.setVisibility(View.GONE);
                holder.mEarpieceIcon.setVisibility(View.GONE);
                break;
            case 1:
                holder.mCourseIcon.setVisibility(View.GONE);
                holder.mEarpieceIcon.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.mEarpieceIcon.setVisibility(View.GONE);
                holder.mCourseIcon.setVisibility(View.VISIBLE);
                break;
        }

        // Example: with source 1, author "A" and anchor "B", the text is "A[著] B[播]"; with an
        // empty anchor it is "A[著]". Source 2 shows only the anchor, and every other source shows
        // only the author.
        if (1 == data.getDataSource()) {
            String authorText = StringUtils.isEmpty(data.getAnchor()) ? FormatUtils.format("%s[著]", data.getAuthor()) : FormatUtils.format("%s[著] %s[播]", data.getAuthor(), data.getAnchor());
            holder.mAuthorText.setText(authorText);
        } else if (2 == data.getDataSource()) {
            holder.mAuthorText.setText(FormatUtils.format("%s", data.getAnchor()));
        } else {
            holder.mAuthorText.setText(FormatUtils.format("%s", data.getAuthor()));
        }

        holder.mPublishText.setText(data.getPublisher());

        String coverUrl;
        // Source 0 builds the cover URL from the sku, and every other source builds it from the
        // cover field, both through CoverUrlBuilder.
        if (data.getDataSource() == 0) {
            coverUrl = CoverUrlBuilder.INSTANCE.getSkuCoverUrl(data.getSku());
        } else {
            coverUrl = CoverUrlBuilder.INSTANCE.getCoverUrl(data.getCover());
        }

        // The stored adapter context is used here rather than the row's, and the placeholder
        // covers a reused row until the load finishes.
        Glide.with(context).load(coverUrl).apply(options).into(holder.mCoverView);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.think_book_divider)
        View mDivider;

        @BindView(R.id.think_book_cover)
        ImageView mCoverView;

        @BindView(R.id.think_book_earpiece_icon)
        ImageView mEarpieceIcon;

        @BindView(R.id.think_book_course_icon)
        ImageView mCourseIcon;

        @BindView(R.id.think_book_title)
        MarkTextView mTitleText;

        @BindView(R.id.think_book_author)
        TextView mAuthorText;

        @BindView(R.id.think_book_publish)
        TextView mPublishText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // The title is highlighted with the keyword in "#E6454A", and the free label is drawn with the
    // item_book_mark layout through setMarkText.
    private void bindTitle(MarkTextView title, TSR0000 data) {
        CharSequence titleStr = ColorUtils.highlight(data.getTitle(), keyword, "#E6454A");
        String markStr = ThinkUtils.getFreeLabel(data.toMarkBean());
        title.setMarkText(titleStr, markStr, R.layout.item_book_mark);
    }
}
