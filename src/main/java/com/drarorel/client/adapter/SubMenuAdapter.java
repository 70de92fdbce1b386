/*
 * Lists sub-menu entries and highlights one selected position. The holder's views are bound by
 * Butter Knife when the holder is built. setSelection only stores the index, so the caller must
 * refresh the list for the highlight to move.
 */
package com.drarorel.client.adapter;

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

    private Context mContext;
    private LayoutInflater mInflater;

    private ArrayList<SubMenuBean> mSubMenuBean;

    /**
     * Starts at 0, so the first row is highlighted until setSelection is called. An index outside
     * the list highlights no row.
     */
    private int mSelection = 0;

    static class ViewHolder {
        @BindView(R.id.sub_menu_container)
        LinearLayout containerView;
        @BindView(R.id.sub_menu_name)
        TextView nameView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public SubMenuAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<SubMenuBean> subMenuBean) {
        mSubMenuBean = subMenuBean;
    }

    public void setSelection(int selection) {
        mSelection = selection;
    }

    @Override
    public int getCount() {
        // Null data counts as zero rows, so the list can be attached before setData.
        return mSubMenuBean == null ? 0 : mSubMenuBean.size();
    }

    @Override
    public SubMenuBean getItem(int position) {
        return mSubMenuBean.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // Inflating with the parent and false applies the parent's layout params without
            // attaching the view, which the list adds itself.
            convertView = mInflater.inflate(R.layout.item_sub_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.nameView.setText(getItem(position).getName());

        // Both branches set the background and the text color, so a reused row that was selected
        // loses its highlight when bound to another position.
        if (mSelection == position) {
            holder.containerView.setBackgroundResource(R.drawable.bg_sub_menu_select);
            holder.nameView.setTextColor(Color.WHITE);
        } else {
            // Resource 0 removes any background.
            holder.containerView.setBackgroundResource(0);
            holder.nameView.setTextColor(ColorUtils.getColor(mContext, R.color.c333333));
        }

        return convertView;
    }
}
