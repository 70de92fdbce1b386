/*
 * Binds one row of a book ranking list and opens a detail screen when the row is tapped. bind
 * casts the model and host and hands them to bindBook. bindBook sets a rank badge for the first
 * three positions, then title, author or anchor by book type, category, an abstract stripped of
 * some HTML tokens, and a Glide cover with a placeholder. The click listener is set once in the
 * constructor and looks up the current item from the factory at click time. The book type then
 * picks the audio book, book or course detail screen.
 */
package app.list.holder3;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.HRU.HRU0100;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.util.StringReplacer;
import app.util.StringUtils;
import holders.ViewHolderFactory;

/**
 * FileName: BookRankViewHolder
 * Profile: 图书排行榜列表viewholder
 */
public class BookRankViewHolder extends CachedViewHolder {

    /**
     * Each token is removed from the memo through StringReplacer.replaceAll with an empty
     * replacement before Html.fromHtml renders the rest.
     */
    private String[] htmlTokens = {"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};

    //封面默认图
    private RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.card_book01);

    public BookRankViewHolder(View itemView, ViewHolderFactory factory) {
        super(itemView, factory);
        // Registered once per holder; because the item is resolved when the click happens, a
        // recycled holder opens the row it now shows.
        itemView.setOnClickListener(view -> onItemClick(factory, view));
    }

    private void onItemClick(ViewHolderFactory factory, View view) {
        // getAdapterPosition returns -1 while the holder has no valid position, for example during
        // removal, and the check skips the click then.
        int pos = getAdapterPosition();
        if (pos >= 0) {
            final HRU0100 data = (HRU0100) factory.getItem(pos);

            // Book types without a case, such as 2, start nothing.
            switch (data.getBookType()) {

                case 1:
                    ActivityNavigator.startAudioBookDetail(view.getContext(), data.getSku());
                    break;
                case 0:
                    ActivityNavigator.startBookDetail(view.getContext(), data.getSku());
                    break;
                case 3:
                    ActivityNavigator.startCourseDetails(view.getContext(), data.getSku());
                    break;
            }
        }

    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter host) {
        // Assumes the model is an HRU0100 and the host a ViewHolderFactory; any other type throws
        // ClassCastException.
        bindBook((HRU0100) model, position, (ViewHolderFactory) host);
    }

    public void bindBook(HRU0100 book, int position, ViewHolderFactory host) {

        // Views are looked up by id through getView on each bind.
        TextView tv_index = getView(R.id._id_book_rank_rank);
        View iv_index = getView(R.id.imgview_rank);
        ImageView iv_book_cover = getView(R.id._id_book_rank_cover);
        AppCompatImageView iv_book_type = getView(R.id._id_book_rank_type);
        AppCompatTextView tv_anchor_tag = getView(R.id._id_book_rank_anchor_tag);
        TextView tv_book_title = getView(R.id._id_book_rank_title);
        TextView tv_book_author = getView(R.id._id_book_rank_author);
        TextView tv_book_category = getView(R.id._id_book_rank_class);
        TextView tv_book_abstract = getView(R.id._id_book_rank_abstract);

        /* 设置排名 */
        switch (position) {
            // Position is zero-based, so 0, 1 and 2 show "No.1" to "No.3". Each branch sets both
            // views' visibility because recycled holders may carry the other state.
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
            default:
                // From position 3 on, the text badge hides and iv_index shows instead, with no
                // number written.
                tv_index.setVisibility(View.GONE);
                iv_index.setVisibility(View.VISIBLE);
        }

        /* 设置名字 */
        tv_book_title.setText(book.getTitle());

        /* 设置作者 */
        tv_book_author.setText((1 == book.getBookType()) ? book.getAnchor() : book.getAuthor());

        /* 设置主播标识符 */
        tv_anchor_tag.setVisibility((1 == book.getBookType()) ? View.VISIBLE : View.GONE);

        /* 设置类型 */
        iv_book_type.setVisibility((book.getBookType() == 0) ? View.VISIBLE : View.GONE);

        /* 设置分类 */
        tv_book_category.setText(book.getCateName());
        // INVISIBLE rather than GONE keeps the category's space, so rows with and without a
        // category lay out the same.
        tv_book_category.setVisibility(StringUtils.isEmpty(book.getCateName()) ? View.INVISIBLE : View.VISIBLE);

        /* 设置摘要 */
        tv_book_abstract.setText(StringUtils.isEmpty(book.getMemo()) ? "" : Html.fromHtml(StringReplacer.replaceAll(book.getMemo(), htmlTokens, "").trim()));

        /* 设置封面 */
        Glide.with(iv_book_cover)
                .load(book.getBookCover())
                .apply(coverOptions)
                .into(iv_book_cover);
    }

}
