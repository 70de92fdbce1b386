/*
 * Shows a list that mixes section headers and article rows, chosen per item by
 * SpecialDetailBean.getType: 0 is a header with a title and a divider, 1 is an article with a
 * title and a publication name. getViewTypeCount reports two types, so the list view recycles
 * header rows only into headers and article rows only into articles. setItems stores the list
 * without refreshing, so callers must notify the adapter afterwards.
 */
package app.ui.files;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.SpecialDetailBean;

import java.util.ArrayList;
import java.util.Locale;

public class SpecialDetailAdapter extends BaseAdapter {

    private final LayoutInflater inflater;

    private ArrayList items;

    public SpecialDetailAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SpecialDetailBean getItem(int position) {
        return (SpecialDetailBean) items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && position < items.size()) {
            // The bean's type is used directly as the view type, so it must be 0 or 1, below
            // getViewTypeCount.
            return ((SpecialDetailBean) items.get(position)).getType();
        }
        // With no list or an out-of-range position, BaseAdapter's default type 0 is returned.
        return super.getItemViewType(position);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        HeaderViewHolder headerHolder = null;
        ItemViewHolder2 itemHolder = null;
        // A recycled row already carries the holder for its type, because the list view only
        // passes a convertView of the matching type.
        if (convertView == null) {
            if (itemViewType == 0) {
                convertView = inflater.inflate(R.layout.special_header_layout, parent, false);
                headerHolder = new HeaderViewHolder(convertView);
                convertView.setTag(headerHolder);

            } else if (itemViewType == 1) {
                convertView = inflater.inflate(R.layout.alert_item_layout, parent, false);
                itemHolder = new ItemViewHolder2(convertView);
                convertView.setTag(itemHolder);
            }
        } else {
            if (itemViewType == 0) {
                headerHolder = (HeaderViewHolder) convertView.getTag();
            } else if (itemViewType == 1) {
                itemHolder = (ItemViewHolder2) convertView.getTag();
            }
        }

        SpecialDetailBean data = (SpecialDetailBean) items.get(position);
        if (itemViewType == 0) {
            // The first header has no divider above it; later headers get one that separates them
            // from the rows before.
            if (position == 0) {
                headerHolder.divider.setVisibility(View.GONE);
            } else {
                headerHolder.divider.setVisibility(View.VISIBLE);
            }
            headerHolder.titleView.setText(data.getTitle());

        } else if (itemViewType == 1) {
            itemHolder.titleView.setText(data.getTitle());
            // The publication name is wrapped in 《》, so "Science" becomes "《Science》".
            itemHolder.publisherView.setText(String.format(Locale.getDefault(), "《%s》", data.getPublishName()));
        }
        return convertView;
    }

    static class HeaderViewHolder {
        View divider;
        TextView titleView;
        HeaderViewHolder(View root) {
            this.divider=  root.findViewById(R.id.divider);
            this.titleView = root.findViewById(R.id.header_title_view);
        }
    }

    static class ItemViewHolder2 {
        TextView titleView;
        TextView publisherView;

        ItemViewHolder2(View convert) {
            this.titleView = convert.findViewById(R.id.item_title_view);
            this.publisherView = convert.findViewById(R.id.item_publisher_view);
        }
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

}
