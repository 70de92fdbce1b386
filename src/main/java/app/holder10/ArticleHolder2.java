/*
 * Shows one article row with a type icon, an HTML-rendered title, a note count and a nested
 * vertical list of that article's notes. Each holder owns a single inner adapter, and every bind
 * puts the newly bound article into it and refreshes the whole nested list. Tapping the row's
 * action view opens a screen picked by the article's icon type, while tapping a note opens a note
 * detail screen for that note and its article. Both click handlers look up the current binding
 * position at click time, so they act on whatever is bound then.
 */
package app.holder10;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.NDI.NDI0100;
import com.drarorel.client.bean.RNC.RNC0400;
import com.drarorel.client.bean.RNC.RNC0401;

import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.panel.RncListAdapter;
import app.activity.ActivityNavigator;
import app.util.DateUtils2;
import app.util.TextFormats;

public class ArticleHolder2 extends CachedViewHolder {

    /**
     * One nested adapter per holder, reused across rebinds: each bind replaces its article rather
     * than adding to it.
     */
    private final NoteListAdapter noteAdapter = new NoteListAdapter();

    public ArticleHolder2(View itemView, RncListAdapter adapter) {
        super(itemView, adapter);

        // The nested list's layout manager and adapter are set once here, not on every bind.
        RecyclerView notelist = itemView.findViewById(R.id.article_action_recycler);
        notelist.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        notelist.setAdapter(noteAdapter);

        itemView.findViewById(R.id.article_action_view)
                .setOnClickListener(v -> onMoreClick(adapter, itemView, v));
    }

    private void onMoreClick(final RncListAdapter adapter, final View itemView, final View view) {
        // The position is negative when the holder is no longer bound to an item, so the click is
        // ignored then.
        int p = getBindingAdapterPosition();
        if (p >= 0) {
            RNC0400 article = (RNC0400) adapter.getItem(p);
            // A null or unmatched icon type, such as "customPdf", opens nothing; "master",
            // "doctor" and "dissertation" all lead to the same start call.
            if ("journal".equals(article.getIconType())) {
                ActivityNavigator.startJouNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            } else if ("conference".equals(article.getIconType())) {
                ActivityNavigator.startConNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            } else if ("master".equals(article.getIconType())) {
                ActivityNavigator.startAcaNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            } else if ("doctor".equals(article.getIconType())) {
                ActivityNavigator.startAcaNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            } else if ("dissertation".equals(article.getIconType())) {
                ActivityNavigator.startAcaNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            } else if ("newspaper".equals(article.getIconType())) {
                ActivityNavigator.startNewNode(itemView.getContext(), new NDI0100(article.getArticleCode()));
            }
        }
    }


    @Override
    public void bind(final BorderHolder entry, final int position, final BaseRecyclerAdapter adapter) {
        // Assumes the entry is an RNC0400 and the adapter an RncListAdapter; anything else fails
        // the cast.
        bindArticle((RNC0400) entry, position, (RncListAdapter) adapter);
    }

