/*
 * Adapts a list of ScholarBean to author rows for a ListView. setData swaps the list, and getView
 * reuses or inflates a row, fills the name, organisation and title, and research areas, and picks
 * one of three icons by position. It shows the scholar's status from RssManager in the row's
 * switcher and attaches a ScholarCollectClickListener for that scholar. Rows are recycled through
 * a ViewHolder stored in the view's tag.
 */
package com.drarorel.client.core.rsscenter.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.variable.enums.RssManager;
import app.collect.ScholarCollectClickListener;
import com.drarorel.client.model.ScholarBean;
import com.lanvarix.utils.library.StringUtils;

import java.util.List;

/**
 * getCount tolerates a null list, but getItem and getView read scholars directly and assume it has
 * been set.
 */
public class RssAuthorAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;

    public RssAuthorAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    /**
     * Three icons used in rotation, chosen by row position rather than by scholar.
     */
    private static int[] authorIcons = new int[]{R.mipmap.author1, R.mipmap.author2,
            R.mipmap.author3};
    /**
     * Maps the value of RssManager.getScholarStatus to a switcher child; the value must be 0, 1 or 2
     * to index this array.
     */
    private static int[] displayIndexes = new int[]{0, 1, 2};

    /**
     * Replaced by setData, which does not notify the list, so a caller that changes data must also
     * ask the adapter to refresh.
     */
    private List<ScholarBean> scholars;

    public void setData(List<ScholarBean> scholars) {
        this.scholars = scholars;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows until setData supplies data.
        return null == scholars ? 0 : scholars.size();
    }

    @Override
    public ScholarBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list, and getView relies on
        // the ListView asking only for positions below getCount.
        return scholars.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Joins the semicolon-separated areas with "、" and drops a trailing separator.
    private String formatAreas(String areas) {
        // With areas "a;b; " the replace gives "a、b、 ", trim gives "a、b、" and the next line cuts
        // it to "a、b". Empty or null input gives "".
        String tstr = StringUtils.isEmpty(areas) ? "" : areas.replaceAll(";", "、").trim();
        if (tstr.endsWith("、")) tstr = tstr.substring(0, tstr.length() - 1);
        return tstr;
    }

    /**
     * Removes every semicolon rather than replacing it, so "Professor;" becomes "Professor". Empty
     * or null input gives "".
     */
    private String stripSeparators(String title) {
        return StringUtils.isEmpty(title) ? "" : title.replaceAll(";", "").trim();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A new row is inflated and its holder stored in the tag only on first use, and recycled
        // rows get the holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_lv_relate_author, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ScholarBean item = getItem(position);

        holder.name.setText(item.getScholarName());
        // The title is passed through stripSeparators, while the organisation name is shown as
        // given.
        holder.dept.setText(String.format("单位职称：%s %s", item.getOrgName(), stripSeparators(item.getTitle())));
        holder.resarch.setText(String.format("研究领域：%s", formatAreas(item.getResearchArea())));
        // The position modulo 3 picks the icon, so positions 0, 3 and 6 share the first icon and
        // position 4 uses the second.
        holder.icon.setImageResource(authorIcons[position % authorIcons.length]);
        // The status for the scholar's code selects the switcher child through displayIndexes, and
        // a value outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        holder.switcher.setDisplayedChild(displayIndexes[RssManager.getScholarStatus(item.getScholarCode())]);
        // A fresh listener is attached on each bind so that a recycled row acts on the scholar it
        // now shows, not on the earlier one.
        holder.switcher.setOnClickListener(new ScholarCollectClickListener(context, item));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rss_list_item_author_icon)
        ImageView icon;
        @BindView(R.id.rss_list_item_author_name)
        TextView name;
        @BindView(R.id.rss_list_item_author_dept)
        TextView dept;
        @BindView(R.id.rss_list_item_author_reseach)
        TextView resarch;
        @BindView(R.id.rss_list_item_author_switch)
        ViewAnimator switcher;

        /**
         * ButterKnife.bind fills the annotated fields from the row view and throws if any id is
         * missing.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
