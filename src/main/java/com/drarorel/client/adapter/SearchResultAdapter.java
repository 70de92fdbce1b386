/*
 * Binds search result articles to rows that show the title, authors and abstract with the search
 * keyword highlighted, plus issuer, publish time, download and citation counts, and index badges.
 * The keyword is fixed at construction and the list comes from setData. setShowMode toggles
 * whether abstracts are shown in every row. Formatting of authors, issuer, time and counts is left
 * to XData, and highlighting to ColorUtils.markColor.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.ShowMode;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    private List<ArticleBean> mArticleBeans;
    /**
     * Has no default value, and getView switches on it, so setShowMode must be called before any
     * row is bound.
     */
    private ShowMode mShowMode;
    private LayoutInflater mInflater;
    private String mKeyWord;

    public SearchResultAdapter(Context context, String keyword) {
        mInflater = LayoutInflater.from(context);
        mKeyWord = keyword;
    }

    public void setData(List<ArticleBean> beans) {
        mArticleBeans = beans;
    }

    public void setShowMode(ShowMode mode) {
        this.mShowMode = mode;

        // Refreshes only once data exists. With no list yet, the mode is just stored for the first
        // bind.
        if (mArticleBeans != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return mArticleBeans.size();
    }

    @Override
    public ArticleBean getItem(int position) {
        return mArticleBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.search_result_listview_item, null);

            holder.name = convertView.findViewById(R.id.search_result_listview_item_name);
            holder.author = convertView.findViewById(R.id.search_result_listview_item_author);
            holder.abstracts = convertView.findViewById(R.id.search_result_listview_item_abstracts);

            holder.issuer = convertView.findViewById(R.id.search_result_listview_item_issuer);
            holder.time = convertView.findViewById(R.id.search_result_listview_item_time);
            holder.drinfo = convertView.findViewById(R.id.search_result_listview_item_drinfo);

            holder.sci = convertView.findViewById(R.id.search_result_listview_item_sci);
            holder.ei = convertView.findViewById(R.id.search_result_listview_item_ei);
            holder.core = convertView.findViewById(R.id.search_result_listview_item_core);
            holder.cssci = convertView.findViewById(R.id.search_result_listview_item_cssci);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ArticleBean bean = getItem(position);
        // Each of the three text fields passes the same keyword and the same highlight color to
        // markColor.
        holder.name.setText(ColorUtils.markColor(bean.getName(), mKeyWord, "#E6454A"));
        holder.author.setText(ColorUtils.markColor(XData.formatAuthor(bean.getAuthor()).toString(), mKeyWord, "#E6454A"));
        // When the abstract is empty according to XString.isEmpty, the full text is shown in its
        // place, still highlighted.
        holder.abstracts.setText(ColorUtils.markColor(XString.isEmpty(bean.getAbstracts()) ? bean.getFullText() : bean.getAbstracts(), mKeyWord, "#E6454A"));
        // Only the abstract's visibility depends on the mode: 展开 shows it and 收起 removes it from
        // the layout. Any other mode leaves a recycled row with its last visibility.
        switch (mShowMode) {
            case 展开:
                holder.abstracts.setVisibility(View.VISIBLE);
                break;
            case 收起:
                holder.abstracts.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The source value is passed along with every candidate issuer field, and with year,
        // period and publish date, so XData decides which of them to show.
        holder.issuer.setText(XData.formatIssuer(bean.getSource(), bean.getPeriodical(),
                bean.getInstitutions(), bean.getNewspaper(), bean.getConference()));
        holder.time.setText(XData.formatPublishTime(bean.getSource(), bean.getYear(), bean.getPeriod(), bean.getPublishDate()));
        holder.drinfo.setText(XData.formatDownAndCiteCount(bean.getDownloadCount(), bean.getRefCount()));
        // A badge shows only when its field is exactly "Y". A null value, a lowercase value or
        // anything else hides it with GONE, so it takes up no space.
        holder.sci.setVisibility(("Y".equals(bean.getSci())) ? View.VISIBLE : View.GONE);
        holder.ei.setVisibility(("Y".equals(bean.getEi())) ? View.VISIBLE : View.GONE);
        holder.core.setVisibility(("Y".equals(bean.getCore())) ? View.VISIBLE : View.GONE);
        holder.cssci.setVisibility(("Y".equals(bean.getCssci())) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public final class ViewHolder {
        public TextView name;
        public TextView author;
        public TextView issuer;
        public TextView time;
        public TextView drinfo;
        public TextView abstracts;
        public TextView sci;
        public TextView ei;
        public TextView cssci;
        public TextView core;
    }
}
