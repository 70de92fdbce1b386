/*
 * Lists the entries of a thesis catalog, one row each, showing an entry's trimmed title and its
 * page. setCatalogs replaces the list and redraws it. getView reuses each row's ViewHolder from
 * the view tag.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.ThesisCatelogBean;

import java.util.List;

public class ThesisCatelogAdapter extends BaseAdapter {

    private List<ThesisCatelogBean> catalogs;
    private LayoutInflater inflater;

    public ThesisCatelogAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setCatalogs(List<ThesisCatelogBean> catalogs) {
        this.catalogs = catalogs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A list not yet set counts as empty, so no rows are drawn.
        return catalogs == null ? 0 : catalogs.size();
    }

    /**
     * Rows carry no item object or id; getView reads the list directly.
     */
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
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lv_thesis_catalog, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mNameText.setText(catalogs.get(position).getTitle().trim());
        String page = catalogs.get(position).getPage();
        // Only the first line of a page value is shown: "12\n13" becomes "12". A value with no
        // newline is shown untrimmed.
        if (page.contains("\n")) {
            page = page.substring(0, page.indexOf("\n")).trim();
        }
        holder.mPageText.setText(page);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_catalog_filename) TextView mNameText;
        @BindView(R.id.item_catalog_page) TextView mPageText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
