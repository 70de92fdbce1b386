/*
 * Shows favourited articles two to a row, so N beans fill ceil(N/2) rows. setData replaces the
 * backing list and addData appends to it, and both trigger a redraw. getView maps row i to beans
 * 2i and 2i+1 and loads each cover with Glide from a URL built from the bean's collection id.
 * Tapping a card opens the corpus catalog activity for that collection. The right card is hidden
 * on a row that has only one bean.
 */
package com.drarorel.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.FavorArticleBean;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.variable.constant.WebService;

import java.util.ArrayList;
import java.util.List;

public class FavorArticleAdapter extends BaseAdapter {

    /**
     * Backing list of beans. It is null until setData or addData runs, and getCount reports zero
     * rows while it is null.
     */
    private List<FavorArticleBean> mList;
    private LayoutInflater mInflater;
    private Context mContext;

    public FavorArticleAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list by reference rather than copying it, so later addData calls also
     * grow the caller's list.
     */
    public void setData(List<FavorArticleBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use so that appending works even before any setData call.
     */
    public void addData(List<FavorArticleBean> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Number of beans, not rows; getCount below counts rows of two.
     */
    public int getSize() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getCount() {
        // Rounds up so an odd last bean still gets a row: 5 beans give (5+1)/2 = 3 rows, and 4
        // beans give 2.
        return mList == null ? 0 : (mList.size() + 1) / 2;
    }

    @Override
    public Object getItem(int position) {
        // A row spans two beans, so no single item is returned for any row.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflates against the parent without attaching it, so the row layout's params apply,
            // and caches the bound holder in the tag so recycled rows skip the lookups.
            view = mInflater.inflate(R.layout.item_lv_favor_article, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();
        // Index of the row's left bean: row 2 starts at bean 4.
        final int position = i * 2;

        final FavorArticleBean leftBean = mList.get(position);
        holder.mLeftTitle.setText(leftBean.getTitle());
        holder.mLeftInfo.setText(String.format("阅读%d次", leftBean.getViewCount()));
        Glide.with(mContext)
                .load(WebService.getCorpusCoverUrl(leftBean.getCollectionId()))
                .placeholder(R.drawable.corpus_wait_icon)
                .into(holder.mLeftIcon);
        // The listener reads mList again at tap time through the captured index, so it opens
        // whatever bean sits at that index when tapped.
        holder.mLeftView.setOnClickListener(v -> {
            ActivityLauncher.startCorpusCatalogActivity(mContext, mList.get(position).getCollectionId());
        });

        // The right bean exists only while position + 1 is in range: with 5 beans, row 2 has
        // position 4, and 5 < 5 fails, so the right card is hidden.
        if (position + 1 < mList.size()) {
            final FavorArticleBean rightBean = mList.get(position + 1);
            holder.mRighView.setVisibility(View.VISIBLE);
            holder.mRightTitle.setText(rightBean.getTitle());
            holder.mRightInfo.setText(String.format("阅读%d次", rightBean.getViewCount()));
            Glide.with(mContext)
                    .load(WebService.getCorpusCoverUrl(rightBean.getCollectionId()))
                    .placeholder(R.drawable.corpus_wait_icon)
                    .into(holder.mRightIcon);
            holder.mRighView.setOnClickListener(v -> {
                ActivityLauncher.startCorpusCatalogActivity(mContext, mList.get(position + 1).getCollectionId());
            });
        } else {
            // Visibility is set in both branches because rows are recycled, and a reused view
            // would otherwise keep its last state. INVISIBLE keeps the card's space so the row
            // layout does not shift.
            holder.mRighView.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * Holds both cards' containers, covers, titles and view-count labels, bound by ButterKnife
     * from the inflated row.
     */
    class ViewHolder {

        @BindView(R.id.ll_left_item_lv_favor_author)
        View mLeftView;
        @BindView(R.id.ll_righ_item_lv_favor_author)
        View mRighView;
        @BindView(R.id.cover_left_item_lv_favor_author)
        ImageView mLeftIcon;
        @BindView(R.id.title_left_item_lv_favor_author)
        TextView mLeftTitle;
        @BindView(R.id.info_left_item_lv_favor_author)
        TextView mLeftInfo;
        @BindView(R.id.cover_right_item_lv_favor_author)
        ImageView mRightIcon;
        @BindView(R.id.title_right_item_lv_favor_author)
        TextView mRightTitle;
        @BindView(R.id.info_right_item_lv_favor_author)
        TextView mRightInfo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
