/*
 * Renders a list of fields as rows with a name, an icon loaded from the server, and a selected or
 * unselected mark. The constructor takes the full list, and setSelectedItems supplies the
 * selection. setSelectedItems must run before rows are drawn, because getView checks each row's
 * code against it. Selection is matched by field code, not object identity.
 */
package com.drarorel.client.subs.editor.publish.fields.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.editor.console.bean.pron.FieldItemBean;

import java.util.ArrayList;

public class AllFieldListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<FieldItemBean> items;
    private ArrayList<FieldItemBean> selectedItems;
    private final RequestOptions imageOptions;

    static class ViewHolder {

        @BindView(R.id.item_field_icon)
        ImageView icon;
        @BindView(R.id.item_field_sign)
        ImageView sign;
        @BindView(R.id.item_field_name)
        TextView name;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public AllFieldListAdapter(Context context, ArrayList<FieldItemBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.context = context;

        imageOptions = new RequestOptions().placeholder(R.mipmap.icon_sub_init);
    }

    /**
     * Linear scan comparing field codes, run once per drawn row; the fragment caps the selection
     * at two, so it stays short.
     */
    private boolean isSelected(String code) {
        for (int i = 0; i < selectedItems.size(); i++) {
            if (selectedItems.get(i).getFieldCode().equals(code)) return true;
        }
        return false;
    }

    @Override
    public FieldItemBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the given list by reference and redraws the visible rows so their marks follow the new
     * selection.
     */
    public void setSelectedItems(ArrayList<FieldItemBean> selectedItems) {
        this.selectedItems = selectedItems;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row reuses the holder stored in its tag; only fresh rows are inflated and
        // bound.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_field_content, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        FieldItemBean bean = getItem(position);

        boolean selected = isSelected(bean.getFieldCode());

        holder.name.setText(bean.getFieldName());
        // Both branches set the mark, so a recycled row never keeps the previous row's state.
        holder.sign.setImageResource(selected
                ? R.mipmap.activity_fast_import_item_selector_c
                : R.mipmap.activity_fast_import_item_selector_n);

        // The URL is derived from the field code, and a shared placeholder shows while it loads.
        Glide.with(context)
                .load(ApiUrls.getFieldIconUrl(bean.getFieldCode()))
                .apply(imageOptions).into(holder.icon);

        return convertView;
    }

}
