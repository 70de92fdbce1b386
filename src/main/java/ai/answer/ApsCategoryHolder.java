package ai.answer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.drarorel.client.bean.aps.APS0200;
import com.drarorel.client.bean.aps.APS0201;
import com.drarorel.client.bean.aps.APS0202;

import app.adapter9.SearchResultAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * One chapter of an outline (APS0200): its number and title, then one line per section and per
 * subsection. While the adapter is editable the delete view shows; it removes the chapter from
 * the list and tells the adapter's action listener, which recounts the outline.
 */
public final class ApsCategoryHolder extends CachedViewHolder {

    public ApsCategoryHolder(@NonNull View itemView, @NonNull SearchResultAdapter adapter) {
        super(itemView, adapter);
        getView(R.id.aps_0200_delete).setOnClickListener(v -> removeChapter(adapter));
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        APS0200 chapter = (APS0200) model;
        TextView number = getView(R.id.aps_0200_number);
        TextView title = getView(R.id.aps_0200_title);
        number.setText(chapter.getNumber());
        title.setText(chapter.getLabel());
        LinearLayout content = getView(R.id.aps_0200_content);
        content.removeAllViews();
        if (chapter.getChildren() != null) {
            for (APS0201 section : chapter.getChildren()) {
                addLine(content, section.getNumber() + " " + section.getLabel(), 0);
                if (section.getChildren() == null) continue;
                for (APS0202 subsection : section.getChildren()) {
                    addLine(content, subsection.getNumber() + " " + subsection.getLabel(), 1);
                }
            }
        }
        boolean editable = ((SearchResultAdapter) adapter).isEditable();
        getView(R.id.aps_0200_delete).setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    private void addLine(LinearLayout content, String text, int level) {
        TextView line = new TextView(content.getContext());
        line.setText(text.trim());
        // Subsections are indented under their section.
        line.setPadding(level * 32, 4, 0, 4);
        content.addView(line);
    }

    private void removeChapter(SearchResultAdapter adapter) {
        int position = getBindingAdapterPosition();
        if (position < 0) return;
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.getActionListener() != null) {
            adapter.getActionListener().onAction();
        }
    }
}
