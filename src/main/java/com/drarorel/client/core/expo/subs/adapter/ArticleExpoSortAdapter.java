/*
 * Renders a list of sort options. The option whose code equals the selected code gets a highlight
 * text colour and a visible pick icon; every other option gets the normal colour and a hidden
 * icon. setItems and setSelectedCode only store values, so the caller must refresh the list after
 * changing the choice. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleExpoSortBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class ArticleExpoSortAdapter extends BaseAdapter {

    private List<ArticleExpoSortBean> items;
    private final LayoutInflater inflater;
    private Context context;
    /**
     * getView calls equals on this for each row, so it must be set before the list is first drawn.
     */
    private String selectedCode;

    public ArticleExpoSortAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // An unset list counts as empty, so no rows are drawn.
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleExpoSortBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and gets a holder in its tag. A recycled row reuses its holder and
        // skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo_sort, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ArticleExpoSortBean item = getItem(position);
        holder.name.setText(item.getName());

        // For example, with selected code "a", rows coded "a" and "b" come out as "a" highlighted
        // with the pick shown and "b" in the normal colour with the pick GONE.
        if (selectedCode.equals(item.getCode())) {
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.cff7a08));
            // Both branches set both the colour and the pick visibility, because a recycled row
            // may still carry the other state.
            holder.pick.setVisibility(View.VISIBLE);
        } else {
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.c333333));
            holder.pick.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.article_expo_sort_pick)
        ImageView pick;
        @BindView(R.id.article_expo_sort_name)
        TextView name;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setItems(List<ArticleExpoSortBean> items) {
        this.items = items;
    }

    /**
     * Only stores the code. Rows change only when the caller refreshes the list.
     */
    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }
}
