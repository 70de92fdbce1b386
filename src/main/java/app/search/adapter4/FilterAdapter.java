/*
 * Displays a list of FilterBean rows, each with a name and a count, and sets every row's
 * background from one scope value shared by the whole adapter. setScopeAndItems replaces the scope
 * and the list together and redraws. Until that first call the list is null, the adapter reports
 * zero rows, and the scope is 全部.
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

public class FilterAdapter extends BaseAdapter {
    /**
     * getView branches on these constants' ordinals, so reordering them changes which background
     * each scope gets.
     */
    public enum ScopeType {
        单个,
        默认,
        全部
    }

    public final class ItemViewHolder2 {

        public TextView countView;

        public TextView nameView;

    }

    private LayoutInflater inflater;

    private List items;

    private ScopeType scope = ScopeType.全部;

    public FilterAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public FilterBean getItem(int position) {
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

    public ScopeType getScope() {
        return this.scope;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder2 itemViewHolder2;
        if (convertView == null) {
            itemViewHolder2 = new ItemViewHolder2();
            convertView = this.inflater.inflate(2131559460, null);
            itemViewHolder2.nameView = (TextView)convertView.findViewById(2131373058);
            itemViewHolder2.countView = (TextView)convertView.findViewById(2131373057);
            convertView.setTag(itemViewHolder2);
        } else {
            itemViewHolder2 = (ItemViewHolder2)convertView.getTag();
        }
        itemViewHolder2.nameView.setText(getItem(position).getName());
        itemViewHolder2.countView.setText(String.valueOf(getItem(position).getCount()));
        // Ordinal 0 (单个) and ordinal 2 (全部) each set a background. Ordinal 1 (默认) sets none, so a
        // recycled row keeps the background it had before.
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
     * Both fields change before the single notifyDataSetChanged, so rows never redraw with a new
     * scope and old items. The caller's list is stored by reference, so the caller's later edits
     * show on the next redraw.
     */
    public void setScopeAndItems(ScopeType scope, List items) {
        this.scope = scope;
        this.items = items;
        notifyDataSetChanged();
    }
}
