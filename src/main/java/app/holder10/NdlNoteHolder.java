/*
 * Binds one note row showing its comment, source text, chapter title and creation date. The row
 * switches between a browsing mode and a selection mode, which the adapter reports through
 * isSelectable. In selection mode a tap reports the entry to the adapter's listener, and the row
 * shows a selected or unselected mark based on the adapter's item collection. Otherwise a tap
 * opens the note's detail, and the edit and copy icons are shown. Editing a comment opens a
 * dialog, and the whole list is refreshed when it completes.
 */
package app.holder10;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDL.NDL0200;

import app.panel.NdlListAdapter;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.ui.dialog.CommentEditDialog;
import app.activity.ActivityNavigator;
import share.ShareDialog;
import app.util.DateUtils2;
import app.util.TextFormats;
import app.util.ViewUtils2;

public class NdlNoteHolder extends CachedViewHolder {

    public NdlNoteHolder(View itemView, NdlListAdapter adapter) {
        super(itemView, adapter);

        itemView.setOnClickListener(v -> onItemClick(adapter, v));

        // 编辑评论
        itemView.findViewById(R.id.note_line_icon)
                .setOnClickListener(v -> onNoteClick(adapter, v));
        itemView.findViewById(R.id.note_copy_view)
                .setOnClickListener(v -> onCopyClick(adapter, v));
    }

    /**
     * Converts the timestamp to yyyy/MM/dd; a null or unparseable value yields an empty string,
     * leaving the date slot blank.
     */
    private String formatDate(String timeStr) {
        try {
            return DateUtils2.reformatDate(timeStr, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/MM/dd");
        } catch (Exception e) {
        }
        return "";
    }

    private void onItemClick(final NdlListAdapter adapter, final View view) {
        int position = getAdapterPosition();
        if (position >= 0) {
            NDL0200 entry = (NDL0200) adapter.getItem(position);
            // When no listener is registered, taps in selection mode do nothing.
            if (adapter.isSelectable()) {
                if (adapter.getListener() != null) {
                    adapter.getListener().onSelect(entry);
                }
            } else {
                ActivityNavigator.startIdeaDetail(view.getContext(), entry);
            }
        }
    }

    private void onNoteClick(final NdlListAdapter adapter, final View view) {
        int position = getAdapterPosition();
        if (position >= 0) {
            NDL0200 entry = (NDL0200) adapter.getItem(position);
            // 评论编辑后刷新列表
            CommentEditDialog.showCommentDialog(adapter.getFragmentManager(), entry, () -> {
                adapter.notifyDataSetChanged();
            });

        }
    }

    private void onCopyClick(final NdlListAdapter adapter, final View view) {
        int position = getAdapterPosition();
        if (position >= 0) {
            NDL0200 entry = (NDL0200) adapter.getItem(position);
            // The share text puts file name, a fixed one-note line, chapter, comment and source on
            // separate lines; a null field appears as the text "null" through String formatting.
            String shareText = TextFormats.formatLocale("%s\n1个笔记\n%s\n%s\n%s",
                    entry.getFilename(), entry.getChapter(), entry.getComment(), entry.getSource());
            ShareDialog.show(view.getContext(), shareText);
        }
    }

    @Override
    public void bind(BorderHolder entry, int position, BaseRecyclerAdapter adapter) {
        bindNdl((NDL0200) entry, position, (NdlListAdapter) adapter);
    }

    public void bindNdl(final NDL0200 entry, final int position, final NdlListAdapter adapter) {
        View lineView = getView(R.id.note_line_view);
        AppCompatImageView lineIcon = getView(R.id.note_line_icon);

        AppCompatImageView selectIcon = getView(R.id.select_icon_view);

        AppCompatImageView commentIcon = getView(R.id.note_idea_icon);
        AppCompatTextView commentView = getView(R.id.note_idea_view);
        AppCompatImageView copyIcon = getView(R.id.note_copy_view);
        AppCompatTextView sourceView = getView(R.id.note_originalText);
        TextView titleTv = getView(R.id.note_filename);

        commentView.setText(entry.getComment());
        sourceView.setText(entry.getSource());
        titleTv.setText(entry.getChapter());

        // 时间显示
        TextView timeTv = getView(R.id.note_time_view);
        timeTv.setText(formatDate(entry.getCreatetime()));

        selectIcon.setVisibility(adapter.isSelectable() ? View.VISIBLE : View.GONE);

        // The comment and the source are each shown only when non-empty, and the divider line
        // follows the source.
        commentView.setVisibility(TextUtils.isEmpty(entry.getComment()) ? View.GONE : View.VISIBLE);
        lineView.setVisibility(TextUtils.isEmpty(entry.getSource()) ? View.GONE : View.VISIBLE);
        sourceView.setVisibility(TextUtils.isEmpty(entry.getSource()) ? View.GONE : View.VISIBLE);

        commentIcon.setImageResource(TextUtils.isEmpty(entry.getComment())
                ? R.drawable.note_idea_add
                : R.drawable.note_idea_edt);

        // Both branches set every view they toggle, so a recycled row that changes mode stays
        // consistent. The select mark is only updated while selectable; in the other mode the
        // select icon is hidden anyway.
        if (adapter.isSelectable()) {
            copyIcon.setVisibility(View.GONE);
            lineIcon.setVisibility(View.GONE);
            selectIcon.setImageDrawable(ViewUtils2.getDrawable(selectIcon.getContext(), adapter.getItems().contains(entry)
                    ? R.drawable.note_menu_selected
                    : R.drawable.note_menu_select));
        } else {
            copyIcon.setVisibility(View.VISIBLE);
            lineIcon.setVisibility(View.VISIBLE);
        }
    }
}
