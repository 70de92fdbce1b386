package ui.bookadapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0002;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.StringUtils;

/**
 * The same-class books of a book: one book row (R.layout.item_sequence) per PDU0002, its cover
 * built from the SKU, the title with its free label, the author and the description. A tap opens
 * the book's PinDe detail.
 */
public class VelvoDorListAdapter extends BaseRecyclerAdapter {

    public VelvoDorListAdapter(List list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Every data row uses the book row layout; footer positions stay with the base class.
        return position < getDataCount() ? R.layout.item_sequence : super.getItemViewType(position);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        return type == R.layout.item_sequence ? new BookHolder(itemView, this) : null;
    }

    static class BookHolder extends CachedViewHolder {
        private final RequestOptions coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);

        BookHolder(View itemView, VelvoDorListAdapter adapter) {
            super(itemView, adapter);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                PDU0002 book = (PDU0002) adapter.getItem(position);
                ActivityNavigator.startPinDeDetail(v.getContext(), book.getSku());
            });
        }

        @Override
        public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
            PDU0002 book = (PDU0002) item;
            MarkTextView title = getView(R.id.item_pdd_title_tv);
            title.g(book.getTitle(), ThinkUtils.getFreeLabelPdu(book), R.layout.app_code_label);
            TextView author = getView(R.id.item_pdd_author_tv);
            author.setText(ThinkUtils.removeHash(book.getAuthor()));
            TextView summary = getView(R.id.item_pdd_summary_tv);
            summary.setText(StringUtils.isEmpty(book.getBookDes()) ? "" : Html.fromHtml(book.getBookDes()));
            getView(R.id.item_pdd_cate_tv).setVisibility(View.INVISIBLE);
            getView(R.id.item_pdd_anchor_tv).setVisibility(View.INVISIBLE);
            getView(R.id.item_pdd_icon_iv).setVisibility(View.INVISIBLE);
            ImageView cover = getView(R.id.item_pdd_cover_iv);
            Glide.with(cover.getContext()).load(ApiUrls.bookCoverUrl(book.getSku())).apply(coverOptions).into(cover);
        }
    }
}
