/*
 * Feeds a list of article search results for the editor, where each row shows highlighted title,
 * authors and text, plus source, date, counts, index badges and a tick icon that toggles the
 * article in a selection map shared with the caller. getView fills a new or recycled row through
 * its ViewHolder and stores the row position on the tick icon. onClick reads that position back,
 * adds or removes the article by its code within a size limit, then redraws the list and notifies
 * the listener. setArticles must supply a list before the list asks for rows, since getCount reads
 * it directly.
 */
package com.drarorel.client.subs.editor.publish.search.subs.adapter;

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
import app.search.type.ContentLevel;
import com.drarorel.client.model.ArticleBean;
import app.compare.ArticleFormatter;
import app.util.StringUtils;
import com.lanvarix.utils.library.HighlightUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.List;
import java.util.Map;

public class EditorSearchResultAdapter extends BaseAdapter implements View.OnClickListener {

    private LayoutInflater inflater;
    private String keyword;
    private List<ArticleBean> articles;
    /**
     * Chosen articles keyed by article code; this is the caller's own map object, so adds and
     * removes made here are visible to the caller.
     */
    private Map<String, ArticleBean> selected;
    /**
     * maxCount is the total limit and reserved is the number of slots kept free, so a click adds
     * an article only while maxCount minus the selection size is greater than reserved.
     */
    private int maxCount, reserved;

    /**
     * Starts as 精简内容, which hides the abstract text on every row until the mode changes.
     */
    private ContentLevel displayMode = ContentLevel.精简内容;
    private OnSelectionChangedListener listener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    public EditorSearchResultAdapter(Context context, String keyword, Map<String, ArticleBean> selected, int maxCount, int reserved) {
        this.inflater = LayoutInflater.from(context);
        this.keyword = keyword;
        this.selected = selected;
        this.maxCount = maxCount;
        this.reserved = reserved;
    }

    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }

    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
    }

    public void setDisplayMode(ContentLevel displayMode) {
        this.displayMode = displayMode;
        // Redraws only once data exists; before setArticles the new mode is simply applied on the
        // first draw.
        if (articles != null) notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    public ArticleBean getArticle(int position) {
        return articles.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getArticle(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id names a row slot rather than a particular article.
        return position;
    }

    public final class ViewHolder {

        @BindView(R.id.search_result_listview_item_name)
        TextView name;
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
        @BindView(R.id.search_result_listview_item_check)
        ImageView checked;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        final ViewHolder holder;

        if (view == null) {

            // A fresh row gets its holder stored as the view tag, which the else branch reads back
            // when the row is recycled.
            view = inflater.inflate(R.layout.item_editor_search_result_listview, null);
            holder = new ViewHolder(view);
            view.setTag(holder);

            // The click listener is attached once per new row; recycled rows keep it, and only the
            // position tag set below changes.
            holder.checked.setOnClickListener(this);

        } else {
            holder = (ViewHolder) view.getTag();
        }

        //解析各项数据
        ArticleBean article = getArticle(position);
        holder.name.setText(HighlightUtils.highlight(article.getName(), keyword, "#E6454A"));
        holder.author.setText(HighlightUtils.highlight(ArticleFormatter.formatAuthorList(article.getAuthor()).toString(), keyword, "#E6454A"));
        // Falls back to the full text when the abstract is empty, so the same view shows one or
        // the other.
        holder.abstracts.setText(HighlightUtils.highlight(StringUtils.isEmpty(article.getAbstracts()) ? article.getFullText() : article.getAbstracts(), keyword, "#E6454A"));

        // The abstract is filled even when hidden, so switching mode needs only a redraw.
        switch (displayMode) {
            case 精简内容:
                holder.abstracts.setVisibility(View.GONE);
                break;
            case 详细内容:
                holder.abstracts.setVisibility(View.VISIBLE);
                break;
        }

        holder.issuer.setText(ArticleFormatter.formatSourceByType(article.getSource(), article.getPeriodical(), article.getInstitutions(),
                article.getNewspaper(), article.getConference()));

        //文献类型
        String docType = article.getSource();
        //年份
        String year = article.getYear();
        //期
        String period = article.getPeriod();
        //发表日期
        String date = article.getPublishDate();
        //识别符2表示网络出版
        String identity = article.getIdentity();

        holder.time.setText(ArticleFormatter.formatOnlineDate(identity, docType, year, period, date));

        //下载和被引
        String citation = article.getRefCount();
        String download = article.getDownloadCount();

        holder.drinfo.setText(ArticleFormatter.formatDownloadAndCite(download, citation));


        //识别类型
        holder.net.setVisibility(("2".equals(article.getIdentity())) ? View.VISIBLE : View.GONE);
        holder.sci.setVisibility(("Y".equals(article.getSci())) ? View.VISIBLE : View.GONE);
        holder.ei.setVisibility(("Y".equals(article.getEi())) ? View.VISIBLE : View.GONE);
        holder.core.setVisibility(("Y".equals(article.getCore())) ? View.VISIBLE : View.GONE);
        holder.cssci.setVisibility(("Y".equals(article.getCssci())) ? View.VISIBLE : View.GONE);

        //是否已经被选择
        holder.checked.setImageResource(selected.containsKey(article.getCode()) ? R.mipmap.activity_fast_import_item_selector_c : R.mipmap.activity_fast_import_item_selector_n);
        // Position is stored on every bind because a recycled icon may now belong to a different
        // row.
        holder.checked.setTag(position);

        return view;
    }

    @Override
    public void onClick(View view) {
        // The tag is the position stored in getView, unboxed back to an int by the cast.
        ArticleBean article = getArticle((int) view.getTag());
        if (selected.containsKey(article.getCode())) {
            selected.remove(article.getCode());
            notifySelectionChanged();
        } else {
            // With maxCount 10 and reserved 2, a click at 7 selected gives 3 > 2 and adds the
            // eighth; at 8 selected, 2 > 2 fails, so the toast shows instead.
            if (maxCount - selected.size() > reserved) {
                selected.put(article.getCode(), article);
                notifySelectionChanged();
            } else {
                // At the limit the map is untouched and neither redraw nor listener call happens;
                // the message quotes maxCount, not maxCount minus reserved.
                ToastUtils.show(view.getContext(), "最多可插入 " + maxCount + "篇文章");
            }
        }
    }

    private void notifySelectionChanged() {
        // Redraws first so every tick icon matches the map before the listener runs.
        notifyDataSetChanged();
        if (listener != null) listener.onSelectionChanged();
    }
}
