/*
 * Shows a publication's name and thumbnail in a grid cell and, when tapped, opens a screen chosen
 * by the publication type. getPublicationType steers both the thumbnail URL in bind and the
 * navigation target on click. At tap time the item is fetched by adapter position and converted
 * with toJCU0100.
 */
package app.holder3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0800;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.ThumbnailPaths;
import com.bumptech.glide.request.RequestOptions;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class PublicationCoverHolder extends CachedViewHolder {

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_default);

    public PublicationCoverHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD0800 item = (JCD0800) adapter.getItem(position);
        // Type "p" opens the journal detail home and type "n" opens the news catalog; any other
        // value is ignored. A switch on a String throws NullPointerException when the type is
        // null.
        switch (item.getPublicationType()) {
            case "p": {
                ActivityNavigator.startJournalDetailHome(v.getContext(), item.toJCU0100());
                break;
            }
            case "n": {
                ActivityNavigator.startNewsCatalog(v.getContext(), item.toJCU0100());
                break;
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD0800) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0800 item, int position, SpacedGridAdapter adapter) {
        ImageView mIVImage = getView(R.id.jcd_0800_image);
        TextView bottomTextView = getView(R.id.jcd_0800_name);
        bottomTextView.setText(item.getName());
        // ThumbnailPaths chooses the image URL from the publication type, the code and the latest
        // period. A change of type therefore changes the image source as well as the click target.
        String url = ThumbnailPaths.selectThumbnailSource(item.getPublicationType(), item.getCode(), item.getLatestPeriod());
        Glide.with(mIVImage).load(url).apply(options).into(mIVImage);
    }
}
