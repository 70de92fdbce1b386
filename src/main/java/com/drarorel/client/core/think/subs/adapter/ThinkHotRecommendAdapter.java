/*
 * Supplies rows to an Android list or grid view from a list of TXQ0001 items, showing at most a
 * fixed number of them. Each row is inflated once and reused through a view holder kept in the
 * view's tag. Binding fills the free label, title and author line, and picks icons by book type.
 * The cover is then loaded with Glide. setBooks only stores the list and does not refresh the view
 * itself.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.think.util.ThinkUtils;
import com.drarorel.client.core.think.bean.TXQ0001;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.List;

public class ThinkHotRecommendAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private final RequestOptions options;

    /**
     * Caps the row count: with 10 books and maxCount 6, getCount returns 6, so only the first six
     * items are shown.
     */
    private int maxCount;

    private List<TXQ0001> books;

    /**
     * When false, the author line is set to GONE so it takes no space, though its text is still
     * bound.
     */
    private boolean showName;

    public ThinkHotRecommendAdapter(Context context, int maxCount, boolean showName) {
        this.showName = showName;
        this.maxCount = maxCount;
        this.inflater = LayoutInflater.from(context);
        // The default cover stands in while the image loads, or if it fails.
        this.options = new RequestOptions().placeholder(R.drawable.default_cover);
    }

    /**
     * Book type 0 shows the author with "[著]", type 1 the anchor, and type 3 the plain author. Any
     * other type clears the text.
     */
    private void bindAuthor(TXQ0001 data, TextView text) {
        switch (data.getBookType()) {
            case 0:
                text.setText(FormatUtils.format("%s[著]", data.getAuthor()));
                break;
            case 1:
                text.setText(data.getAnchor()); // 若type=1时，anchor是主播
                break;
            case 3:
                text.setText(data.getAuthor());
                break;
            default:
                text.setText("");
                break;
        }
    }

    /**
     * The label text decides visibility: an empty label hides the view with GONE, and any other
     * text is shown.
     */
    private void bindMark(TextView mark, TXQ0001 data) {
        String markStr = ThinkUtils.getFreeLabel(data.toMarkBean());
        if (!StringUtils.isEmpty(markStr)) {
            mark.setText(markStr);
            mark.setVisibility(View.VISIBLE);
        } else {
            mark.setVisibility(View.GONE);
        }
    }

    public void setBooks(List<TXQ0001> books) {
        this.books = books;
    }

    @Override
    public int getCount() {
        // A list that was never set counts as empty, so the view asks for no rows before setBooks
        // is called.
        if (books == null) return 0;
        return Math.min(books.size(), maxCount);
    }

    @Override
    public TXQ0001 getItem(int position) {
        // No null or range check is made here, because getCount already keeps positions below both
        // the list size and maxCount.
        return books.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Channel0002ViewHolder holder;
        // A new row is inflated and its holder kept in the tag, so recycled rows skip the id
        // lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_think_channel_0002, parent, false);
            holder = new Channel0002ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Channel0002ViewHolder) convertView.getTag();
        }

        TXQ0001 data = getItem(position);

        bindMark(holder.mark, data);
        holder.text.setText(data.getTitle());
        bindAuthor(data, holder.name);

        // INVISIBLE keeps each badge's space so rows line up; type 1 shows the course badge, type
        // 0 the earpiece, other types neither.
        holder.course.setVisibility(data.getBookType() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.earpiece.setVisibility(data.getBookType() == 0 ? View.VISIBLE : View.INVISIBLE);
        holder.name.setVisibility(showName ? View.VISIBLE : View.GONE);

        // Glide drops any earlier load on this recycled ImageView, so an old cover won't land in a
        // reused row.
        Glide.with(convertView.getContext()) // 加载图片
                .load(data.getBookCover())
                .apply(options)
                .into(holder.icon);
        return convertView;
    }

    static class Channel0002ViewHolder {
        @BindView(R.id.think_0002_icon)
        ImageView icon;

        @BindView(R.id.think_0002_mark)
        TextView mark;

        @BindView(R.id.think_0002_earpiece)
        ImageView earpiece;

        @BindView(R.id.think_0002_course)
        AppCompatTextView course;

        @BindView(R.id.think_0002_text)
        TextView text;

        @BindView(R.id.think_0002_name)
        TextView name;

        /**
         * Fills each annotated field from the matching id inside this row's view.
         */
        Channel0002ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
