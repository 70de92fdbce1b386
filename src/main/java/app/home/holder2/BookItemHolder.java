/*
 * Binds one book row in a span-based list and, on tap, opens a detail page chosen by the row's
 * book type. The adapter calls bind with a generic BorderHolder, which is cast to PMI0500 and
 * passed to bindItem, which hands the author line to bindAuthorLine. The click listener is
 * attached once in the constructor and reads the item at the holder's current adapter position
 * when tapped, so a recycled holder opens the row it now shows.
 */
package app.home.holder2;

import com.bumptech.glide.request.RequestOptions;

import app.activity.ActivityNavigator;
import app.adapter5.SpanItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.think.util.ThinkUtils;
import app.util.StringUtils;
import app.util.TextFormats;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PMI.PMI0500;

/**
 * 书籍行项 ViewHolder。
 *
 * <p>功能：绑定图书封面、标题、作者/主播和标签，并按书籍类型处理详情跳转。</p>
 */
public class BookItemHolder extends CachedViewHolder {
    /**
     * Built once per holder and reused on every bind, so each cover load shows the default book
     * image until the real cover is ready.
     */
    private final RequestOptions requestOptions;

    public BookItemHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
        requestOptions = new RequestOptions().placeholder(R.drawable.img_default_book);
        itemView.setOnClickListener(view -> openBook(adapter, itemView, view));
    }

    public void bindItem(PMI0500 data, int position, SpanItemAdapter adapter) {
        ImageView imgCover = getView(R.id.rv_item_img);
        TextView txtLabel = getView(R.id.rv_item_number);
        ImageView imgIcon = getView(R.id.rv_item_tag);
        AppCompatTextView txtTag = getView(R.id.rv_item_tag_label);
        // An empty label hides the view with GONE so it takes no layout space; a non-empty one is
        // set and made visible.
        String labelText = ThinkUtils.getFreeLabel(data.toMarkBean());
        if (!StringUtils.isEmpty(labelText)) {
            txtLabel.setText(labelText);
            txtLabel.setVisibility(View.VISIBLE);
        } else {
            txtLabel.setVisibility(View.GONE);
        }
        TextView txtName = getView(R.id.rv_item_title);
        TextView txtAuthor = getView(R.id.rv_item_brief);
        txtName.setText(data.getTitle());
        bindAuthorLine(data, txtAuthor);
        // Type "1" shows the text tag and type "0" the icon. INVISIBLE keeps their space, so an
        // empty type, "3" or any other value hides both without shifting the row.
        txtTag.setVisibility(TextUtils.equals("1", data.getBookType()) ? View.VISIBLE : View.INVISIBLE);
        imgIcon.setVisibility(TextUtils.equals("0", data.getBookType()) ? View.VISIBLE : View.INVISIBLE);
        com.bumptech.glide.Glide.with(imgCover)
                .load(data.getBookCover())
                .apply(requestOptions)
                .into(imgCover);
    }

    /**
     * Chooses the names by book type, each passed through ThinkUtils.removeHash. An empty type or
     * "3" shows the author, and "1" shows the anchor. For "0", the author gets a [著] suffix,
     * followed by the anchor with [播] when an anchor exists. For example, author A and anchor B
     * give "A[著] B[播]", or just "A[著]" with no anchor. Other types do not call setText.
     */
    private void bindAuthorLine(PMI0500 data, TextView txtAuthor) {
        if (StringUtils.isEmpty(data.getBookType())) {
            txtAuthor.setText(ThinkUtils.removeHash(data.getAuthor()));
        } else if (TextUtils.equals("1", data.getBookType())) {
            txtAuthor.setText(ThinkUtils.removeHash(data.getAnchor()));
        } else if (TextUtils.equals("0", data.getBookType())) {
            if (StringUtils.isEmpty(data.getAnchor())) {
                txtAuthor.setText(TextFormats.formatLocale("%s[著]", ThinkUtils.removeHash(data.getAuthor())));
            } else {
                txtAuthor.setText(TextFormats.formatLocale("%s[著] %s[播]", ThinkUtils.removeHash(data.getAuthor()), ThinkUtils.removeHash(data.getAnchor())));
            }
        } else if (TextUtils.equals("3", data.getBookType())) {
            txtAuthor.setText(ThinkUtils.removeHash(data.getAuthor()));
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // The casts assume the adapter pairs this holder with PMI0500 items and a SpanItemAdapter;
        // otherwise a ClassCastException is thrown.
        bindItem((PMI0500) data, position, (SpanItemAdapter) adapter);
    }

    private void openBook(SpanItemAdapter adapter, View itemView, View view) {
        int pos = getAdapterPosition();
        // getAdapterPosition returns a negative NO_POSITION when the holder has no valid adapter
        // position; returning here avoids reading the list with that index.
        if (pos < 0) return;

        PMI0500 entity = (PMI0500) adapter.getItem(pos);
        // An empty type and "3" open the same detail page, "1" and "0" each open their own, and
        // unmatched types do nothing.
        if (StringUtils.isEmpty(entity.getBookType())) {
            ActivityNavigator.startPinDeDetail(view.getContext(), entity.getSku());
        } else if (TextUtils.equals("1", entity.getBookType())) {
            ActivityNavigator.startCourseDetails(itemView.getContext(), entity.getSku());
        } else if (TextUtils.equals("0", entity.getBookType())) {
            ActivityNavigator.startAudioBookDetail(itemView.getContext(), entity.getSku());
        } else if (TextUtils.equals("3", entity.getBookType())) {
            ActivityNavigator.startPinDeDetail(view.getContext(), entity.getSku());
        }
    }
}
