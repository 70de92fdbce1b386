/*
 * Binds a COU0501 row that has no image. The main title comes from the TITLE key of the item's
 * JSON extend field, the item's own title goes into the secondary tvExtend view, and the add time
 * is shown as yyyy-MM-dd. A tap builds a DDB0001 from the CODE and TITLE keys plus the literal
 * "Entry" and opens it as a dictionary entry; a long press shows the adapter's remove dialog.
 */
package app.holder9;

import app.util.DateUtils2;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.bean.COU.COU0501;
import com.drarorel.client.bean.DDB.DDB0001;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.list2.CollectionListAdapter;

import app.host.BaseRecyclerAdapter;

import app.model.BorderHolder;

public class ReferenceHolder extends CachedViewHolder {

    public ReferenceHolder(View itemView, CollectionListAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> this.onReferenceClick(adapter, view));
        itemView.setOnLongClickListener(view -> this.onReferenceLongClick(adapter, view));
    }

    /**
     * If JSON.parseObject or the lookup throws, the whole input string is returned as the title.
     */
    private String getTitleFromExtend(String string) {
        String result = string;
        try {
            result = com.alibaba.fastjson2.JSON.parseObject(string).getString("TITLE");
        } catch (Exception ignore) {
        }
        return result;
    }

    /**
     * Uses the same fallback as getTitleFromExtend: if parsing fails, the whole extend field comes
     * back, so non-JSON text "abc" makes both CODE and TITLE "abc". A missing key gives null.
     */
    private String getExtendValue(COU0501 catalog, String key) {
        String result = catalog.getExtendField();
        try {
            result = com.alibaba.fastjson2.JSON.parseObject(result).getString(key);
        } catch (Exception ignore) {
        }
        return result;
    }

    private void onReferenceClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        // -1 means no adapter position, so the tap is ignored.
        if (adapterPosition > -1) {
            COU0501 catalog = (COU0501) adapter.getItem(adapterPosition);
            // Example: extend {"CODE":"c1","TITLE":"t1"} yields DDB0001("c1", "t1", "Entry"). The
            // field is parsed twice, once for each key.
            DDB0001 dbRecord = new DDB0001(getExtendValue(catalog, "CODE"), getExtendValue(catalog, "TITLE"), "Entry");
            ActivityNavigator.startDictionaryEntry(itemView.getContext(), dbRecord);
        }
    }

    private boolean onReferenceLongClick(CollectionListAdapter adapter, View itemView) {
        int adapterPosition = getAdapterPosition();
        if (adapterPosition > -1) {
            adapter.showRemoveDialog(itemView.getContext(), adapter.getItem(adapterPosition));
        }
        // Consumes the long press so that no tap is delivered after it.
        return true;
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindReferenceItem((COU0501) holder, position, (CollectionListAdapter) adapter);
    }

    public void bindReferenceItem(COU0501 catalog, int position, CollectionListAdapter adapter) {
        TextView tvTitle = getView(2131365426);
        TextView tvSubTitle = getView(2131365425);
        TextView tvExtend = getView(2131365423);

        // The two title sources are crossed: the parsed TITLE goes to tvTitle and getTitle goes to
        // tvExtend.
        tvTitle.setText(getTitleFromExtend(catalog.getExtendField()));
        tvExtend.setText(catalog.getTitle());

        try {
            // When parseLong throws on null or non-numeric text, the raw add time is shown.
            tvSubTitle.setText(DateUtils2.formatDate(Long.parseLong(catalog.getAddTime()), "yyyy-MM-dd"));
        } catch (Exception ex) {
            tvSubTitle.setText(catalog.getAddTime());
        }
    }
}
