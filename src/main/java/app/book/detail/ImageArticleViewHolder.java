/*
 * Fills one list row that has an image grid from a DDE0200 item, and opens the entry screen on
 * tap. The constructor attaches one NineGridImageAdapter to the grid per holder. bindData later
 * fetches that same adapter and only sets its images, so recycled rows reuse it instead of
 * building a new one. Text fields are cleaned with tagPatterns, and setEntryText chooses the entry
 * name as ArticleViewHolder does, except that here an "<img" in entryN11 is also cut when marking.
 */
package app.book.detail;

import app.adapter2.NineGridImageAdapter;

import app.grid.GridSpanAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.model.BorderHolder;
import app.activity.ActivityNavigator;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;
import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.DDE.DDE0200;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.nine.library.NineGridView;

public class ImageArticleViewHolder extends CachedViewHolder {
    /**
     * These are the same four patterns ArticleViewHolder uses, so text in both kinds of row is
     * cleaned alike.
     */
    private String[] tagPatterns = {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>", "&([^<;\\s]*);"};

    public ImageArticleViewHolder(View itemView, GridSpanAdapter adapter) {
        super(itemView, adapter);
        // Default request options are handed to the grid adapter together with a cross-fade
        // transition, once per holder rather than on every bind.
        RequestOptions config = new RequestOptions();
        NineGridView imageGrid = getView(2131366017);
        imageGrid.setAdapter(new NineGridImageAdapter(imageGrid, config, DrawableTransitionOptions.withCrossFade()));
        itemView.setOnClickListener(v -> openDetail(adapter, itemView, v));
    }

    /**
     * Unlike ArticleViewHolder, entryN11 is cut before its first "<img" in both branches. When
     * entryN13 is usable, the prefix is marked, so "Salt<img ...>" is marked as "Salt". Otherwise
     * the prefix is shown plain.
     */
    private void setEntryText(MarkTextView entryName, String entryN11, String entryN13) {
        if (StringUtils.isEmpty(entryN13) || entryN13.contains("<img")) {
            if (!StringUtils.isEmpty(entryN11) && entryN11.contains("<img")) {
                try {
                    entryName.setText(entryN11.subSequence(0, entryN11.indexOf("<img")));
                } catch (Exception e) {
                    // On any exception while cutting, shows entryN13 instead of entryN11.
                    entryName.setText(entryN13);
                }
            } else {
                entryName.setText(entryN11);
            }
        } else {
            if (!StringUtils.isEmpty(entryN11) && entryN11.contains("<img")) {
                try {
                    entryName.setMarkedText(entryN11.subSequence(0, entryN11.indexOf("<img")), entryN13, 2131559971);
                } catch (Exception e) {
                    entryName.setText(entryN13);
                }
            } else {
                entryName.setMarkedText(entryN11, entryN13, 2131559971);
            }
        }
    }

    private void openDetail(GridSpanAdapter adapter, View itemView, View v) {
        // The position is read at click time. NO_POSITION means there is no current adapter row,
        // so the tap does nothing.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDE0200 item = (DDE0200) adapter.getItem(position);
            ActivityNavigator.startDictionaryEntry(itemView.getContext(), item.toDDB0001());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException unless the adapter pairs this holder with DDE0200
        // items and a GridSpanAdapter.
        bindData((DDE0200) item, position, (GridSpanAdapter) adapter);
    }

    public void bindData(DDE0200 item, int position, GridSpanAdapter adapter) {
        NineGridView imageGrid = getView(2131366017);
        // This cast relies on the constructor having set a NineGridImageAdapter on this grid, so
        // that adapter must stay in place for the holder's lifetime.
        NineGridImageAdapter gridAdapter = (NineGridImageAdapter) imageGrid.getAdapter();
        gridAdapter.setImages(item.getImages());

        MarkTextView entryName = getView(2131366019);
        TextView bookTitle = getView(2131366016);
        TextView approved = getView(2131366018);

        String entryN11, entryN13;
        entryN13 = StringReplacer.replace(item.getENTRY_13(), tagPatterns, "");
        entryN11 = StringReplacer.replace(item.getENTRY_11(), tagPatterns, "");
        setEntryText(entryName, entryN11, entryN13);

        bookTitle.setText(StringReplacer.replace(item.getSNAPSHOT(), tagPatterns, ""));
        // Uses the same 字-suffixed count as ArticleViewHolder; for example, 45 gives "45字".
        approved.setText(TextFormats.formatLocale("%s字", item.getNUM_CHAR()));
    }

}
