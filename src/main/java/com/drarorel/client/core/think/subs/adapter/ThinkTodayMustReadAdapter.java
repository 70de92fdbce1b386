package com.drarorel.client.core.think.subs.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0003;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.think.util.ThinkUtils;
import app.util.StringUtils;

/**
 * The today's-must-read list: one book row (R.layout.item_sequence) per PDU0003. A tap opens the
 * book by its type: 1 a course, 0 an audio book, 3 the PinDe detail.
 */
public class ThinkTodayMustReadAdapter extends BaseRecyclerAdapter {

    public ThinkTodayMustReadAdapter(List list) {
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

        BookHolder(View itemView, ThinkTodayMustReadAdapter adapter) {
            super(itemView, adapter);
            itemView.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position < 0) {
                    return;
                }
                PDU0003 book = (PDU0003) adapter.getItem(position);
                switch (book.getBookType()) {
                    case 1:
                        ActivityNavigator.startCourseDetails(v.getContext(), book.getSku());
                        break;
                    case 0:
                        ActivityNavigator.startAudioBookDetail(v.getContext(), book.getSku());
                        break;
                    case 3:
                        ActivityNavigator.startPinDeDetail(v.getContext(), book.getSku());
                        break;
                }
            });
        }

        @Override
        public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
            PDU0003 book = (PDU0003) item;
            MarkTextView title = getView(R.id.item_pdd_title_tv);
            title.g(book.getTitle(), ThinkUtils.getFreeLabel(book.toMarkBean()), R.layout.app_code_label);
            TextView author = getView(R.id.item_pdd_author_tv);
            author.setText(ThinkUtils.removeHash(book.getBookType() == 1 ? book.getAnchor() : book.getAuthor()));
            TextView summary = getView(R.id.item_pdd_summary_tv);
            summary.setText(StringUtils.isEmpty(book.getMemo()) ? "" : Html.fromHtml(book.getMemo()));
            TextView category = getView(R.id.item_pdd_cate_tv);
            category.setText(book.getCateName());
            category.setVisibility(StringUtils.isEmpty(book.getCateName()) ? View.INVISIBLE : View.VISIBLE);
            getView(R.id.item_pdd_anchor_tv).setVisibility(book.getBookType() == 1 ? View.VISIBLE : View.INVISIBLE);
            getView(R.id.item_pdd_icon_iv).setVisibility(book.getBookType() == 0 ? View.VISIBLE : View.INVISIBLE);
            ImageView cover = getView(R.id.item_pdd_cover_iv);
            Glide.with(cover.getContext()).load(book.getBookCover()).apply(coverOptions).into(cover);
        }
    }
}
