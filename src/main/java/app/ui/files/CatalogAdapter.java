/*
 * Fills a list with table-of-contents rows, each showing a ThesisCatelogBean's trimmed title and
 * the first line of its page text. setCatalogItems swaps in the whole list and refreshes the view,
 * and getView reuses inflated rows through a view holder kept in each row's tag.
 */
package app.ui.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.ThesisCatelogBean;

import java.util.List;

/**
 *
 * 目录列表数据填充
 */

public class CatalogAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Raw list whose elements getView casts to ThesisCatelogBean; null counts as empty, since
     * getCount then reports zero.
     */
    private List catalogItems;

    public CatalogAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setCatalogItems(List catalogItems) {
        this.catalogItems = catalogItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return catalogItems == null? 0 : catalogItems.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CatalogViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.catalog_item_layout, parent, false);
            holder = new CatalogViewHolder(convertView);
            // The holder is stored in the tag so a recycled row skips the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (CatalogViewHolder) convertView.getTag();
        }

        String title = ((ThesisCatelogBean) catalogItems.get(position)).getTitle().trim();
        holder.titleView.setText(title);

        String page = ((ThesisCatelogBean) catalogItems.get(position)).getPage();
        // Only the text before the first line break is shown, trimmed; for "12\n13" the row shows
        // "12". Text without a break, or null, is shown as it is.
        if (page != null && page.contains("\n")) {
            page = page.substring(0, page.indexOf("\n")).trim();
        }
        holder.pageView.setText(page);

        return convertView;
    }

    static class CatalogViewHolder {
        TextView titleView;
        TextView pageView;

        public CatalogViewHolder(View convert) {
            this.titleView = convert.findViewById(R.id.catalog_title_view);
            this.pageView = convert.findViewById(R.id.catalog_page_view);
        }
    }
}
