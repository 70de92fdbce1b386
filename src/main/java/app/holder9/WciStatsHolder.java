/*
 * Binds one author-works row: a cover, an avatar, the title, the works count, the author and the
 * read count. A click opens the article detail by content id. A long click offers removal unless
 * the list adapter reports position 1. bind casts to WCI0500 and passes it to bindWciStats.
 */
package app.holder9;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.list2.WciListAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import com.bumptech.glide.Glide;
import com.drarorel.client.bean.WCI.WCI0000;
import com.drarorel.client.bean.WCI.WCI0500;

/**
 * 作者作品推文
 */
public final class WciStatsHolder extends CachedViewHolder {

  private static final void onWciClick(WciStatsHolder holder, WciListAdapter adapter, View view) {
    if (holder.getBindingAdapterPosition() > -1) {
      WCI0000 wci = (WCI0000) adapter.getItem(holder.getBindingAdapterPosition());
      // Only the content id is passed, unlike the article rows, which also pass a content type.
      ActivityNavigator.startArticleDetail(view.getContext(), wci.getContentId());
    }
  }

  private static final boolean onWciLongClick(WciListAdapter adapter, WciStatsHolder holder, View v) {
    // Position 1 on the list adapter leaves the long press unconsumed, and no removal dialog is
    // shown.
    if (adapter.getPosition() == 1) {
      return false;
    }
    int position = holder.getBindingAdapterPosition();
    if (position > -1) {
      View itemView= holder.itemView;
      Object item= adapter.getItem(position);
      adapter.showRemoveDialog(itemView, (WCI0000) item);
    }
    return true;
  }

  public WciStatsHolder(final View itemView, final WciListAdapter adapter) {
    super(itemView,adapter);
    itemView.setOnClickListener(v->onWciClick(this,adapter,v));
    itemView.setOnLongClickListener(v->onWciLongClick(adapter,this,v));
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    bindWciStats((WCI0500) item, position, (WciListAdapter) adapter);
  }

  public void bindWciStats(final WCI0500 wci, final int position, final WciListAdapter adapter) {
    ImageView imageCover = (ImageView) this.getView(
        com.drarorel.client.R.id.image_cover);
    ImageView imageAvatar = (ImageView) this.getView(
        com.drarorel.client.R.id.image_avatar);
    // Each field is read only when the item is non-null; otherwise null goes to fileViewPathUrl
    // and to the text views.
    Glide.with(imageCover)
        .load(ApiUrls.fileViewPathUrl(wci != null?wci.getCoverImage():null))
        .into(imageCover);
    Glide.with(imageAvatar)
        .load(ApiUrls.fileViewPathUrl(wci != null?wci.getAvatarThumb():null))
        .into(imageAvatar);
    ((TextView) this.getView(com.drarorel.client.R.id.text_title))
        .setText(wci != null? wci.getTitle(): null);
    ((TextView) this.getView(com.drarorel.client.R.id.text_arcticeNumber))
        .setText(String.valueOf(wci != null? wci.getWorksCount(): null));
    ((TextView) this.getView(com.drarorel.client.R.id.text_author))
        .setText(wci != null? wci.getAuthor(): null);
    ((TextView) this.getView(com.drarorel.client.R.id.text_pageView))
        .setText(String.valueOf(wci != null? wci.getReadCount(): null));
  }
}
