/*
 * Shows filter types as rows with a name and a count, and picks a row background from the current
 * FilterType. Callers switch mode and data together through setFilter, which redraws immediately.
 * getFilterType reports the active mode.
 */
package app.search.adapter4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.FilterBean;

import java.util.List;

public class FilterTypeAdapter extends BaseAdapter {

    private FilterType filterType = FilterType.全部;
    private List items;
    private LayoutInflater inflater;

    public FilterTypeAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public FilterType getFilterType() {
        return this.filterType;
    }

    @Override
    public FilterBean getItem(int position) {
        return (FilterBean) items.get(position);
    }

    /**
     * Assigns the mode and items before notifyDataSetChanged, so the redraw sees both new values.
     */
    public void setFilter(FilterType filterType, List items) {
        this.filterType = filterType;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Zero rows while no list has been set, which keeps an empty attached adapter from
        // failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // This adapter inflates its own row resource but looks up the same label and count
            // IDs.
            view = inflater.inflate(2131559460, null);
            holder.nameView = view.findViewById(R.id.tv_filter_label);
            holder.countView = view.findViewById(R.id.tv_filter_count);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.nameView.setText(getItem(position).getName());
        holder.countView.setText(String.valueOf(getItem(position).getCount()));

        // 默认 has no branch, so rows drawn in that mode keep their current background, possibly one
        // from a recycled row.
        switch (filterType) {
            case 单个:
                view.setBackgroundResource(2131230729);
                break;
            case 全部:
                view.setBackgroundResource(2131235238);
                break;
        }

        return view;
    }


    public enum FilterType {
        单个, 默认, 全部
    }

    public final class ViewHolder {
        public TextView nameView;
        public TextView countView;
    }

}
