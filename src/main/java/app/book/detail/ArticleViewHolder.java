/*
 * Fills one list row from a DDE0100 item and opens the entry screen when the row is tapped.
 * bindData runs each text field through StringReplacer with tagPatterns before showing it.
 * setEntryText then decides whether the entry name gets a marked rendering or plain text. The
 * click listener set in the constructor reads the item back from the adapter at tap time, so it
 * uses the row's current data rather than what was captured when the holder was created.
 */
package app.book.detail;

import com.drarorel.client.R;
import app.grid.GridSpanAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.DDE.DDE0100;
import com.lanvarix.mark.library.MarkTextView;

public class ArticleViewHolder extends CachedViewHolder {
    /**
     * Each pattern matches a whole tag together with its content, so clearing them drops the
     * content as well. For example, "H<sub>2</sub>O" becomes "HO". The last pattern strips entity
     * references such as "&amp;". <span> matches only when no other tag sits inside it.
     */
    private String[] tagPatterns = {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>", "&([^<;\\s]*);"};

    public ArticleViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openDetail(adapter, itemView, v));
    }

    /**
     * Marks entryN11 with entryN13 only when entryN13 is non-empty and holds no "<img". Otherwise
     * it shows plain entryN11, cut before its first "<img" when it has one. For example, "Salt<img
     * src=x>" is shown as "Salt".
     */
    private void setEntryText(MarkTextView entryName, String entryN11, String entryN13) {
        if (StringUtils.isEmpty(entryN13) || entryN13.contains("<img")) {
            if (!StringUtils.isEmpty(entryN11) && entryN11.contains("<img")) {
                try {
                    entryName.setText(entryN11.subSequence(0, entryN11.indexOf("<img")));
                } catch (Exception e) {
                    entryName.setText(entryN11);
                }
            } else {
                entryName.setText(entryN11);
            }
        } else {
            entryName.setMarkedText(entryN11, entryN13, 2131559971);
        }
    }

    private void openDetail(GridSpanAdapter adapter, View itemView, View v) {
        // The position is looked up at click time. NO_POSITION means the holder is not tied to an
        // adapter row, for example while its item is being removed, so the tap is ignored.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDE0100 item = (DDE0100) adapter.getItem(position);
            ActivityNavigator.startDictionaryEntry(itemView.getContext(), item.toDDB0001());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if this holder is bound to another item type or
        // adapter. The adapter must therefore pair this holder with DDE0100 items and a
        // GridSpanAdapter.
        bindData((DDE0100) item, position, (GridSpanAdapter) adapter);
    }

    public void bindData(DDE0100 item, int position, GridSpanAdapter adapter) {
        MarkTextView entryName = getView(R.id.entry_name);
        TextView bookTitle = getView(R.id.book_title);
        TextView approved = getView(R.id.approved);

        String entryN11;
        String entryN13 = StringReplacer.replace(item.getENTRY_13(), tagPatterns, "");
        entryN11 = StringReplacer.replace(item.getENTRY_11(), tagPatterns, "");
        setEntryText(entryName, entryN11, entryN13);

        bookTitle.setText(StringReplacer.replace(item.getSNAPSHOT(), tagPatterns, ""));
        // Shows the character count with the 字 suffix; for example, NUM_CHAR 120 gives "120字".
        approved.setText(TextFormats.formatLocale("%s字", item.getNUM_CHAR()));
    }

}
