/*
 * Renders one article card of a mixed feed. bind casts the incoming item to HFS0500 and copies its
 * texts and two image sources into the row's views. A tap reads the item back from the adapter at
 * its current position and passes the context and a prefixed title to a_2.h. The placeholder
 * options are built once per holder and reused on every bind.
 */
package app.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.bean.sync.HFS0500;
import com.lanvarix.utils.library.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.CachedViewHolder;
import app.home2.MixedItemAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;

public class ArticleViewHolder extends CachedViewHolder {

    private final RequestOptions iconOptions;
    private final RequestOptions coverOptions;

    public ArticleViewHolder(@NonNull View itemView, MixedItemAdapter adapter) {
        super(itemView, adapter);
        RequestOptions options1 = new RequestOptions();
        RequestOptions options4 = new RequestOptions();
        iconOptions = options1.placeholder(R.drawable.ic_default_avatar_circle);
        coverOptions = options4.placeholder(R.drawable.rect_default_white_with_gray_edge);
        // The listener is set once per holder, not on each bind, so it looks the item up at click
        // time instead of holding a bound model.
        itemView.setOnClickListener(v -> {
            onItemClick(adapter, v);
        });
    }

    private void onItemClick(MixedItemAdapter adapter, View v) {
        // getAdapterPosition returns -1 (NO_POSITION) while the holder is detached or its position
        // is pending, so such clicks are ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            HFS0500 data = (HFS0500) adapter.getItem(position);
            a_2.h(v.getContext(), "进入详情页:" + data.getTitle());
        }
    }

    /**
     * Both casts throw ClassCastException if an item or adapter of another type reaches this
     * holder.
     */
    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindArticle((HFS0500) model, position, (MixedItemAdapter) adapter);
    }

    public void bindArticle(HFS0500 model, int position, MixedItemAdapter adapter) {
        CircleImageView avatar = getView(R.id.home_plantDeepFeedArticleAvatar);
        AppCompatTextView name = getView(R.id.home_plantDeepFeedArticleName);
        AppCompatTextView desc = getView(R.id.home_plantDeepFeedArticleDesc);
        AppCompatTextView attr = getView(R.id.home_plantDeepFeedArticleAttr);
        AppCompatTextView title = getView(R.id.home_plantDeepFeedArticleTitle);
        AppCompatImageView pics = getView(R.id.home_plantDeepFeedArticlePics);
        AppCompatTextView shareNum = getView(R.id.home_plantDeepFeedArticleShareNum);
        AppCompatTextView praiseNum = getView(R.id.home_plantDeepFeedArticlePraiseNum);
        AppCompatTextView commentNum = getView(R.id.home_plantDeepFeedArticleCommentNum);
        name.setText(model.getName());
        desc.setText(model.getDesc());
        attr.setText(model.getLabel());
        title.setText(model.getTitle());
        shareNum.setText(model.getShareNum());
        praiseNum.setText(model.getPraiseNum());
        commentNum.setText(model.getCommentNum());
        // into cancels any load still pending on the same view, so a recycled row does not later
        // receive the previous item's image.
        Glide.with(avatar).load(model.getIcon()).apply(iconOptions).into(avatar);
        Glide.with(pics).load(model.getCover()).apply(coverOptions).into(pics);
    }

}
