/*
 * Text-snippet row for a DDT0200 item: it shows the cleaned title and the snapshot, and a tap
 * opens the text detail page. The click path matches FileViewHolder's. It builds the URL from
 * FILE_PATH and uses ENTRY_11, or SHOWTITLE when ENTRY_11 is empty, as the title.
 */
package app.book.detail;

import com.drarorel.client.R;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.grid.SecondaryAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringReplacer;
import app.util.StringUtils;
import app.util.TextFormats;

import com.drarorel.client.bean.DDT.DDT0200;

public class SnippetViewHolder extends CachedViewHolder {

    /**
     * No entity pattern; Html.fromHtml decodes entities in the title.
     */
    private final String[] tagPatterns = {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>"};

    public SnippetViewHolder(View itemView, SecondaryAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> openDocument(adapter, itemView, v));
    }

    private void openDocument(SecondaryAdapter adapter, View itemView, View v) {
        // Ignored while the holder has no bound position.
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDT0200 item = (DDT0200) adapter.getItem(position);
            String pathUrl = TextFormats.formatLocale("%s%s", ApiUrls.helpOrHomeUrl(), item.getFILE_PATH());
            String bookTitle = StringUtils.isEmpty(item.getENTRY_11()) ? item.getSHOWTITLE() : item.getENTRY_11();
            // toString drops the HTML styling, leaving plain text for the detail page's title.
            bookTitle = Html.fromHtml(StringReplacer.replace(bookTitle, tagPatterns, "")).toString();
            String entryTitle = item.getBOOK_Title();
            ActivityNavigator.startDictionaryTextDetail(itemView.getContext(), entryTitle, bookTitle, pathUrl);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((DDT0200) item, position, (SecondaryAdapter) adapter);
    }

    public void bindData(DDT0200 item, int position, SecondaryAdapter adapter) {
        TextView entryTitle = getView(2131366033);
        TextView snapshot = getView(R.id.snapshot);
        String fileTitle = StringUtils.isEmpty(item.getENTRY_11()) ? item.getSHOWTITLE() : item.getENTRY_11();
        entryTitle.setText(Html.fromHtml(StringReplacer.replace(fileTitle, tagPatterns, "")));
        // Unlike the title, the snapshot is set as given, with no tag stripping or HTML parsing.
        snapshot.setText(item.getSNAPSHOT());
    }

}
