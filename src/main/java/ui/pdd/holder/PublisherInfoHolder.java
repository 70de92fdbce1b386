/*
 * Fills up to four labelled rows (publisher, publication time, word count and ISBN) from a PDD0500
 * item. Each row is hidden when its value counts as missing. The holder has no click handling.
 */
package ui.pdd.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.DateUtils2;
import app.util.StringUtils;
import app.util.TextFormats;
import com.drarorel.client.R;
import com.drarorel.client.bean.query.PDD0500;
import ui.bookadapter.GridSectionAdapter;

public class PublisherInfoHolder extends CachedViewHolder {

    public PublisherInfoHolder(View itemView, GridSectionAdapter adapter) {
        super(itemView, adapter);
    }

    private void bindInfoRow(String text, View infoRow, TextView textView) {
        // A value counts as missing when it is empty, when it is the text "null" in any letter
        // case, or when it is "--". A missing value hides the whole row, label included, and
        // leaves the old text in place.
        if (StringUtils.isEmpty(text) || "null".equalsIgnoreCase(text) || "--".equals(text)) {
            infoRow.setVisibility(View.GONE);
        } else {
            textView.setText(text);
            infoRow.setVisibility(View.VISIBLE);
        }
    }

    private String formatPubDate(String source) {
        try {
            // Reduces a "yyyy-MM-dd HH:mm:ss" timestamp to its date part. If parsing or formatting
            // throws, the raw input is returned so the row still shows something.
            return DateUtils2.reformatDate(source, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        } catch (Exception e) {
            return source;
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindPublisherInfo((PDD0500) data, position, (GridSectionAdapter) adapter);
    }

    public void bindPublisherInfo(PDD0500 item, int position, GridSectionAdapter adapter) {
        LinearLayout publisherLayout = getView(R.id.publisher_layout);
        TextView publisherTV = getView(R.id.publisher_tv);
        LinearLayout timeLayout = getView(R.id.time_layout);
        TextView timeTV = getView(R.id.time_tv);
        LinearLayout countLayout = getView(R.id.count_layout);
        TextView countTV = getView(R.id.count_tv);
        LinearLayout isbnLayout = getView(R.id.isbn_layout);
        TextView isbnTV = getView(R.id.isbn_tv);

        bindInfoRow(item.getPublisher(), publisherLayout, publisherTV);
        // The publication time is reformatted before the missing-value check, so a failed reformat
        // still goes through the same hiding rules as the raw text.
        bindInfoRow(TextFormats.formatLocale("%s", formatPubDate(item.getPubtime())), timeLayout, timeTV);
        bindInfoRow(item.getWordCount(), countLayout, countTV);
        bindInfoRow(item.getIsbn(), isbnLayout, isbnTV);
    }

}
