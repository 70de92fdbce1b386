/*
 * Backs a list of filter options, where each row shows a name and an article count. The row whose
 * code equals the selected code gets a highlight text colour. setItems and setSelectedCode only
 * store their values and do not notify the list, so the caller must refresh it after calling them.
 * getView reuses rows by keeping a ViewHolder in each row's tag.
 */
package com.drarorel.client.core.expo.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleExpoFilterBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class ArticleExpoFilterAdapter extends BaseAdapter {

    private List<ArticleExpoFilterBean> items;
    private final LayoutInflater inflater;
    /**
     * getView calls equals on this for every row, so it must be set before the first row is drawn.
     */
    private String selectedCode;
    private Context context;

    public ArticleExpoFilterAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // A list that has not been set counts as empty, so the view shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleExpoFilterBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so the same id can point to a different item after
        // setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // When there is no recycled row, this branch inflates one, binds a holder and stores it in
        // the tag, so later reuse skips the id lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_expo_filter, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleExpoFilterBean item = getItem(position);

        holder.name.setText(item.getName());
        // The count gets a fixed suffix, so a count of 12 shows as "12篇".
        holder.num.setText(item.getCount() + "篇");

        // Both branches set a colour because a recycled row would otherwise keep the colour of the
        // item it showed before.
        if (selectedCode.equals(item.getCode())) {
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.cff7a08));
        } else {
            holder.name.setTextColor(ColorUtils.getColor(context, R.color.c333333));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.article_expo_filter_name)
        TextView name;
        @BindView(R.id.article_expo_filter_num)
        TextView num;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setSelectedCode(String selectedCode) {
        this.selectedCode = selectedCode;
    }

    public void setItems(List<ArticleExpoFilterBean> items) {
        this.items = items;
    }

}
