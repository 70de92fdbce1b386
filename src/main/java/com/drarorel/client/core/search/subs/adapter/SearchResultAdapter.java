/*
 * Binds a list of ArticleBean rows for a search result list, and marks each occurrence of the
 * search keyword in red (#E6454A) in the title, the author line and the abstract. getView reuses
 * recycled rows through a ViewHolder kept in the row's tag, then fills every field and badge on
 * each call, so no value from an earlier item stays on a reused row. displayMode decides whether
 * the abstract is shown, and setDisplayMode redraws rows that are already on screen. The list must
 * be given through setItems before the adapter is drawn, because getCount reads it directly.
 */
package com.drarorel.client.core.search.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.search.type.ContentLevel;
import app.compare.ArticleFormatter;
import app.util.StringUtils;
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.utils.library.ColorUtils;
import com.lanvarix.utils.library.TextUtil;

import java.util.List;

public class SearchResultAdapter extends BaseAdapter {

    private List<ArticleBean> items;
    private String keyWord;

    /**
     * Abstracts start hidden, and stay hidden until setDisplayMode is called with 詳細内容.
     */
    private ContentLevel displayMode = ContentLevel.精简内容;

    private LayoutInflater inflater;

    public SearchResultAdapter(Context context, String keyWord) {
        this.inflater = LayoutInflater.from(context);
        this.keyWord = keyWord;
    }

    @Override
    public ArticleBean getItem(int position) {
        return items.get(position);
    }

    /**
     * Stores the reference only and does not call notifyDataSetChanged, so the caller must trigger
     * a redraw after replacing the list.
     */
    public void setItems(List<ArticleBean> items) {
        this.items = items;
    }

    /**
     * The mode is stored even when no list has been set yet, so the first rows drawn later use it;
     * notifying is skipped in that case.
     */
    public void setDisplayMode(ContentLevel mode) {
        displayMode = mode;
        if (items == null) return;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Requires setItems to have been called with a non-null list.
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not stay tied to an article when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.search_result_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArticleBean bean = getItem(position);
        // The title gets the keyword highlight plus a status mark built from the article status
        // with the item_mark layout.
        viewHolder.name.setTextWithMark(ColorUtils.highlight(bean.getName(), keyWord, "#E6454A"), ArticleFormatter.getStatusLabel(bean.getArticleStatus()), R.layout.item_mark);

        String author = ArticleFormatter.formatAuthorList(bean.getAuthor()).toString();
        viewHolder.author.setText(ColorUtils.highlight(author, keyWord, "#E6454A"));
        // The whole author container collapses when the formatted author string is empty, so no
        // empty label row is left behind.
        viewHolder.authorContainer.setVisibility(TextUtil.isEmpty(author) ? View.GONE : View.VISIBLE);

        // fall back to the full text when there is no abstract
        String str = StringUtils.isEmpty(bean.getAbstracts()) ? bean.getFullText() : bean.getAbstracts();
        // A null text becomes "" so the highlight call always gets a non-null, trimmed string.
        viewHolder.abstracts.setText(ColorUtils.highlight(str == null ? "" : str.trim(), keyWord, "#E6454A"));

        // Only these two modes set visibility; any other ContentLevel value keeps whatever
        // visibility the recycled row had.
        switch (displayMode) {
            case 详细内容:
                viewHolder.abstracts.setVisibility(View.VISIBLE);
                break;
            case 精简内容:
                viewHolder.abstracts.setVisibility(View.GONE);
                break;
        }
        viewHolder.issuer.setText(ArticleFormatter.formatSourceByType(bean.getSource(), bean.getPeriodical(), bean.getInstitutions(), bean.getNewspaper(), bean.getConference()));
        viewHolder.time.setText(ArticleFormatter.formatOnlineDate(bean.getIdentity(), bean.getSource(), bean.getYear(), bean.getPeriod(), bean.getPublishDate()));
        viewHolder.drinfo.setText(ArticleFormatter.formatDownloadAndCite(bean.getDownloadCount(), bean.getRefCount()));

        // Each badge sets both VISIBLE and GONE because rows are reused; net shows only when
        // identity is exactly "2", and the other badges show only on exactly "Y".
        viewHolder.net.setVisibility("2".equals(bean.getIdentity()) ? View.VISIBLE : View.GONE);
        viewHolder.sci.setVisibility("Y".equals(bean.getSci()) ? View.VISIBLE : View.GONE);
        viewHolder.ei.setVisibility("Y".equals(bean.getEi()) ? View.VISIBLE : View.GONE);
        viewHolder.core.setVisibility("Y".equals(bean.getCore()) ? View.VISIBLE : View.GONE);
        viewHolder.cssci.setVisibility("Y".equals(bean.getCssci()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /**
     * Holds the row's views, which ButterKnife binds once when the row is inflated.
     */
    public final class ViewHolder {

        @BindView(R.id.search_result_listview_item_name)
        MarkTextView name;
        @BindView(R.id.search_result_listview_item_author)
        TextView author;
        @BindView(R.id.search_result_listview_item_abstracts)
        TextView abstracts;
        @BindView(R.id.search_result_listview_item_issuer)
        TextView issuer;
        @BindView(R.id.search_result_listview_item_time)
        TextView time;
        @BindView(R.id.search_result_listview_item_drinfo)
        TextView drinfo;
        @BindView(R.id.search_result_listview_item_net)
        TextView net;
        @BindView(R.id.search_result_listview_item_sci)
        TextView sci;
        @BindView(R.id.search_result_listview_item_ei)
        TextView ei;
        @BindView(R.id.search_result_listview_item_core)
        TextView core;
        @BindView(R.id.search_result_listview_item_cssci)
        TextView cssci;
        @BindView(R.id.search_result_listview_item_author_container)
        View authorContainer;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
