/*
 * Supplies the rows of an article search result list, highlighting the search keyword in the
 * title, authors and summary. The keyword is fixed by the constructor, and the list arrives later
 * through setArticles. setArticles must run before the list view asks for a count, because
 * getCount reads the list without a null check. getView reuses inflated rows through an
 * ArticleHolder kept in the view tag and rewrites every field on each call, badges included, so
 * recycled rows never show another article's data.
 */
package app.search.adapter3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.util.ColorHelper;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;

import java.util.List;

import app.compare.ArticleFormatter;
import app.text4.TextFormatter;

public class ArticleAdapter extends BaseAdapter {

    /**
     * Raw list whose elements are cast to ArticleBean on read. setArticles only stores the
     * reference, so the list view refreshes only when the caller notifies the adapter.
     */
    private List articles;
    private String keyword;
    private LayoutInflater inflater;

    /******************** Constructor ********************/

    public ArticleAdapter(Context context, String keyword) {
        inflater = LayoutInflater.from(context);
        this.keyword = keyword;
    }

    /******************** Implement Methods ********************/

    @Override
    public ArticleBean getItem(int position) {
        // Throws ClassCastException if the list holds anything other than ArticleBean.
        return (ArticleBean) articles.get(position);
    }

    public void setArticles(List articles) {
        this.articles = articles;
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an article when the data
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ArticleHolder holder;
        if (null == convertView) {
            // Passing the parent with attach set to false gives the row the parent's layout
            // params, while the list view still attaches it.
            convertView = inflater.inflate(R.layout.adapter_search_article_layout_new, parent, false);
            holder = new ArticleHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ArticleHolder) convertView.getTag();
        }
        ArticleBean bean = getItem(position);
        // Title, authors and summary all highlight the keyword in the same colour string
        // "#E6454A".
        holder.title.setText(ColorHelper.highlightText(bean.getName(), keyword, "#E6454A"));
        holder.authors.setText(ColorHelper.highlightText(ArticleFormatter.formatAuthorList(bean.getAuthor()).toString(), keyword, "#E6454A"));
        // The summary falls back to the full text when the abstract is blank by
        // TextFormatter.isBlank.
        holder.summary.setText(ColorHelper.highlightText(TextFormatter.isBlank(bean.getAbstracts()) ? bean.getFullText() : bean.getAbstracts(), keyword, "#E6454A"));
        // All four candidate names go in with the source, so the formatter can choose which one to
        // show.
        holder.source.setText(ArticleFormatter.formatSourceByType(bean.getSource(),
                bean.getPeriodical(),
                bean.getInstitutions(),
                bean.getNewspaper(),
                bean.getConference()));

        String source = bean.getSource();
        String year = bean.getYear();
        String period = bean.getPeriod();
        String date = bean.getPublishDate();
        String type = bean.getIdentity();
        // The identity field is passed as the type argument of the date formatter.
        holder.info.setText(ArticleFormatter.formatOnlineDate(type, source, year, period, date));

        String citation = bean.getRefCount();
        String download = bean.getDownloadCount();
        // The download count goes first and the citation count second, the reverse of the order in
        // which they are read above.
        holder.counts.setText(ArticleFormatter.formatDownloadAndCite(download, citation));

        // Each badge is set both ways so a recycled row cannot keep the last article's badge. The
        // degree badge needs identity "2", and the others need a flag of exactly "Y", so a null
        // flag hides it.
        holder.degreeBadge.setVisibility("2".equals(bean.getIdentity()) ? View.VISIBLE : View.GONE);
        holder.sciBadge.setVisibility("Y".equals(bean.getSci()) ? View.VISIBLE : View.GONE);
        holder.eiBadge.setVisibility("Y".equals(bean.getEi()) ? View.VISIBLE : View.GONE);
        holder.cssciBadge.setVisibility("Y".equals(bean.getCssci()) ? View.VISIBLE : View.GONE);
        return convertView;
    }

    /******************** Holder ********************/

    public class ArticleHolder {
        TextView title;
        TextView authors;
        TextView summary;
        TextView source;
        TextView info;
        TextView counts;
        TextView degreeBadge;
        TextView sciBadge;
        TextView eiBadge;
        TextView cssciBadge;

        /**
         * Looks up the ten views once per inflated row, so getView does no view lookups on reused
         * rows.
         */
        public ArticleHolder(View root) {
            title = (TextView) root.findViewById(R.id.tv_adapter_search_title_new);
            authors = root.findViewById(R.id.tv_adapter_search_authors_new);
            summary = root.findViewById(R.id.tv_adapter_search_summary_new);
            source = (TextView) root.findViewById(R.id.tv_adapter_search_source_new);
            info = root.findViewById(R.id.tv_adapter_search_page_new);
            counts = root.findViewById(R.id.tv_adapter_search_count_new);

            // The degree badge is bound to the tag_course view.
            degreeBadge = root.findViewById(R.id.tag_course);
            sciBadge = root.findViewById(R.id.tag_sci);
            eiBadge = root.findViewById(R.id.tag_ei);
            cssciBadge = root.findViewById(R.id.tag_cssci);
        }
    }
}
