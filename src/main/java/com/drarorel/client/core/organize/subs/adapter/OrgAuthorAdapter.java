/*
 * Supplies rows for an AdapterView listing an organisation's scholars, one row per ScholarBean.
 * Callers add pages with appendScholars, which grows the backing list and asks the list to redraw.
 * getView then inflates or recycles a row and keeps its bound views in a ViewHolder stored as the
 * view's tag. It fills in the name, the organisation with the title, the research area, the paper
 * count and a rotating avatar.
 */
package com.drarorel.client.core.organize.subs.adapter;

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
import com.lanvarix.utils.library.StringChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrgAuthorAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Stays null until the first appendScholars, so getCount reports 0 before any data arrives.
     */
    private ArrayList<ScholarBean> scholars;
    /**
     * Avatars are picked by row position, not by scholar: position 4 gives 4 % 3 = 1, which is the
     * second image.
     */
    private static int[] authorIcons = {R.mipmap.author1, R.mipmap.author2, R.mipmap.author3};

    public OrgAuthorAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return scholars == null ? 0 : scholars.size();
    }

    @Override
    public ScholarBean getItem(int position) {
        return scholars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lv_org_author, parent, false);
            holder = new ViewHolder(convertView);
            // The holder rides on the view's tag, so a recycled convertView skips the id lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ScholarBean scholar = getItem(position);
        holder.name.setText(scholar.getScholarName());
        holder.title.setText(String.format("单位职称：%s %s", scholar.getOrgName(), cleanTitle(scholar.getTitle())));
        holder.area.setText(String.format("研究领域：%s", formatAuthors(scholar.getResearchArea())));
        holder.icon.setImageResource(authorIcons[position % authorIcons.length]);
        // A null paper count is shown as 0.
        holder.papers.setText(String.format(Locale.CHINA, "发文%s篇", scholar.getPapers() == null ? "0" : scholar.getPapers()));
        return convertView;
    }

    /**
     * Adds to the end rather than replacing, so repeated calls accumulate pages.
     */
    public void appendScholars(List<ScholarBean> scholars) {
        if (this.scholars == null) {
            this.scholars = new ArrayList<>();
        }
        this.scholars.addAll(scholars);
        notifyDataSetChanged();
    }


    static class ViewHolder {
        @BindView(R.id.scholar_icon)
        ImageView icon;
        @BindView(R.id.scholar_name)
        TextView name;
        @BindView(R.id.org_name_title)
        TextView title;
        @BindView(R.id.research_area)
        TextView area;
        @BindView(R.id.papers)
        TextView papers;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Applied to the research area text: ReplaceUtils.replace turns ';' separators into '、', then
     * at most one trailing '、' is trimmed. Input that StringChecks reports as empty or blank gives
     * an empty string, so the row shows only its label.
     */
    private String formatAuthors(String authors) {
        if (StringChecks.isEmpty(authors) || StringChecks.isBlank(authors)) return "";
        String replace = ReplaceUtils.replace(authors, ";", "、");
        if (replace.endsWith("、"))
            replace = replace.substring(0, replace.length() - 1);
        return replace;
    }

    /**
     * Removes ';' from the title; empty or blank input yields an empty string.
     */
    private String cleanTitle(String title) {
        if (StringChecks.isEmpty(title) || StringChecks.isBlank(title)) return "";
        return ReplaceUtils.replace(title, ";", "");
    }
}
