/*
 * Binds one HRU0300 ranking entry into a recycled list row and opens its corpus detail screen when
 * the row is tapped. The adapter calls bind with a model and position. bind casts them and hands
 * off to bindCollection, which fills the text views, picks a rank badge from the position and
 * starts a Glide cover load. The click listener set in the constructor looks up the item through
 * the factory at tap time, so it follows whatever position the holder has been rebound to.
 */
package app.list.holder3;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0000;
import com.drarorel.client.bean.HRU.HRU0300;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.StringReplacer;
import app.util.StringUtils;
import holders.ViewHolderFactory;

/**
 * FileName: CollectionViewHolder
 * Profile: 文集排行榜分类viewholder
 */
public class CollectionViewHolder extends CachedViewHolder {

    /**
     * Fragments removed from the memo before it is parsed as HTML: line and paragraph tags,
     * non-breaking-space entities, full-width spaces and plain spaces. Plain spaces inside the
     * memo text are removed as well.
     */
    private String[] htmlTokens = {"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};
    /**
     * One options object serves every cover load of this holder, and its placeholder stays visible
     * until the image arrives.
     */
    private RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.card_book_grid);

    public CollectionViewHolder(View itemView, ViewHolderFactory factory) {
        super(itemView, factory);
        // The lambda captures the factory and view rather than a bound model, so a recycled holder
        // never opens a stale item.
        itemView.setOnClickListener(view -> onItemClick(factory, itemView, view));
    }

    private void onItemClick(ViewHolderFactory factory, View itemView, View view) {

        final int adapterPosition = getAdapterPosition();
        // A negative position means the holder is no longer bound to an adapter row, so the tap is
        // ignored.
        if (adapterPosition < 0)
            return;
        final HRU0000 data = (HRU0000) factory.getItem(adapterPosition);
        // Items of any other HRU0000 subtype are ignored rather than opened.
        if (data instanceof HRU0300)
            ActivityNavigator.startCorpusDetail(itemView.getContext(), ((HRU0300) data).getCollectionID());
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter host) {
        // Both casts assume the adapter is a ViewHolderFactory that only binds HRU0300 models
        // here; anything else throws ClassCastException.
        bindCollection((HRU0300) model, position, (ViewHolderFactory) host);
    }

    public void bindCollection(HRU0300 book, int position, ViewHolderFactory host) {

        TextView tv_index = getView(R.id._id_collection_rank_rank);
        View iv_index = getView(R.id.imgview_collection_rank);
        ImageView iv_collection_cover = getView(R.id._id_collection_rank_cover);
        TextView tv_collection_title = getView(R.id._id_collection_rank_title);
        TextView tv_collection_author = getView(R.id._id_collection_rank_author);
        TextView tv_collection_class = getView(R.id._id_collection_rank_class);
        TextView tv_collection_abstract = getView(R.id._id_collection_rank_abstract);

        /* 设置排名 */
        switch (position) {
            // Positions are zero-based, so position 0 shows "No.1". Each branch sets both views'
            // visibility because holders are recycled: a holder bound first at position 5 and then
            // at position 1 must show the text badge again.
            case 0:
                tv_index.setText("No.1");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no1);
                break;
            case 1:
                tv_index.setText("No.2");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no2);
                break;
            case 2:
                tv_index.setText("No.3");
                iv_index.setVisibility(View.GONE);
                tv_index.setVisibility(View.VISIBLE);
                tv_index.setBackgroundResource(R.drawable.shape_book_no3);
                break;
            // From position 3 onward only iv_index is shown, and tv_index is hidden with its old
            // text and background left in place.
            default:
                tv_index.setVisibility(View.GONE);
                iv_index.setVisibility(View.VISIBLE);
        }

        /* 设置名字 */
        tv_collection_title.setText(book.getTitle());

        /* 设置作者 */
        tv_collection_author.setText(book.getAuthor());

        /* 设置分类 */
        tv_collection_class.setText(book.getCateName());

        /* 设置摘要 */
        tv_collection_abstract.setText(StringUtils.isEmpty(book.getMemo()) ? "" : Html.fromHtml(StringReplacer.replaceAll(book.getMemo(), htmlTokens, "").trim()));

        /* 设置封面 */
        Glide.with(iv_collection_cover)
                .load(ApiUrls.corpusPicUrl(book.getCollectionID()))
                .apply(coverOptions)
                .into(iv_collection_cover);
    }

}
