/*
 * Renders one quote card of a mixed feed. bind casts the item to HFS0600 and fills the poster
 * header, the counters and a nested block with the quoted title, source, content and cover. A tap
 * reads the item back from the adapter at its current position and passes the context and a
 * prefixed content text to a_2.h. Placeholder options are built once in the constructor and reused
 * on every bind.
 */
package app.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0600;
import com.lanvarix.utils.library.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class QuoteViewHolder extends CachedViewHolder {

    /**
     * Glide shows these avatar and cover placeholders while the matching image loads.
     */
    private final RequestOptions iconOptions;
    private final RequestOptions coverOptions;

    public QuoteViewHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        RequestOptions options1 = new RequestOptions();
        RequestOptions options4 = new RequestOptions();
        iconOptions = options1.placeholder(R.drawable.ic_default_avatar_circle);
        coverOptions = options4.placeholder(R.drawable.rect_default_white_with_gray_edge);
        itemView.setOnClickListener(v -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(MixedItemAdapter adapter, View v) {
        // NO_POSITION (-1) is returned while the holder is detached or awaiting layout, so those
        // clicks are dropped rather than used to index the adapter.
        int position = getAdapterPosition();
        if (position >= 0) {
            // The cast requires the adapter to route only HFS0600 items to this holder type.
            HFS0600 data = (HFS0600) adapter.getItem(position);
            a_2.h(v.getContext(), "进入详情页:" + data.getContent());
        }
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindQuote((HFS0600) model, position, (MixedItemAdapter) adapter);
    }

    /**
     * Every view is rewritten on each bind, so a recycled row keeps no text from its previous
     * item.
     */
    public void bindQuote(HFS0600 model, int position, MixedItemAdapter adapter) {
        CircleImageView avatar = getView(R.id.home_plantDeepFeedQuoteAvatar);
        AppCompatTextView name = getView(R.id.home_plantDeepFeedQuoteName);
        AppCompatTextView desc = getView(R.id.home_plantDeepFeedQuoteDesc);
        AppCompatTextView time = getView(R.id.home_plantDeepFeedQuoteTime);
        AppCompatTextView attr = getView(R.id.home_plantDeepFeedQuoteAttr);
        AppCompatTextView score = getView(R.id.home_plantDeepFeedQuoteScore);
        AppCompatTextView describe = getView(R.id.home_plantDeepFeedQuoteDescribe);
        AppCompatTextView praise = getView(R.id.home_plantDeepFeedQuotePraise);
        AppCompatTextView commen = getView(R.id.home_plantDeepFeedQuoteComment);
        AppCompatTextView title2 = getView(R.id.home_plantDeepFeedQuoteTitle);
        AppCompatImageView pics2 = getView(R.id.home_plantDeepFeedQuotePics);
        AppCompatTextView title4 = getView(R.id.home_plantDeepFeedQuoteAuthor);
        AppCompatTextView title5 = getView(R.id.home_plantDeepFeedQuoteContent);
        name.setText(model.getName());
        desc.setText(model.getDesc());
        time.setText(model.getWord());
        attr.setText(model.getLabel());
        describe.setText(model.getContent());
        score.setText(model.getShareNum());
        praise.setText(model.getPraiseNum());
        commen.setText(model.getCommentNum());
        title2.setText(model.getQuoteTitle());
        title4.setText(model.getQuoteSource());
        title5.setText(model.getQuoteContent());
        // Glide.with(view) scopes each load to the lifecycle of the view's host, and into replaces
        // a load still pending on the same view when the row is recycled.
        Glide.with(avatar).load(model.getIcon()).apply(iconOptions).into(avatar);
        Glide.with(pics2).load(model.getQuoteCover()).apply(coverOptions).into(pics2);
    }

}
