/*
 * Binds one RNR0200 search result in an RnrListAdapter list: cover, highlighted title and author,
 * note count, and an optional citation block, with three tap targets. The constructor attaches the
 * click lambdas once, and bind, called through the generic holder interface, casts data and
 * adapter to their concrete types before delegating to bindNote. All four highlighted texts use
 * the adapter's current keyword and the same green, read at bind time. Each click handler looks
 * the item up by getAdapterPosition when tapped and does nothing at NO_POSITION, so recycled
 * holders act on the row they currently show.
 */
package app.holder10;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.RNR.RNR0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.RnrListAdapter;
import app.util.ColorHelper;
import app.util.StringUtils;
import app.util.TextFormats;

public class NoteHolder extends CachedViewHolder {
    public NoteHolder(View itemView, RnrListAdapter adapter) {
        super(itemView, adapter);
        // Listeners are set here once, not in bindNote; each handler fetches its item again at
        // click time.
        View detailBtn = this.getView(R.id.pid_20_5);
        View citationGroup = this.getView(R.id.pid_20_6);
        View viewAllBtn = this.getView(R.id.pid_20_7);
        detailBtn.setOnClickListener(v -> onDetailClick(adapter, v));
        citationGroup.setOnClickListener(v -> onCitationClick(adapter, v));
        viewAllBtn.setOnClickListener(v -> onViewAllClick(adapter, v));
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // The casts rely on this holder being created only for RNR0200 rows of an RnrListAdapter;
        // any other pairing throws ClassCastException.
        bindNote((RNR0200) data, position, (RnrListAdapter) adapter);
    }

    public void bindNote(RNR0200 data, int position, RnrListAdapter adapter) {
        ImageView cover = this.getView(R.id.pid_20_0);
        TextView subject = this.getView(R.id.pid_20_8);
        TextView author = this.getView(R.id.pid_20_9);
        TextView ideaGroup = this.getView(R.id.pid_20_10);
        ImageView starState = this.getView(R.id.pid_30_9);
        TextView citations = this.getView(R.id.pid_30_10);
        TextView bookName = this.getView(R.id.pid_30_11);
        // Same id as viewAllBtn in the constructor, so the result-count text is itself the
        // view-all tap target.
        TextView bookDetails = this.getView(R.id.pid_20_7);
        View citationGroup = this.getView(R.id.pid_20_6);

        loadCover(adapter, data, cover);
        subject.setText(ColorHelper.highlightText(data.getFilename(), adapter.getKeyword(), "#01b51e"));
        author.setText(ColorHelper.highlightText(data.getAuthor(), adapter.getKeyword(), "#01b51e"));
        // A sum count of 0 leaves the label blank; 12, for example, shows 12 with the notes
        // suffix.
        ideaGroup.setText(0 == data.getSumCount() ? "" : TextFormats.formatLocale("%d个笔记", data.getSumCount()));

        // With no search hits the whole citation block is hidden and binding stops early, since
        // none of its children would be visible.
        if (0 == data.getSearchCount()) {
            citationGroup.setVisibility(View.GONE);
            return;
        }

        citationGroup.setVisibility(View.VISIBLE);
        // An empty comment gives the gray star and hides the comment; a non-empty one gives the
        // skin star and shows it.
        if (StringUtils.isEmpty(data.getComment())) {
            starState.setImageResource(R.drawable.pic_star_level_gray);
            citations.setVisibility(View.GONE);
        } else {
            starState.setImageResource(R.drawable.pic_star_level_skin);
            citations.setVisibility(View.VISIBLE);
        }
        // Set even when hidden, so the view holds this row's comment rather than a recycled one.
        citations.setText(ColorHelper.highlightText(data.getComment(), adapter.getKeyword(), "#01b51e"));
        bookName.setText(ColorHelper.highlightText(data.getSource(), adapter.getKeyword(), "#01b51e"));
        bookDetails.setText(TextFormats.formatLocale("查看本书全部%d个结果 >", data.getSearchCount()));
    }

    private void loadCover(RnrListAdapter adapter, RNR0200 data, ImageView cover) {
        // Type 1 rows use local drawables; clearing Glide first cancels any pending load into this
        // recycled view so it cannot overwrite the drawable set below.
        if (1 == data.getType()) {
            Glide.with(cover).clear(cover);
            if (!StringUtils.isEmpty(data.getCate())) {
                try {
                    // cate 201, 202 and 203 map to their own covers; any other number, a
                    // non-numeric cate caught as an exception, or an empty cate falls back to the
                    // c_210 cover.
                    int category = Integer.parseInt(data.getCate());
                    switch (category) {
                        case 201:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_204);
                            break;
                        case 202:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_206);
                            break;
                        case 203:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_200);
                            break;
                        default:
                            cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
                            break;
                    }
                } catch (Exception e) {
                    cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
                }
            } else {
                cover.setImageResource(R.drawable.bg_cover_cxk_c_210);
            }
        } else {
            // Other types load coverpic remotely with the adapter's shared request options.
            Glide.with(cover).load(data.getCoverpic()).apply(adapter.getRequestOptions()).into(cover);
        }
    }

    private void onDetailClick(RnrListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        if (RecyclerView.NO_POSITION != position) {
            RNR0200 data = (RNR0200) adapter.getItem(position);
            // The detail button and the citation group open different screens, converting the same
            // item to different beans.
            ActivityNavigator.startNoteDetailList(v.getContext(), data.toRNC0000());
        }
    }

    private void onCitationClick(RnrListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        if (RecyclerView.NO_POSITION != position) {
            RNR0200 data = (RNR0200) adapter.getItem(position);
            ActivityNavigator.startIdeaDetail(v.getContext(), data.toNDL0300());
        }
    }

    private void onViewAllClick(RnrListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        if (RecyclerView.NO_POSITION != position) {
            // Without a listener the tap is a no-op; otherwise the keyword and item are handed to
            // whoever registered with the adapter.
            if (null != adapter.getListener()) {
                RNR0200 data = (RNR0200) adapter.getItem(position);
                adapter.getListener().onItemAction(adapter.getKeyword(), data);
            }
        }
    }
}
