/*
 * Adapts a list of FilterBean entries to rows that show a name and a count, and picks each row's
 * background from a FilterScope shared by the whole adapter. setScopeAndItems replaces the list
 * and the scope together and redraws. Before that call the list is null, getCount returns 0 and
 * the scope is 全部.
 */
package app.search.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.model.FilterBean;

import java.util.List;

public class ScopeAdapter extends BaseAdapter {
    public enum FilterScope {
        单个,
        默认,
        全部
    }

    /**
     * Holds the row's name and count views; it is stored in the row's tag after the first
     * inflation, so recycled rows reuse it.
     */
    public final class FilterItemViewHolder {

        public TextView countView;

        public TextView nameView;

    }

    private LayoutInflater inflater;

    private List items;

    private FilterScope scope = FilterScope.全部;

    public ScopeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public FilterBean getItem(int position) {
        // Valid only for positions below getCount. While the list is null getCount is 0, so an
        // AdapterView never asks for an item.
        return (FilterBean)this.items.get(position);
    }

    @Override
    public int getCount() {
        int count;
        if (this.items == null) {
            count = 0;
        } else {
            count = this.items.size();
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public FilterScope getScope() {
        return this.scope;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FilterItemViewHolder filterItemViewHolder;
        if (convertView == null) {
            filterItemViewHolder = new FilterItemViewHolder();
            convertView = this.inflater.inflate(2131559456, null);
            filterItemViewHolder.nameView = (TextView)convertView.findViewById(2131373058);
            filterItemViewHolder.countView = (TextView)convertView.findViewById(2131373057);
            convertView.setTag(filterItemViewHolder);
        } else {
            filterItemViewHolder = (FilterItemViewHolder)convertView.getTag();
        }
        filterItemViewHolder.nameView.setText(getItem(position).getName());
        filterItemViewHolder.countView.setText(String.valueOf(getItem(position).getCount()));
        // Only ordinal 0 and ordinal 2 set a background. For 默认 (ordinal 1) the row is left
        // untouched, so a recycled row shows whatever background it last had. Reordering the
        // FilterScope constants would change this mapping.
        int i = scope.ordinal();
        if (i != 0) {
            if (i == 2)
                convertView.setBackgroundResource(2131235238);
        } else {
            convertView.setBackgroundResource(2131230729);
        }
        return convertView;
    }

    /**
     * Assigns the scope and the list before one redraw, so rows never mix old items with the new
     * scope. The list is stored by reference, not copied.
     */
    public void setScopeAndItems(FilterScope scope, List items) {
        this.scope = scope;
        this.items = items;
        notifyDataSetChanged();
    }
}
