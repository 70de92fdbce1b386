/*
 * Row for a dictionary entry result (WSC0200). It shows the entry name and snapshot with the
 * adapter's current keyword highlighted, plus an info line of book name, publisher and time. bind
 * casts the entity and delegates to bindEntry. A click looks up the item at the current adapter
 * position, converts it with toDDB0001, opens the entry screen and then notifies the adapter's
 * listener if set.
 */
package app.search.holder2;

import app.common.CachedViewHolder;
import app.activity.ActivityNavigator;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.search.adapter.SearchAdapter;
import app.util.ColorHelper;
import app.util.TextFormats;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.WSC.WSC0200;

public class EntryHolder extends CachedViewHolder {

    public EntryHolder(View itemView, SearchAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view-> onItemClick(adapter,view));
    }

    private void onItemClick(SearchAdapter adapter, View view) {
        int pos = getAdapterPosition();
        // A negative position means the holder is not bound to a row, so the click is ignored.
        if(pos < 0) return;
        WSC0200 item = (WSC0200) adapter.getItem(pos);
        ActivityNavigator.startDictionaryEntry(view.getContext(),item.toDDB0001());
        if(adapter.getListener()!=null) adapter.getListener().onClicked();
    }

    /**
     * An empty or null field yields "" and leaves no gap; any other field gets two trailing spaces
     * as a separator. For example, book "A", an empty publish and time "B" give "A  B  ".
     */
    private String formatField(String field){
        if(TextUtils.isEmpty(field)) return "";
        return TextFormats.formatLocale("%s  ",field);
    }

    @Override
    public void bind(BorderHolder entity, int position, BaseRecyclerAdapter adapter) {
        bindEntry((WSC0200) entity,position,(SearchAdapter)adapter);
    }

    public void bindEntry(WSC0200 item, int pos, SearchAdapter adapter){
        AppCompatTextView info = getView(R.id.fragment_dict_search_items_info),
                title = getView(R.id.fragment_dict_search_items_title),
                desc = getView(R.id.fragment_dict_search_items_desc);
        // Matches of the adapter's current keyword are colored in both the title and the snapshot.
        title.setText(ColorHelper.highlightText(item.getEntryName(),adapter.getKeyword(),"#8F1413"));
        desc.setText(ColorHelper.highlightText(item.getSnapshot(),adapter.getKeyword(),"#8F1413"));
        info.setText(TextFormats.formatLocale("%s%s%s",
                formatField(item.getBookName()),
                formatField(item.getPublish()),
                formatField(item.getTime())));
    }
}
