/*
 * Shows a list of TXQ0001 entries as rows, capped at the limit given to the constructor. setItems
 * supplies the data, and getCount trims it to that limit. getView either inflates a row or reuses
 * one, keeping the row's view lookups in an ArticleViewHolder stored as the view's tag. Each entry
 * fills in a free label, title, author line, type markers and a cover loaded by Glide. The entry's
 * book type decides which marker shows and how the author text is written, and showBadge decides
 * whether that author text shows at all.
 */
package ui.bookadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.core.think.bean.TXQ0001;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;
import app.think.util.ThinkUtils;
import app.util.StringUtils;
import app.util.TextFormats;

public class ArticleListAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    /**
     * A raw list whose elements getItem casts to TXQ0001, so an element of any other type throws
     * ClassCastException when its row binds. It stays null until setItems is called.
     */
    private List items;
    /**
     * Upper bound on rows shown, whatever the list length. A limit of 0 shows no rows.
     */
    private int maxCount;
    private final RequestOptions coverOptions;
    /**
     * When false, the author text is bound but hidden with GONE, so it takes no space.
     */
    private boolean showBadge;

    public ArticleListAdapter(Context context, int limit, boolean showBadge) {
        this.showBadge = showBadge;
        this.maxCount = limit;
        this.inflater = LayoutInflater.from(context);
        // Placeholder drawable that Glide shows in the cover view while the cover image loads.
        coverOptions = new RequestOptions().placeholder(R.drawable.app_non_cover_small);
    }

    @Override
    public TXQ0001 getItem(int position) {
        return (TXQ0001) items.get(position);
    }

    public void setItems(List items) {
        // Keeps the caller's list reference itself, so later changes to that list show up on the
        // next getCount or getView.
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty. Example: 10 items with a limit of 6 give 6 rows, and 3
        // items with a limit of 6 give 3.
        return null == items ? 0 : Math.min(items.size(), maxCount);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot, not the entry, when the list
        // changes.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ArticleViewHolder holder;
        // A new row is inflated only when there is no view to recycle. Its holder is stored as the
        // tag so later reuse skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_article_list, parent, false);
            holder = new ArticleViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ArticleViewHolder) convertView.getTag();
        }

        // This goes through getItem, so it relies on the TXQ0001 cast there.
        final TXQ0001 entity = getItem(position);

        bindSummary(holder.summaryText, entity);
        holder.titleText.setText(entity.getTitle());
        bindAuthor(entity, holder.authorText);
        // Type 1 shows the anchor label and type 0 the author icon. Any other type, such as 3,
        // hides both with INVISIBLE, which still reserves their space.
        holder.anchorLabel.setVisibility(entity.getBookType() == 1 ? View.VISIBLE : View.INVISIBLE);
        holder.authorIcon.setVisibility(entity.getBookType() == 0 ? View.VISIBLE : View.INVISIBLE);
        // This runs after bindAuthor, so when showBadge is false the text is still set but kept
        // hidden.
        holder.authorText.setVisibility(showBadge ? View.VISIBLE : View.GONE);
        // Glide is bound to the row's context. A recycled row gets the new cover loaded into the
        // same ImageView.
        Glide.with(convertView.getContext())
                .load(entity.getBookCover())
                .apply(coverOptions)
                .into(holder.coverView);


        return convertView;
    }

    static class ArticleViewHolder {
        ImageView coverView;
        TextView summaryText;
        ImageView authorIcon;
        AppCompatTextView anchorLabel;
        TextView titleText;
        TextView authorText;

        ArticleViewHolder(View view) {
            coverView = view.findViewById(R.id.item_sq_cover_iv);
            summaryText = view.findViewById(R.id.item_sq_summary_tv);
            authorIcon = view.findViewById(R.id.item_sq_icon_iv);
            anchorLabel = view.findViewById(R.id.item_sq_anchor_tv);
            titleText = view.findViewById(R.id.item_sq_title_tv);
            authorText = view.findViewById(R.id.item_sq_author_tv);
        }
    }

    private void bindSummary(TextView summary, TXQ0001 bean) {
        // The label comes from the bean's mark form. When StringUtils.isEmpty reports it empty,
        // the summary view is removed from layout instead of showing blank text.
        final String label = ThinkUtils.getFreeLabel(bean.toMarkBean());
        if (!StringUtils.isEmpty(label)) {
            summary.setText(label);
            summary.setVisibility(View.VISIBLE);
        } else {
            summary.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindAuthor(TXQ0001 bean, TextView authorView) {
        // Same mapping as the book list: 1 shows the anchor, 0 the author with [著], and 3 the
        // plain author. Other types clear the text.
        int bookType = bean.getBookType();
        switch (bookType) {
            case 1:
                authorView.setText(ThinkUtils.removeHash(bean.getAnchor()));
                break;
            case 0:
                authorView.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(bean.getAuthor())));
                break;
            case 3:
                authorView.setText(ThinkUtils.removeHash(bean.getAuthor()));
                break;
            default:
                authorView.setText("");
                break;
        }
    }
}
