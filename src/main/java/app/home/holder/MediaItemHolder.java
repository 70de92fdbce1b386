/*
 * Binds one media row (an MAO0400) in an ItemClickAdapter list and passes row taps to the
 * adapter's listener with the position and item. Binding sets the free tag, cover, title, date and
 * view count. The play label and animated play icon are shown only on the row whose position
 * matches the adapter's selected position.
 */
package app.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.MAO.MAO0400;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.selector.ItemClickAdapter;
import app.util.DateUtils2;

public class MediaItemHolder extends CachedViewHolder {
    public MediaItemHolder(@NonNull View itemView, ItemClickAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(i -> onItemClick(adapter, i));
    }

    private void onItemClick(ItemClickAdapter adapter, View widget) {
        int position = getAdapterPosition();
        // getAdapterPosition returns -1 while the row is detached or its data is being updated, so
        // a tap in that window is ignored instead of looking up an invalid item.
        if (position > -1) {
            MAO0400 holder = (MAO0400) adapter.getItem(getAdapterPosition());
            if (adapter.getListener() != null) {
                adapter.getListener().onItemClick(position, holder);
            }
        }

    }


    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindMedia((MAO0400) holder, position, (ItemClickAdapter) adapter);
    }

    public void bindMedia(MAO0400 item, int position, ItemClickAdapter adapter) {
        TextView freeTag = getView(R.id.tv_mediaitem_freetag);
        ImageView img = getView(R.id.iv_mediaitem_img);
        TextView playTag = getView(R.id.tv_toPlay);
        ImageView playIcon = getView(R.id.ivPlay);
        TextView title = getView(R.id.tv_mediaitem_title);
        TextView viewCount = getView(R.id.tv_mediaitem_times);

        TextView date = getView(R.id.tv_mediaitem_date);

        // The free tag stays hidden in multi-select mode, even for free items.
        freeTag.setVisibility(item.isFree() && !adapter.isMultiSelect() ? View.VISIBLE : View.GONE);
        // Every other row sets these views to GONE. This matters because recycled views keep their
        // last visibility and would otherwise show a stale play state.
        playTag.setVisibility(adapter.getSelectedPosition() == getBindingAdapterPosition()? View.VISIBLE: View.GONE);
        playIcon.setVisibility(adapter.getSelectedPosition() == getBindingAdapterPosition()? View.VISIBLE: View.GONE);

        Glide.with(playIcon).asGif().load(R.mipmap.icon_play_red).into(playIcon);
        Glide.with(img).load(ApiUrls.resolveUrl(item.getCoverpic())).into(img);
        title.setText(item.getTitle());
        date.setText(DateUtils2.formatDate(item.getSubmittime(),"yyyy/MM/dd"));
        viewCount.setText(String.valueOf(item.getViewcount()));
    }
}
