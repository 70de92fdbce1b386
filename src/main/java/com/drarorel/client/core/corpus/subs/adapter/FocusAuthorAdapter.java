/*
 * Feeds a grid of followed authors that shows at most one row, because getCount caps the cells at
 * the grid's column count. setAuthors swaps in a new list and refreshes the grid. getView shows
 * each author's nickname and loads the avatar through Glide from a url that ApiUrls builds out of
 * the author's avatar value.
 */
package com.drarorel.client.core.corpus.subs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import app.net.api.ApiUrls;
import com.drarorel.client.model.CorpusFocusAuthorBean;

import java.util.List;

/**
 * 文献集——关注的作者gridview
 */
public class FocusAuthorAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept only to read its column count in getCount.
     */
    private GridView gridView;
    private LayoutInflater inflater;

    private final RequestOptions requestOptions;
    private List<CorpusFocusAuthorBean> authors;

    public FocusAuthorAdapter(Context context, GridView gridView) {
        this.context = context;
        this.gridView = gridView;
        this.inflater = LayoutInflater.from(context);
        // dontAnimate turns off Glide's transition, so the avatar appears without a fade. The
        // placeholder shows while the avatar loads.
        this.requestOptions = new RequestOptions().dontAnimate().placeholder(R.drawable.corpus_author_icon);
    }

    @Override
    public CorpusFocusAuthorBean getItem(int i) {
        return authors.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * @param authors 设置关注的作者数据
     */
    public void setAuthors(List<CorpusFocusAuthorBean> authors) {
        this.authors = authors;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With 4 columns and 10 authors the grid shows min(4, 10) = 4 cells; with 2 authors it
        // shows 2. A null grid or a null list gives 0.
        return gridView == null || authors == null ? 0 : Math.min(gridView.getNumColumns(), authors.size());
    }

    @Override
    public View getView(int pos, View conView, ViewGroup viewGroup) {

        ViewHolder holder;

        // New cells are inflated and their holder is stored in the tag; recycled cells reuse that
        // holder.
        if (conView == null) {
            conView = inflater.inflate(R.layout.item_gv_focus_author, viewGroup, false);
            holder = new ViewHolder(conView);
            conView.setTag(holder);
        } else {
            holder = (ViewHolder) conView.getTag();
        }

        CorpusFocusAuthorBean author = authors.get(pos);
        holder.mNameText.setText(author.getNickName());
        // Loading into a recycled ImageView replaces any request still running for that view, so a
        // cell does not end up with its earlier author's avatar.
        Glide.with(context).load(ApiUrls.getAvatarUrl(author.getAvatar()))
                .apply(requestOptions).into(holder.mIconView);

        return conView;
    }

    class ViewHolder {

        @BindView(R.id.iv_icon_item_gv_focus_author)
        ImageView mIconView;
        @BindView(R.id.iv_iden_item_gv_focus_author)
        ImageView mIdenView;
        @BindView(R.id.tv_name_item_gv_focus_author)
        TextView mNameText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
