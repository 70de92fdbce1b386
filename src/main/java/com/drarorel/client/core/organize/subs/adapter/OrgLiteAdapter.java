/*
 * Supplies rows for a list of articles belonging to an organisation. appendArticles grows the list
 * and triggers a redraw. getView inflates or recycles a row, caches its ViewHolder in the view tag
 * and hands the article to ViewHolder.bind. bind uses ArticleFormatter to fill in the title with a
 * status mark, the authors, the journal and date, and the download and citation counts. It also
 * fills in the abstract and sets each badge's visibility.
 */
package com.drarorel.client.core.organize.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import app.compare.ArticleFormatter;
import com.drarorel.client.utils.common.CollectionCodeUtil;
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrgLiteAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty, so a fresh adapter shows no rows and appendArticles can add without a null
     * check.
     */
    private List<ArticleBean> articles = new ArrayList<>();

    public OrgLiteAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return articles == null ? 0 : articles.size();
    }

    @Override
    public ArticleBean getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent without attaching gives the row the parent's layout params
            // and leaves attaching it to the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_org_literature, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.bind(articles.get(position));
        return convertView;
    }

    /**
     * 追加文献
     */
    public void appendArticles(List<ArticleBean> articles) {
        // Appends and never replaces; a null list makes ArrayList.addAll throw
        // NullPointerException.
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_title_item_lv_org_literature)
        MarkTextView mTitleText;
        @BindView(R.id.tv_authors_item_lv_org_literature)
        TextView mAuthorsText;
        @BindView(R.id.tv_desc_item_lv_org_literature)
        TextView mDescText;
        @BindView(R.id.tv_year_p_item_lv_org_literature)
        TextView mYearText;
        @BindView(R.id.tv_item_lv_org_literature_net)
        TextView mNetText;
        @BindView(R.id.tv_item_lv_org_literature_priority)
        TextView mPriorityText;
        @BindView(R.id.tv_item_lv_org_literature_sci)
        TextView mSCIText;
        @BindView(R.id.tv_item_lv_org_literature_ei)
        TextView mEIText;
        @BindView(R.id.tv_item_lv_org_literature_core)
        TextView mCoreText;
        @BindView(R.id.tv_item_lv_org_literature_cssci)
        TextView mCSSCIText;
        @BindView(R.id.tv_down_ref_count_item_lv_org_literature)
        TextView mDownRefCountText;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every badge gets an explicit VISIBLE or GONE, so a recycled row keeps no badge from its
         * previous article. The abstract falls back to the full text when
         * CollectionCodeUtil.isEmpty reports no abstract. The priority badge shows only when
         * identity is not "2" and priority is "Y" in any case: identity "1" with "y" shows it,
         * identity "2" with "Y" hides it. The online-first badge shows only for identity "2", so
         * those two badges never appear together.
         */
        public void bind(ArticleBean article) {
            //标题
            mTitleText.setMarkedText(article.getName(), ArticleFormatter.getStatusLabel(article.getArticleStatus()), R.layout.item_mark);
            //作者
            mAuthorsText.setText(ArticleFormatter.formatAuthorList(article.getAuthor()).toString());
            //摘要
            mDescText.setText(CollectionCodeUtil.isEmpty(article.getAbstracts()) ? article.getFullText() : article.getAbstracts());
            //期刊、年份
            mYearText.setText(String.format(Locale.getDefault(), "%s %s", article.getPeriodical(), ArticleFormatter.formatOnlineDate(article.getIdentity(), article.getSource(),
                    article.getYear(), article.getPeriod(), article.getPublishDate())));
            //学术期刊、优先出版
            mPriorityText.setVisibility("2".equals(article.getIdentity())||!"Y".equalsIgnoreCase(article.getPriority()) ? View.GONE : View.VISIBLE);
            // These four flags compare against "Y" ignoring case; any other value, null included,
            // hides the badge.
            mSCIText.setVisibility("Y".equalsIgnoreCase(article.getSci()) ? View.VISIBLE : View.GONE);
            mEIText.setVisibility("Y".equalsIgnoreCase(article.getEi()) ? View.VISIBLE : View.GONE);
            mCoreText.setVisibility("Y".equalsIgnoreCase(article.getCore()) ? View.VISIBLE : View.GONE);
            mCSSCIText.setVisibility("Y".equalsIgnoreCase(article.getCssci()) ? View.VISIBLE : View.GONE);
            //网络首发
            mNetText.setVisibility("2".equals(article.getIdentity()) ? View.VISIBLE : View.GONE);
            //下载被引
            mDownRefCountText.setText(ArticleFormatter.formatDownloadAndCite(article.getDownloadCount(), article.getRefCount()));
        }
    }
}