    public void bindArticle(final RNC0400 entry, final int position,
                            final RncListAdapter adapter) {

        AppCompatImageView icon = getView(R.id.article_action_icon);
        TextView title = getView(R.id.article_action_txt);
        TextView count = getView(R.id.article_note_count);
        noteAdapter.setArticle(entry);
        // Setting the article alone does not tell the RecyclerView anything, so without this call
        // the nested list would keep showing the notes of the previously bound article.
        noteAdapter.notifyDataSetChanged();
        title.setText(Html.fromHtml(entry.getArticleTitle()));

        // A null or unmatched type falls through to note_ndl_icon, which includes "dissertation"
        // even though the click handler navigates for it.
        if ("journal".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.exman_icc_repo_periodical);
        } else if ("master".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.exman_icc_repo_newmaledic);
        } else if ("doctor".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.exman_icc_repo_newdoctordic);
        } else if ("conference".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.exman_icc_repo_meetting);
        } else if ("newspaper".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.exman_icc_repo_newpaper);
        } else if ("customPdf".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.note_pdf_icon);
        } else if ("customDoc".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.note_doc_icon);
        } else if ("customDocx".equals(entry.getIconType())) {
            icon.setImageResource(R.drawable.note_docx_icon);
        } else {
            icon.setImageResource(R.drawable.note_ndl_icon);
        }

        // A null note list counts as zero; for example, three notes give "共3条笔记".
        count.setText(TextFormats.formatLocale("共%s条笔记", entry.getNoteList() == null ? 0 : entry.getNoteList().size()));

    }

    class NoteListAdapter extends RecyclerView.Adapter {
        private RNC0400 article;

        private void setArticle(RNC0400 article) {
            this.article = article;
        }

        @Override
        public int getItemCount() {
            // Reports zero items before any article is set or when its list is null, so an unbound
            // nested list renders empty.
            return article == null || article.getNoteList() == null ? 0 : article.getNoteList().size();
        }

        /**
         * Assumes the article and its list are non-null; callers only pass positions below
         * getItemCount.
         */
        public RNC0401 getNote(int position) {
            return article.getNoteList().get(position);
        }

        public void bindNote(NoteItemHolder holder, int position) {
            RNC0401 note = article.getNoteList().get(position);
            // Type 5 shows the comment and the source prefixed with "原文：", type 6 shows the source
            // as the main text with the divider and source line hidden, and type 7 shows comment
            // and source unprefixed. Any other type only updates the time, so the other views keep
            // whatever the recycled holder last showed.
            if (note.getType() == 5) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.sourceView.setVisibility(View.VISIBLE);
                holder.commentView.setText(note.getComment());
                holder.icon.setImageResource(R.drawable.pdf_read_hand_write);
                holder.sourceView.setText(TextFormats.formatLocale("原文：%s", note.getSource()));
            } else if (note.getType() == 6) {
                holder.divider.setVisibility(View.GONE);
                holder.sourceView.setVisibility(View.GONE);
                holder.commentView.setText(note.getSource());
                holder.icon.setImageResource(R.drawable.pdf_read_text_mark);
            } else if (note.getType() == 7) {
                holder.divider.setVisibility(View.VISIBLE);
                holder.sourceView.setVisibility(View.VISIBLE);
                holder.commentView.setText(note.getComment());
                holder.sourceView.setText(note.getSource());
                holder.icon.setImageResource(R.drawable.pdf_read_note_mark);
            }
            holder.timeView.setText(formatNoteTime(note.getCreatetime()));
        }

        /**
         * Parses a timestamp with milliseconds and a zone offset and shows it to the minute. If
         * parsing fails, the original string is shown instead.
         */
        private String formatNoteTime(String timeStr) {
            try {
                // The pattern expects milliseconds and a numeric zone offset such as +0800; a null
                // value or one shaped differently throws and falls through to the raw string
                // below.
                long time = DateUtils2.parseToMillis(timeStr, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                return DateUtils2.formatDate(time, "yyyy-MM-dd HH:mm");
            } catch (Exception e) {
            }

            // Reached only when parsing or formatting threw.
            return timeStr;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindNote((NoteItemHolder) holder, position);
        }

        @Override
        public ArticleHolder2.NoteListAdapter.NoteItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.clt_item11_compact_note, parent, false);
            return new NoteItemHolder(itemView);
        }

        class NoteItemHolder extends RecyclerView.ViewHolder {

            AppCompatImageView icon;
            View divider;
            AppCompatTextView timeView;
            AppCompatTextView commentView;
            AppCompatTextView sourceView;

            public NoteItemHolder(View itemView) {
                super(itemView);

                icon = itemView.findViewById(R.id.note_item_icon);
                divider = itemView.findViewById(R.id.note_item_line);
                timeView = itemView.findViewById(R.id.note_item_datetime);
                commentView = itemView.findViewById(R.id.note_item_comment);
                sourceView = itemView.findViewById(R.id.note_item_source);

                // The listener is set once per holder and reads its position at click time, so
                // recycling does not leave it tied to an earlier note.
                itemView.setOnClickListener(v -> onItemClick(v));
            }

            private void onItemClick(View view) {
                // Same unbound-position guard as the outer row click.
                int p = getBindingAdapterPosition();
                if (p >= 0 && ArticleHolder2.this.noteAdapter != null) {
                    RNC0401 note = ArticleHolder2.this.noteAdapter.getNote(p);
                    // The note is converted with toRNC0300 and sent along with the article
                    // currently set on this holder's nested adapter.
                    ActivityNavigator.startAiNoteDetail(view.getContext(), note.toRNC0300(), NoteListAdapter.this.article, 1);
                }
            }

        }
    }
}
