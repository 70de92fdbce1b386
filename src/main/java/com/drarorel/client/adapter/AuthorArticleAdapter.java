/*
 * Shows a list of articles as rows in an Android list view, one row per ArticleBean. The caller
 * hands over the list with setItems, and the count reads as 0 while no list is set. getView reuses
 * row views through a ViewHolder kept in the view's tag, then fills in the title with a status
 * mark, author, abstract, source line, download and citation counts, and the index badges.
 * buildSourceText picks the source line's format based on whether the article is online-first.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import app.compare.ArticleFormatter;
import com.lanvarix.mark.library.MarkTextView;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.Locale;

public class AuthorArticleAdapter extends BaseAdapter {

    private ArrayList<ArticleBean> items;
    private LayoutInflater inflater;

    public AuthorArticleAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes made to that
     * list show up here.
     */
    public void setItems(ArrayList<ArticleBean> strings) {
        this.items = strings;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ArticleBean getItem(int position) {
        // Throws if no list has been set or the position is out of range; getCount keeps a bound
        // list view within range.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means there is no recycled row to reuse, so a new one is inflated and its
        // holder is saved in the tag for the next reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.item_activity_author_detail, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        ArticleBean item = getItem(position);

        holder.name.setMarkText(item.getName(), ArticleFormatter.getStatusLabel(item.getArticleStatus()), R.layout.item_mark);
        holder.author.setText(item.getAuthor());
        holder.summary.setText(item.getAbstracts());
        holder.time.setText(buildSourceText(item));
        // An empty count is shown as 0, so a missing download count renders as 下载(0) rather than
        // 下载().
        holder.downcount.setText(String.format(Locale.getDefault(), "下载(%s)", StringUtils.isEmpty(item.getDownloadCount()) ? "0" : item.getDownloadCount()));
        holder.refcount.setText(String.format(Locale.getDefault(), "引用(%s)", StringUtils.isEmpty(item.getRefCount()) ? "0" : item.getRefCount()));
        holder.net.setVisibility("2".equals(item.getIdentity()) ? View.VISIBLE : View.GONE);
        holder.sci.setVisibility("Y".equals(item.getSci()) ? View.VISIBLE : View.GONE);
        holder.ei.setVisibility("Y".equals(item.getEi()) ? View.VISIBLE : View.GONE);
        holder.core.setVisibility("Y".equals(item.getCore()) ? View.VISIBLE : View.GONE);
        holder.cssci.setVisibility("Y".equals(item.getCssci()) ? View.VISIBLE : View.GONE);
        // The last row hides its divider but keeps its space (INVISIBLE, not GONE), which keeps
        // every row the same height.
        holder.line.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);

        return view;
    }

    /**
     * For year Y, period P and journal J, returns 《J》Y年P期; when year or period is empty, that part
     * and its suffix are dropped.
     */
    private CharSequence buildSourceText(ArticleBean bean) {
        String year = StringUtils.isEmpty(bean.getYear()) ? "" : bean.getYear() + "年";
        String period = StringUtils.isEmpty(bean.getPeriod()) ? "" : bean.getPeriod() + "期";
        // Online-first articles show their publish date instead of year and issue
        if ("2".equals(bean.getIdentity()))
            return "《" + bean.getPeriodical() + "》" + "网络首发 " + (bean.getPublishDate() != null ? bean.getPublishDate().split(" ")[0] : "");
        return "《" + bean.getPeriodical() + "》" + year + period;
    }

    static class ViewHolder {

        MarkTextView name;

        TextView author;

        TextView summary;

        TextView time;

        TextView downcount;

        TextView refcount;

        TextView net;

        TextView sci;

        TextView ei;

        TextView core;

        TextView cssci;

        View line;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
