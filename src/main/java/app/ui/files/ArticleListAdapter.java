/*
 * Feeds a RecyclerView that shows a scholar's header card, one row per article and a closing
 * footer. Row positions map onto types as follows: position 0 is the header, which is bound from
 * the cooperator and keyword given to setCooperator. The last position is the footer, whose two
 * rows are shown according to displayMode. Every position between them is an article at list index
 * position - 1. Tapping an article row reads the position stored as the view's tag, finds the
 * article and hands it to LiteratureOpener.
 */
package app.ui.files;

import app.compare.ArticleFormatter;
import app.literature2.LiteratureOpener;
import app.util.StringUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.model.CooperatorBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;
import java.util.Locale;

public class ArticleListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for the article rows, which fill positions 1 to size; when null the adapter
     * reports no items at all, not even the header or footer.
     */
    private List<ArticleBean> articles;
    private Context context;
    /**
     * Chooses which footer row is visible when the footer is bound: 0 shows only the primary row,
     * 1 hides both, 2 shows only the secondary row.
     */
    private int displayMode = 0;
    /**
     * Source of the header's name, organisation, title and research-area texts; it must be set
     * before the header is bound, because binding reads it without a null check.
     */
    private CooperatorBean cooperator;
    private String keyword;
    private final int TYPE_NORMAL = 0;
    private final int TYPE_HEADER = 1;
    private final int TYPE_FOOTER = 2;

    public ArticleListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Builds the source line as the periodical name in 《》 followed by either the online-first
     * label and publish date (identity "2") or the year and issue. The year gets a 年 suffix and
     * the issue a 期 suffix unless it already ends with 期, so issue "3" and issue "3期" both print
     * as "3期". For online-first articles only the text before the first space of the publish date
     * is kept, which drops any time part.
     */
    private CharSequence formatSourceInfo(ArticleBean bean) {
        String year = StringUtils.isEmpty(bean.getYear()) ? "" : bean.getYear() + "年";
        String period = StringUtils.isEmpty(bean.getPeriod()) ? "" :
                bean.getPeriod().endsWith("期") ? bean.getPeriod() :
                        bean.getPeriod() + "期";
        return "《" + bean.getPeriodical() + "》" + ("2".equals(bean.getIdentity()) ? "网络首发 " + (
                bean.getPublishDate() != null ? bean.getPublishDate().split(" ")[0] : "") : year + period);
    }

    @Override
    public int getItemCount() {
        // 文章列表外加头部与尾部各一项
        return articles != null ? articles.size() + 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        }
        // With 3 articles the count is 5, so only position 4 satisfies position + 1 == 5 and
        // becomes the footer; positions 1 to 3 stay normal rows.
        return position + 1 == getItemCount() ? TYPE_FOOTER : TYPE_NORMAL;
    }

    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Only stores the reference; this method sends no change notification to the RecyclerView.
     */
    public void setArticles(List<ArticleBean> articles) {
        this.articles = articles;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ArticleHolder) {
            ArticleHolder articleHolder = (ArticleHolder) holder;
            // Article rows start at position 1 because the header occupies 0, hence the minus one.
            ArticleBean bean = articles.get(position - 1);
            articleHolder.title.i(bean.getName(), ArticleFormatter.getStatusLabel(bean.getArticleStatus()),
                    R.layout.literature_status_button);
            articleHolder.author.setText(bean.getAuthor());
            articleHolder.abstracts.setText(bean.getAbstracts());
            articleHolder.sourceInfo.setText(formatSourceInfo(bean));
            articleHolder.downloadCount.setText(String.format(Locale.getDefault(), "下载(%s)", StringUtils.isEmpty(bean.getDownloadCount()) ? "0" : bean.getDownloadCount()));
            articleHolder.refCount.setText(String.format(Locale.getDefault(), "引用(%s)", StringUtils.isEmpty(bean.getRefCount()) ? "0" : bean.getRefCount()));
            articleHolder.networkFirstTag.setVisibility("2".equals(bean.getIdentity()) ? View.VISIBLE : View.GONE);
            articleHolder.sciTag.setVisibility("Y".equals(bean.getSci()) ? View.VISIBLE : View.GONE);
            articleHolder.eiTag.setVisibility("Y".equals(bean.getEi()) ? View.VISIBLE : View.GONE);
            articleHolder.coreTag.setVisibility("Y".equals(bean.getCore()) ? View.VISIBLE : View.GONE);
            articleHolder.cssciTag.setVisibility("Y".equals(bean.getCssci()) ? View.VISIBLE : View.GONE);

            // Position equal to the list size is the last article, directly above the footer;
            // INVISIBLE keeps the divider's space so the row height does not change.
            articleHolder.divider.setVisibility(position == articles.size() ? View.INVISIBLE : View.VISIBLE);
            // The position stored here is what the click handler reads back to find the article,
            // so it must be refreshed on every bind of a recycled view.
            articleHolder.itemView.setTag(position);
        } else if (holder instanceof CooperatorHolder) {
            CooperatorHolder cooperatorHolder = (CooperatorHolder) holder;
            cooperatorHolder.scholarNameView.setText(cooperator.getScholarName());
            cooperatorHolder.orgTitleView.setText(String.format(Locale.getDefault(), "单位职称：%s %s",
                    cooperator.getOrgName(), cooperator.getTitle()));
            cooperatorHolder.researchAreaView.setText(String.format(Locale.getDefault(), "研究领域：%s", cooperator.getResearchArea()));
            cooperatorHolder.keywordView.setText(keyword);
        } else if (holder instanceof SectionHolder) {
            SectionHolder sectionHolder = (SectionHolder) holder;
            // With an empty list the footer sits at position 1. Both rows are hidden first, but
            // the switch below sets them again for modes 0, 1 and 2, so this hiding only remains
            // for other mode values.
            if (position == 1) {
                sectionHolder.primaryRow.setVisibility(View.GONE);
                sectionHolder.secondaryRow.setVisibility(View.GONE);
            }
            switch (displayMode) {
                case 0:
                    sectionHolder.primaryRow.setVisibility(View.VISIBLE);
                    sectionHolder.secondaryRow.setVisibility(View.GONE);
                    break;
                case 1:
                    sectionHolder.primaryRow.setVisibility(View.GONE);
                    sectionHolder.secondaryRow.setVisibility(View.GONE);
                    break;
                case 2:
                    sectionHolder.primaryRow.setVisibility(View.GONE);
                    sectionHolder.secondaryRow.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unknown view types fall through to the article layout, because default shares the
        // TYPE_NORMAL branch.
        switch (viewType) {
            case TYPE_NORMAL:
            default:
                View item = LayoutInflater.from(context)
                        .inflate(R.layout.app_literature_list_item_layout, parent, false);
                return new ArticleHolder(item);
            case TYPE_HEADER:
                item = LayoutInflater.from(context)
                        .inflate(R.layout.app_literature_cooperator_info_layout, parent, false);
                return new CooperatorHolder(item);
            case TYPE_FOOTER:
                item = LayoutInflater.from(context).inflate(R.layout.app_arrange_view_layout, parent, false);
                return new SectionHolder(item);
        }
    }

    /**
     * Both values are only read when the header is bound, so calling this after the header is on
     * screen does not change it until it is rebound.
     */
    public void setCooperator(CooperatorBean cooperator, String keyword) {
        this.keyword = keyword;
        this.cooperator = cooperator;
    }

    private class ArticleHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private MarkTextView title;
        private TextView author;
        private TextView abstracts;
        private TextView sourceInfo;
        private TextView downloadCount;
        private TextView refCount;
        private TextView networkFirstTag;
        private TextView sciTag;
        private TextView eiTag;
        private TextView coreTag;
        private TextView cssciTag;
        private View divider;

        private ArticleHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.literature_item_container);
            title = itemView.findViewById(R.id.article_title_view);
            author = itemView.findViewById(R.id.literature_author_view);
            abstracts = itemView.findViewById(R.id.literature_abstract_view);
            sourceInfo = itemView.findViewById(R.id.literature_source_info_view);
            downloadCount = itemView.findViewById(R.id.download_count_tag);
            refCount = itemView.findViewById(R.id.reference_count_tag);
            networkFirstTag = itemView.findViewById(R.id.network_first_tag);
            sciTag = itemView.findViewById(R.id.sci_tag);
            eiTag = itemView.findViewById(R.id.ei_tag);
            coreTag = itemView.findViewById(R.id.core_tag);
            cssciTag = itemView.findViewById(R.id.cssci_tag);
            divider = itemView.findViewById(R.id.literature_divider);

            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // 位置 0 为头部，故减一
            ArticleBean bean = articles.get((int) v.getTag() - 1);
            LiteratureOpener.openArticleBeanBySource(context, bean);
        }
    }

    private class SectionHolder extends RecyclerView.ViewHolder {

        private LinearLayout primaryRow;
        private LinearLayout secondaryRow;

        private SectionHolder(View itemView) {
            super(itemView);
            primaryRow = itemView.findViewById(R.id.category_item_row);
            secondaryRow = itemView.findViewById(R.id.category_section_layout);
        }
    }

    private class CooperatorHolder extends RecyclerView.ViewHolder {

        private TextView scholarNameView;
        private TextView orgTitleView;
        private TextView researchAreaView;
        private TextView keywordView;

        private CooperatorHolder(View itemView) {
            super(itemView);
            scholarNameView = itemView.findViewById(R.id.tv_scholar_name);
            orgTitleView = itemView.findViewById(R.id.tv_scholar_org);
            researchAreaView = itemView.findViewById(R.id.tv_research_area);
            keywordView = itemView.findViewById(R.id.tv_keyword);
        }
    }
}
