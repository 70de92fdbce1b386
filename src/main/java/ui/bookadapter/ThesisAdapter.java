/*
 * Binds PDU0004 entries into item_sequence_01 rows of a BaseRecyclerAdapter list and opens a
 * detail screen for the tapped row. The adapter creates a ThesisViewHolder only for that layout.
 * The holder's bind casts each item, then fills the title, cleaned memo, author, chapter line,
 * markers and cover. Tap handling looks up the entry by its current adapter position and routes by
 * book type.
 */
package ui.bookadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.product.PDU0004;
import com.lanvarix.mark.library.MarkTextView;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.think.util.ThinkUtils;
import app.util.StringReplacer;
import app.util.StringUtils;

public class ThesisAdapter extends BaseRecyclerAdapter {
    /**
     * Stripped from the memo before HTML rendering: paragraph and line-break tags, &nbsp;, the
     * full-width space and the ordinary space. For example, "<p>A B</p><br/>" becomes "AB".
     */
    private String[] stripTokens = {"<br/>", "<p>", "</p>", "&nbsp;", "　", " "};

    public ThesisAdapter(List list) {
        super(list);
    }

    @Override
    public CachedViewHolder createItemViewHolder(int type, View itemView) {
        CachedViewHolder holder;
        switch (type) {
            case R.layout.item_sequence_01:
                holder = new ThesisViewHolder(itemView, this);
                break;
            default:
                holder = null;
                break;
        }
        return holder;
    }

    class ThesisViewHolder extends CachedViewHolder {
        private final RequestOptions coverOptions;
        private Context context;

        ThesisViewHolder(View itemView, ThesisAdapter adapter) {
            super(itemView, adapter);
            // The context is captured once, for Glide and for navigation in every later bind or
            // tap.
            context = itemView.getContext();
            coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);
            itemView.setOnClickListener((View v) -> onItemClick(adapter, v));
        }

        private void bindTitle(MarkTextView titleView, PDU0004 bean) {
            titleView.g(bean.getTitle(), ThinkUtils.getFreeLabel(bean.toMarkBean()), R.layout.app_code_label);
        }

        private void onItemClick(ThesisAdapter host, View view) {
            int adapterPosition = getAdapterPosition();
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, while the holder
            // has no position, for example during removal; the tap is ignored in that case.
            if (adapterPosition >= 0) {
                final PDU0004 entity = (PDU0004) host.getItem(adapterPosition);
                int bookType = entity.getBookType();
                // Book types 1, 0 and 3 open course, audio book and PinDe details by sku; other
                // types do nothing.
                switch (bookType) {
                    case 1:
                        ActivityNavigator.startCourseDetails(context, entity.getSku());
                        break;
                    case 0:
                        ActivityNavigator.startAudioBookDetail(context, entity.getSku());
                        break;

                    case 3:
                        ActivityNavigator.startPinDeDetail(context, entity.getSku());
                        break;
                }
            }
        }

        @Override
        public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
            // The casts require this adapter's items to be PDU0004 entries.
            bindItem((PDU0004) item, position, (ThesisAdapter) adapter);
        }

        @SuppressLint("SetTextI18n")
        public void bindItem(PDU0004 entity, int position, ThesisAdapter host) {
            final ImageView cover = getView(R.id.item_sq01_cover_iv);
            final AppCompatImageView icon = getView(R.id.item_sq01_icon_iv);
            final AppCompatTextView anchor = getView(R.id.item_sq01_anchor_tv);
            final MarkTextView title = getView(R.id.item_sq01_title_tv);
            final TextView summary = getView(R.id.item_sq01_summary_tv);
            final TextView chapter = getView(R.id.item_sq01_chapter_tv);
            final TextView author = getView(R.id.item_sq01_author_tv);

            bindTitle(title, entity);
            String memo = !StringUtils.isEmpty(entity.getMemo()) ?
                    StringReplacer.replaceEach(entity.getMemo(), stripTokens, "").trim() : "";
            // Html.fromHtml renders whatever markup remains after stripping; a memo that
            // StringUtils.isEmpty reports empty clears the summary.
            summary.setText(!StringUtils.isEmpty(entity.getMemo()) ? Html.fromHtml(memo) : "");
            // The author line is raw text: the anchor for type 1 and the author otherwise, with no
            // suffix and no removeHash.
            author.setText(1 == entity.getBookType() ? entity.getAnchor() :
                    entity.getAuthor());

            chapter.setText(entity.getCateName());
            chapter.setVisibility(StringUtils.isEmpty(entity.getCateName()) ? View.INVISIBLE : View.VISIBLE);
            // GONE here, rather than INVISIBLE, lets the markers give up their space when hidden.
            anchor.setVisibility(1 == entity.getBookType() ? View.VISIBLE : View.GONE);
            icon.setVisibility(entity.getBookType() == 0 ? View.VISIBLE : View.GONE);
            Glide.with(context)
                    .load(entity.getBookCover())
                    .apply(coverOptions)
                    .into(cover);
        }

    }

}
