/*
 * Supplies the rows of a menu list in which one position is drawn as selected. The selected row
 * gets the highlight background and white text, and every other row gets no background and the
 * c333333 color. The menu list and the selected position are set from outside. Neither setter
 * redraws rows; a change shows on the next getView pass, for example after notifyDataSetChanged.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.SubMenuBean;
import com.lanvarix.utils.library.ColorUtils;

import java.util.ArrayList;

public class SubMenuAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    /**
     * Defaults to 0, so the first row is highlighted until another position is set. A value
     * outside 0..getCount()-1 highlights no row.
     */
    private int selectedPosition = 0;

    private ArrayList<SubMenuBean> menus;

    public SubMenuAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public SubMenuBean getItem(int position) {
        return menus.get(position);
    }

    public void setMenus(ArrayList<SubMenuBean> menus) {
        this.menus = menus;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        // With no menus set yet, the list shows zero rows instead of failing on a null list.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_sub_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final SubMenuBean bean = getItem(position);
        holder.nameView.setText(bean.getName());
        // Both branches set the background and the text color because recycled rows keep their
        // earlier styling. For example, a view that drew selected row 0 and is reused for row 3
        // must lose its highlight.
        if (selectedPosition == position) {
            holder.containerView.setBackgroundResource(R.drawable.bg_sub_menu_select);
            holder.nameView.setTextColor(Color.WHITE);
        } else {
            // Resource id 0 removes the background.
            holder.containerView.setBackgroundResource(0);
            holder.nameView.setTextColor(ColorUtils.getColor(context, R.color.c333333));
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.sub_menu_container)
        LinearLayout containerView;
        @BindView(R.id.sub_menu_name)
        TextView nameView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
