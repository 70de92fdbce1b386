/*
 * Binds one DTC0103 entry to a row that shows a single name text. On a tap, the entry is converted
 * with toDCE0001 and the dictionary catalog entry list opens with the result.
 */
package app.dtc.holder;

import app.util.StringReplacer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.DTC.DTC0103;

import app.activity.ActivityNavigator;
import app.collection.adapter.CollectionTypeAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class Dtc0103ViewHolder extends CachedViewHolder {

    private String[] htmlTagPatterns;

    public Dtc0103ViewHolder(View itemView, CollectionTypeAdapter collectionTypeAdapter) {
        super(itemView, collectionTypeAdapter);
        // Each pattern matches a whole span, sup or sub element whose content holds no '<',
        // content included. bindData hands these patterns to StringReplacer.replacePatterns with
        // an empty replacement.
        htmlTagPatterns = new String[]{"<span([^<]*)</span>", "<sup>([^<]*)</sup>", "<sub>([^<]*)</sub>"};
        itemView.setOnClickListener(v -> onItemClick(collectionTypeAdapter, itemView, v));
    }

    private void onItemClick(CollectionTypeAdapter cta, View itemView, View v) {
        int position = getAdapterPosition();
        // NO_POSITION means the holder has no current adapter position, for example while its item
        // is being removed, so the tap is ignored instead of reading a stale index.
        if (position != RecyclerView.NO_POSITION) {
            DTC0103 item = (DTC0103) cta.getItem(position);
            ActivityNavigator.startDictionaryCatalogEntryList(itemView.getContext(), item.toDCE0001());
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        DTC0103 item = (DTC0103) holder;
        CollectionTypeAdapter cta = (CollectionTypeAdapter) adapter;
        bindData(item, position, cta);
    }

    public void bindData(DTC0103 item, int position, CollectionTypeAdapter cta) {
        TextView text = getView(R.id.item_dtc0103_name_text);
        text.setText(StringReplacer.replacePatterns(item.getVS1(), htmlTagPatterns, ""));
    }

}
