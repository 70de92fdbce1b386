/*
 * Binds a summary row for one note, showing its source, its note comment and its creation time,
 * and opens the note's detail on tap.
 */
package app.holder10;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.RNC.RNC0300;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.panel.RncListAdapter;
import app.activity.ActivityNavigator;
import app.util.DateUtils2;

public class NoteSummaryHolder extends CachedViewHolder {

    public NoteSummaryHolder(View itemView, RncListAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));

    }

    /**
     * Formats epoch millis as yyyy-MM-dd HH:mm; if formatting throws, the current date is returned
     * in yyyy-MM-dd form instead.
     */
    private String formatTime(long timeStr) {
        try {

            return DateUtils2.formatDate(timeStr, "yyyy-MM-dd HH:mm");
        } catch (Exception e) {

        }
        return DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd");
    }


    private void onItemClick(final RncListAdapter adapter, final View view) {
        // Negative positions are ignored. The entry is opened with the value 0, whereas the nested
        // note list in ArticleHolder2 passes the owning article and 1.
        int position = getBindingAdapterPosition();
        if (position >= 0) {
            RNC0300 entry = (RNC0300) adapter.getItem(position);
            ActivityNavigator.startAiNoteDetail(view.getContext(), entry, 0);
        }
    }

    @Override
    public void bind(BorderHolder entry, int position, BaseRecyclerAdapter adapter) {
        bindSummary((RNC0300) entry, position, (RncListAdapter) adapter);
    }

    public void bindSummary(final RNC0300 entry, final int position, final RncListAdapter adapter) {

        TextView summaryTv = getView(R.id.summary_time_view);
        TextView sourceTv = getView(R.id.summary_origin_view);
        TextView commentTv = getView(R.id.summary_note_view);

        sourceTv.setText(entry.getSource());
        commentTv.setText(entry.getNoteComment());

        summaryTv.setText(formatTime(entry.getCreateTime()));


    }

}
