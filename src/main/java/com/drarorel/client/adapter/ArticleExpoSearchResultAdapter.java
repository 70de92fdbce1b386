/*
 * Shows search results, one ArticleBean per row, with the search keyword highlighted in the title
 * and the summary. The keyword is fixed at construction and the list comes from setData. getView
 * fills either a recycled row or a newly inflated one from the bean at that position.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drarorel.client.R;
import com.drarorel.client.model.ArticleBean;
import com.drarorel.client.utils.data.XData;
import com.drarorel.client.utils.string.XString;
import com.lanvarix.utils.library.ColorUtils;

import java.util.List;

public class ArticleExpoSearchResultAdapter extends BaseAdapter {

    /**
     * Null until setData runs, and getCount reports zero rows while it is null.
     */
    private List<ArticleBean> mArticleBeans;
    private String mKeyWord;
    private LayoutInflater mInflater;

    public ArticleExpoSearchResultAdapter(Context context, String keyword) {
        this.mKeyWord = keyword;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<ArticleBean> articleBean) {
        this.mArticleBeans = articleBean;
    }

    @Override
    public int getCount() {
        return mArticleBeans == null ? 0 : mArticleBeans.size();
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
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_article_expo_pack, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ArticleBean bean = getItem(position);
        // ColorUtils.markColor receives the text, the keyword and a colour string. The same
        // keyword and colour are used for the title and the summary.
        viewHolder.name.setText(ColorUtils.markColor(bean.getName(), mKeyWord, "#E6454A"));
        // Uses the abstract unless XString.isEmpty reports it empty, in which case the full text
        // is used. For example, a bean with an empty abstract shows its full text, highlighted, as
        // the summary.
        String str = XString.isEmpty(bean.getAbstracts()) ? bean.getFullText() : bean.getAbstracts();
        viewHolder.summary.setText(ColorUtils.markColor(str, mKeyWord, "#E6454A"));
        // The author text goes through XData.formatAuthor instead of being shown raw.
        viewHolder.author.setText(XData.formatAuthor(bean.getAuthor()));

        return convertView;
    }

    /**
     * Its three package-private fields are filled by ButterKnife.bind from the annotated ids of
     * the inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.article_expo_pack_item_name)
        TextView name;

        @BindView(R.id.article_expo_pack_item_summary)
        TextView summary;

        @BindView(R.id.article_expo_pack_item_author)
        TextView author;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
