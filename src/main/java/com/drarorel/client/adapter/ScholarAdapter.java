/*
 * Supplies list rows for scholars: each row shows the name, a line with organization and title, a
 * line with research areas, and one of three avatar images. setScholars hands over the list that
 * getCount, getItem and getView read. getView reuses recycled rows through a ViewHolder stored in
 * the row's tag. Two helpers clean the semicolon-separated text fields before they are inserted
 * into the labelled lines.
 */
package com.drarorel.client.adapter;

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
import com.drarorel.client.model.ScholarBean;
import com.lanvarix.utils.library.ReplaceUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;

public class ScholarAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ScholarBean> scholars;

    public ScholarAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Turns each semicolon into the Chinese enumeration comma and drops one trailing comma, so
     * "A;B;" becomes "A、B". Empty or blank input yields an empty string, so the label shows
     * nothing after it.
     */
    private String formatResearchArea(String area) {
        if (StringUtils.isEmpty(area) || StringUtils.isBlank(area)) {
            area = "";
        } else {
            area = ReplaceUtils.replace(area, ";", "、");
            if (area.endsWith("、")) {
                area = area.substring(0, area.length() - 1);
            }
        }
        return area;
    }

    /**
     * Removes every semicolon instead of replacing it, so "Professor;" becomes "Professor". Empty
     * or blank input yields an empty string.
     */
    private String formatOrgTitle(String orgTitle) {
        if (StringUtils.isEmpty(orgTitle) || StringUtils.isBlank(orgTitle)) {
            orgTitle = "";
        } else {
            orgTitle = ReplaceUtils.replace(orgTitle, ";", "");
        }
        return orgTitle;
    }

    @Override
    public ScholarBean getItem(int position) {
        return scholars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setScholars(ArrayList<ScholarBean> authorList) {
        scholars = authorList;
    }

    @Override
    public int getCount() {
        return scholars == null ? 0 : scholars.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_scholar, parent, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ScholarBean scholar = getItem(position);
        holder.name.setText(scholar.getScholarName());
        // Only the title goes through formatOrgTitle; the organization name is inserted as it is.
        holder.title.setText(String.format("单位职称：%s %s", scholar.getOrgName(), formatOrgTitle(scholar.getTitle())));
        holder.area.setText(String.format("研究领域：%s", formatResearchArea(scholar.getResearchArea())));
        // The avatar cycles with the row position, not with the scholar: positions 0, 3 and 6 get
        // author1, and position 4 (4 % 3 = 1) gets author2.
        switch (position % 3) {
            case 0:
                holder.icon.setImageResource(R.mipmap.author1);
                break;
            case 1:
                holder.icon.setImageResource(R.mipmap.author2);
                break;
            case 2:
                holder.icon.setImageResource(R.mipmap.author3);
                break;
        }
        return view;
    }

    /**
     * Being static, it holds no reference to the adapter; ButterKnife fills its fields from the
     * row view on construction.
     */
    static class ViewHolder {

        @BindView(R.id.research_area)
        TextView area;
        @BindView(R.id.scholar_icon)
        ImageView icon;
        @BindView(R.id.scholar_name)
        TextView name;
        @BindView(R.id.org_name_title)
        TextView title;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
