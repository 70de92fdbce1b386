/*
 * Turns a list of FilterBean entries into name-and-count rows whose background depends on one
 * ScopeMode shared by all rows. setScopeAndItems swaps both the mode and the list, then redraws.
 * The list starts null, so getCount reports 0 until that first call, and the mode starts as 全部.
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

public class ScopeFilterAdapter extends BaseAdapter {
    /**
     * getView branches on ordinal, so the declaration order of these constants decides which
     * background each mode gets.
     */
    public enum ScopeMode {
        单个,
        默认,
        全部
    }

    public final class ScopeItemViewHolder {

        public TextView countView;

        public TextView nameView;

    }

    private LayoutInflater inflater;

    private List items;

    private ScopeMode scope = ScopeMode.全部;

    public ScopeFilterAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public FilterBean getItem(int position) {
        // Valid only for positions below getCount. With a null list getCount is 0, so an
        // AdapterView never reaches this cast.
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

    public ScopeMode getScope() {
        return this.scope;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScopeItemViewHolder scopeItemViewHolder;
        if (convertView == null) {
            scopeItemViewHolder = new ScopeItemViewHolder();
            convertView = this.inflater.inflate(2131559456, null);
            scopeItemViewHolder.nameView = (TextView)convertView.findViewById(2131373058);
            scopeItemViewHolder.countView = (TextView)convertView.findViewById(2131373057);
            convertView.setTag(scopeItemViewHolder);
        } else {
            scopeItemViewHolder = (ScopeItemViewHolder)convertView.getTag();
        }
        scopeItemViewHolder.nameView.setText(getItem(position).getName());
        scopeItemViewHolder.countView.setText(String.valueOf(getItem(position).getCount()));
        // 单个 (ordinal 0) and 全部 (ordinal 2) set a background. 默认 (ordinal 1) sets none, which
        // leaves a recycled row with its earlier background.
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
     * One notifyDataSetChanged follows both assignments. The caller's list is kept by reference,
     * so its later edits appear on the next redraw.
     */
    public void setScopeAndItems(ScopeMode scope, List items) {
        this.scope = scope;
        this.items = items;
        notifyDataSetChanged();
    }
}
