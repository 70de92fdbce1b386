/*
 * Shows an issue cover with a Volume, Issue and year caption, and opens the journal detail screen
 * when tapped. bind builds the caption from three optional fields and loads the image URL carried
 * on the item. The click handler converts the item with toJCU0200.
 */
package app.holder3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD1500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;
import app.util.StringUtils;

public class VolumeIssueHolder extends CachedViewHolder {

    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_default);

    public VolumeIssueHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(SpacedGridAdapter adapter, View v) {
        // getBindingAdapterPosition gives the position within the adapter that bound this holder,
        // which matters when adapters are concatenated. A negative value means there is no
        // position.
        int position = getBindingAdapterPosition();
        if (position < 0) {
            return;
        }
        JCD1500 item = (JCD1500) adapter.getItem(position);
        ActivityNavigator.startIntJournalDetail(v.getContext(), item.toJCU0200());
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JCD1500) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD1500 item, int position, SpacedGridAdapter adapter) {
        ImageView mIVImage = getView(R.id.jcd_1500_image);
        TextView tvBottom = getView(R.id.jcd_1500_volume);
        // Each part is appended only when it is non-empty. For volume "12", period "3" and no year
        // the caption is "Volume 12\nIssue 3". With an empty volume the text starts with the line
        // break.
        String vp = "";
        if (!StringUtils.isEmpty(item.getVolume())) {
            vp = vp + "Volume " + item.getVolume();
        }
        if (!StringUtils.isEmpty(item.getPeriod())) {
            vp = vp + "\nIssue " + item.getPeriod();
        }
        if (!StringUtils.isEmpty(item.getYear())) {
            vp = vp + ", " + item.getYear();
        }
        tvBottom.setText(vp);
        Glide.with(mIVImage).load(item.getImageUrl()).apply(options).into(mIVImage);
    }
}
