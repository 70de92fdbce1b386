/*
 * Binds a list of ArticleBean search results to recycled row views, highlighting the query's terms
 * in each row's title, authors and abstract. The constructor fixes the highlight terms and takes a
 * snapshot of read ids. setItems must be called before the list asks for rows, and setDisplayMode
 * then redraws the rows to show or hide abstracts. getView reuses a ViewHolder stored in each
 * row's tag.
 */
package app.search.adapter4;

import app.util.ColorHelper;
import app.util.StringUtils;
import app.compare.ArticleFormatter;
import app.search.type.ContentLevel;
import app.storage.ReadArticleStore;
import app.text4.TextFormatter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;
import java.util.Set;

public class ArticleAdapter extends BaseAdapter {

    /**
     * Ids from ReadArticleStore, taken once in the constructor; a title whose code is in this set
     * is drawn grey.
     */
    private final Set readIds;
    /**
     * Highlight terms, or null when no keyword was given; each bind passes them to
     * ColorHelper.highlightKeywords.
     */
    private final String[] keywords;
    private List items;
    private LayoutInflater inflater;
    private String keyword;
    /**
     * Starts as 精简内容, so abstracts stay hidden until 详细内容 is set.
     */
    private ContentLevel displayMode = ContentLevel.精简内容;

    public ArticleAdapter(Context context, String keyword) {
        this.inflater = LayoutInflater.from(context);
        this.keyword = keyword;
        this.readIds = ReadArticleStore.getInstance().getReadArticleIds();
        // For "deep-learning, AI", each punctuation run becomes a space, and splitting on
        // whitespace yields deep, learning and AI.
        if (!TextUtils.isEmpty(this.keyword)) {
            // Split the keyword on punctuation and symbols into separate highlight terms
            this.keywords = this.keyword.replaceAll("[\\p{P}\\p{S}]+", " ").split("\\s+");
        } else {
            this.keywords = null;
        }
    }

    @Override
    public ArticleBean getItem(int position) {
        return (ArticleBean) this.items.get(position);
    }

    public void setItems(List items) {
        this.items = items;
    }

    public void setDisplayMode(ContentLevel displayMode) {
        this.displayMode = displayMode;
        // The mode is always stored, but the list only redraws once items exist.
        if (this.items != null) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A null view means there is no row to recycle, so one is inflated and its holder kept in
        // the tag; a recycled row reuses that holder and skips the lookups.
        if (view == null) {
            view = inflater.inflate(2131560808, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ArticleBean articleBean = getItem(position);
        // The title is grey when its code is in the read snapshot or the bean itself is marked
        // read. Both checks matter because this class never refreshes the snapshot.
        holder.titleView.setTextColor(ColorHelper.parseColor(readIds.contains(articleBean.getCode()) || articleBean.isRead() ? "#888888" : "#242796"));
        CharSequence titleText = ColorHelper.highlightKeywords(articleBean.getName(), keywords, ColorHelper.getColor(holder.titleView.getContext(), 2131100113));
        holder.titleView.i(titleText, ArticleFormatter.getStatusLabel(articleBean.getArticleStatus()),2131560219);

        String authorText = ArticleFormatter.formatAuthorList(articleBean.getAuthor()).toString();
        holder.authorView.setText(ColorHelper.highlightKeywords(authorText, keywords, ColorHelper.getColor(holder.authorView.getContext(), 2131100113)));
        // The divider is hidden when the formatted author list is empty.
        holder.divider.setVisibility(StringUtils.isEmpty(authorText) ? View.GONE : View.VISIBLE);

        // Falls back to the full text when the abstract is blank; a null result becomes an empty
        // string before trimming.
        String abstractText = TextFormatter.isBlank(articleBean.getAbstracts()) ? articleBean.getFullText() : articleBean.getAbstracts();
        holder.abstractView.setText(ColorHelper.highlightKeywords(abstractText == null ? "" : abstractText.trim(), keywords, ColorHelper.getColor(holder.abstractView.getContext(), 2131100113)));
        // The abstract text is set even when it is hidden, so switching to 详细内容 only needs a
        // redraw.
        switch (displayMode) {
            case 详细内容:
                holder.abstractView.setVisibility(View.VISIBLE);
                break;
            case 精简内容:
                holder.abstractView.setVisibility(View.GONE);
                break;
        }

        holder.sourceView.setText(ArticleFormatter.formatSourceByType(articleBean.getSource(), articleBean.getPeriodical(), articleBean.getInstitutions(), articleBean.getNewspaper(), articleBean.getConference()));
        holder.identityView.setText(ArticleFormatter.formatOnlineDate(articleBean.getIdentity(), articleBean.getSource(), articleBean.getYear(), articleBean.getPeriod(), articleBean.getPublishDate()));
        holder.countView.setText(ArticleFormatter.formatDownloadAndCite(articleBean.getDownloadCount(), articleBean.getRefCount()));
        // The type label shows only when identity is exactly "2". Every visibility is set on each
        // bind, so a recycled row keeps no stale state.
        holder.typeView.setVisibility("2".equals(articleBean.getIdentity()) ? View.VISIBLE : View.GONE);

        // Comparing from the literal means a null flag cannot throw; any value but "Y" hides the
        // badge.
        holder.sciView.setVisibility("Y".equals(articleBean.getSci()) ? View.VISIBLE : View.GONE);
        holder.eiView.setVisibility("Y".equals(articleBean.getEi()) ? View.VISIBLE : View.GONE);
        holder.cssciView.setVisibility("Y".equals(articleBean.getCssci()) ? View.VISIBLE : View.GONE);

        return view;
    }

    /**
     * Holds the row's child views, found once at inflation, so rebinding a recycled row needs no
     * findViewById.
     */
    public final class ViewHolder {
        MarkTextView titleView;
        TextView authorView;
        TextView abstractView;
        TextView sourceView;
        TextView identityView;
        TextView countView;
        TextView typeView;
        TextView sciView;
        TextView eiView;
        TextView cssciView;
        View divider;

        public ViewHolder(View view) {
            titleView = view.findViewById(R.id.tv_title);
            authorView = view.findViewById(R.id.tv_authors);
            abstractView = view.findViewById(R.id.tv_abstract);
            sourceView = view.findViewById(R.id.tv_source);
            identityView = view.findViewById(R.id.tv_identity);
            countView = view.findViewById(R.id.tv_count);
            typeView = view.findViewById(R.id.tv_type);
            sciView = view.findViewById(R.id.tv_sci);
            eiView = view.findViewById(R.id.tv_ei);
            cssciView = view.findViewById(R.id.tv_cssci);
            divider = view.findViewById(R.id.divider5);
        }
    }


}
