/*
 * Binds one cover-style row with a cover image, a title and the author. A click opens the
 * anthology detail, and a long click offers removal. bind casts to WCI0301 and passes it to
 * bindWciCover, which accepts a null item by loading a null URL and setting null texts.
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
import com.drarorel.client.bean.WCI.WCI0301;

/**
 * 文图封面推文
 */
public final class WciCoverHolder extends CachedViewHolder {

  private static final void onWciClick(WciCoverHolder holder, WciListAdapter adapter, View view) {
    // Skipped while the holder's position is -1, as it is during removal.
    if (holder.getBindingAdapterPosition() > -1) {
      WCI0000 wci = (WCI0000) adapter.getItem(holder.getBindingAdapterPosition());
      // The numeric content id is converted to a string for the anthology screen.
      ActivityNavigator.startAnthologyDetail(view.getContext(), String.valueOf(wci.getContentId()));
    }
  }

  private static final boolean onWciLongClick(WciListAdapter adapter, WciCoverHolder holder, View v) {
    // When the list adapter reports position 1, removal is disabled: returning false leaves the
    // long press unconsumed.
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

  public WciCoverHolder(final View itemView, final WciListAdapter adapter) {
    super(itemView,adapter);
    itemView.setOnClickListener(v->onWciClick(this,adapter,v));
    itemView.setOnLongClickListener(v->onWciLongClick(adapter,this,v));
  }

  @Override
  public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
    bindWciCover((WCI0301) item, position, (WciListAdapter) adapter);
  }

  public void bindWciCover(final WCI0301 wci, final int position, final WciListAdapter adapter) {
    ImageView imageAvatar = (ImageView) this.getView(
        com.drarorel.client.R.id.image_avatar);
    // A null item sends a null value through fileViewPathUrl into Glide instead of skipping the
    // load.
    Glide.with(imageAvatar)
        .load(ApiUrls.fileViewPathUrl(wci != null?wci.getCoverImage():null))
        .into(imageAvatar);
    ((TextView) this.getView(com.drarorel.client.R.id.text_title))
        .setText(wci != null? wci.getTitle(): null);
    ((TextView) this.getView(com.drarorel.client.R.id.text_time))
        .setText(wci != null? wci.getAuthor(): null);
  }
}
