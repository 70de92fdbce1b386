/*
 * Binds one PDU0001 item into a list card showing a cover, a title with a free label, an author
 * line, a cleaned-up description and a source badge, and opens a detail screen on tap. One data
 * source code drives several choices together: the author line format, which badge view is
 * visible, and whether the cover path goes through ApiUrls.crfdImagesUrl. The click handler uses
 * the same code to choose where to navigate. It reads the item back from the adapter by its
 * current position instead of keeping the item that was bound.
 */
package ui.pdd.holder;

import static androidx.recyclerview.widget.RecyclerView.NO_POSITION;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;
import app.util.StringUtils;
import app.util.StringReplacer;
import app.util.TextFormats;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.PDU.PDU0001;
import com.lanvarix.mark.library.MarkTextView;
import ui.bookadapter.SimpleCardAdapter;

public class ArticleHolder extends CachedViewHolder {

    /**
     * Fragments removed from the description before HTML parsing: paragraph and break tags, the
     * non-breaking space entity, the ideographic space and the plain space. Because the plain
     * space is in the list, every ordinary space is removed too.
     */
    private static String[] tagsToStrip = new String[]{"<br/>", "<p>", "</p>", "&nbsp;", "\u3000", " "};

    /**
     * Every cover load in this holder shows the loading drawable until Glide delivers the image.
     */
    private final RequestOptions imageOptions =
            new RequestOptions().placeholder(R.drawable.ic_image_loading);

    public ArticleHolder(View itemView, SimpleCardAdapter adapter) {
        super(itemView, adapter);
        // The listener is registered once per holder, but the holder is rebound to many positions,
        // so the item is looked up only when the click happens.
        itemView.setOnClickListener(v -> openArticle(adapter, itemView, v));
    }

    private void bindAuthors(TextView view, PDU0001 item) {
        // Only data source 1 adds role markers to the author line: the author alone when the
        // anchor is empty, and author plus anchor otherwise. Every other source shows the author
        // with ThinkUtils.removeHash applied.
        if (1 != item.getDataSource()) {
            view.setText(ThinkUtils.removeHash(item.getAuthor()));
        } else {
            if (StringUtils.isEmpty(item.getAnchor())) {
                view.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(item.getAuthor())));
            } else {
                view.setText(TextFormats.formatLocale("%s[著] %s[播]", ThinkUtils.removeHash(item.getAuthor()), ThinkUtils.removeHash(item.getAnchor())));
            }
        }
    }

    private void bindTitle(MarkTextView view, PDU0001 item) {
        // An empty title becomes "" so trim is never called on it; the title, the free label and
        // the color_000000 resource are then handed to MarkTextView.g.
        String title = StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle().trim();
        String freeLabel = ThinkUtils.getFreeLabel(item.toMarkBean());
        view.g(title, freeLabel, R.color.color_000000);
    }

    private void openArticle(SimpleCardAdapter adapter, View itemView, View v) {
        int position = getAdapterPosition();
        // A negative position means the holder has no adapter position yet or any more, so there
        // is no item to open.
        if (position < 0) return;

        PDU0001 item = (PDU0001) adapter.getItem(position);
        // Data source: 0 article, 1 audio book, 2 course
        switch (item.getDataSource()) {
            case 0: {
                if (item.getSourcetype() == 3) {
                    ActivityNavigator.startPinDeDetail(itemView.getContext(), item.getSku());
                } else {
                    ActivityNavigator.startPinDeDetail(itemView.getContext(), item.getSku());
                }
                break;
            }

            case 1: {
                ActivityNavigator.startAudioBookDetail(itemView.getContext(), item.getSku());
                break;
            }

            case 2: {
                ActivityNavigator.startCourseDetails(itemView.getContext(), item.getSku());
                break;
            }
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindArticle((PDU0001) data, position, (SimpleCardAdapter) adapter);
    }

    public void bindArticle(PDU0001 item, int position, SimpleCardAdapter adapter) {
        ImageView cover = getView(R.id.tip_color_cover);
        ImageView source_a = getView(R.id.tip_color_v);
        ImageView source_b = getView(R.id.tip_lessons_v);
        MarkTextView title = getView(R.id.tip_children_title);
        TextView author = getView(R.id.tip_children_name);
        TextView desc = getView(R.id.tip_children_desc);

        bindTitle(title, item);
        bindAuthors(author, item);

        // The description is stripped first, then trimmed, and only then rendered by
        // Html.fromHtml. For example "<p>Hi&nbsp;there</p>" loses its tags and the entity and
        // becomes "Hithere".
        desc.setText(StringUtils.isEmpty(item.getDes()) ? "" : Html.fromHtml(
                StringReplacer.replaceAll(item.getDes(), tagsToStrip, "").trim()));

        // Source 2 shows tip_lessons_v, source 1 shows tip_color_v, and source 0 shows neither.
        // Any other code leaves the visibility this recycled view had from its previous binding.
        switch (item.getDataSource()) {
            case 2: {
                source_a.setVisibility(View.GONE);
                source_b.setVisibility(View.VISIBLE);
                break;
            }

            case 1: {
                source_b.setVisibility(View.GONE);
                source_a.setVisibility(View.VISIBLE);
                break;
            }

            case 0: {
                source_b.setVisibility(View.GONE);
                source_a.setVisibility(View.GONE);
                break;
            }
        }

        int source = item.getDataSource();
        String coverUrl = item.getCover();
        // Covers for source 0 are loaded from the stored value as is; every other source passes it
        // through ApiUrls.crfdImagesUrl first.
        if (source != 0) {
            coverUrl = ApiUrls.crfdImagesUrl(coverUrl);
        }
        Glide.with(cover.getContext()).load(coverUrl).apply(imageOptions).into(cover);
    }

}
