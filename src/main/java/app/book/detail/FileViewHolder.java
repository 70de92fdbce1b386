/*
 * Shows a file row for a DDT0100 item and opens its text detail on tap. Both paths pick the title
 * the same way: ENTRY_11, or SHOWTITLE when ENTRY_11 is empty. They then strip the tags in
 * tagPatterns and parse the rest as HTML. bind keeps the styled Spanned, while the click path
 * flattens it to a plain String for navigation.
 */
package app.book.detail;

import com.drarorel.client.R;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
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
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.DDT.DDT0100;

public class FileViewHolder extends CachedViewHolder {

    private final RequestOptions placeholderOptions;
    /**
     * Unlike ArticleViewHolder there is no entity pattern here. Html.fromHtml decodes entities
     * such as "&amp;" instead.
     */
    private final String[] tagPatterns = {"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>"};

    public FileViewHolder(View itemView, SecondaryAdapter adapter) {
        super(itemView, adapter);
        placeholderOptions = new RequestOptions().placeholder(R.drawable.pfile_placeholder);
        itemView.setOnClickListener(v -> openFile(adapter, itemView, v));
    }

    private void openFile(SecondaryAdapter adapter, View itemView, View v) {
        // getBindingAdapterPosition gives the position within the adapter that bound this holder.
        // That differs from the overall position when adapters are concatenated.
        int position = getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            DDT0100 item = (DDT0100) adapter.getItem(position);
            // The detail URL is the base URL with FILE_PATH appended directly, so FILE_PATH must
            // carry any separator it needs.
            String pathUrl = TextFormats.formatLocale("%s%s", ApiUrls.helpOrHomeUrl(), item.getFILE_PATH());
            String bookTitle = StringUtils.isEmpty(item.getENTRY_11()) ? item.getSHOWTITLE() : item.getENTRY_11();
            bookTitle = Html.fromHtml(StringReplacer.replace(bookTitle, tagPatterns, "")).toString();
            String entryTitle = item.getBOOK_Title();
            // BOOK_Title is passed first and the cleaned display title second.
            ActivityNavigator.startDictionaryTextDetail(itemView.getContext(), entryTitle, bookTitle, pathUrl);
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindData((DDT0100) item, position, (SecondaryAdapter) adapter);
    }

    public void bindData(DDT0100 item, int position, SecondaryAdapter adapter) {
        TextView entryTitle = getView(R.id.entry_title);
        ImageView coverImage = getView(R.id.file_cover);
        String fileTitle = StringUtils.isEmpty(item.getENTRY_11()) ? item.getSHOWTITLE() : item.getENTRY_11();
        entryTitle.setText(Html.fromHtml(StringReplacer.replace(fileTitle, tagPatterns, "")));
        // The cover comes from the PIC path through helpPathUrl, with the placeholder shown while
        // it loads.
        Glide.with(coverImage).load(ApiUrls.helpPathUrl(item.getPIC())).apply(placeholderOptions).into(coverImage);
    }

}
