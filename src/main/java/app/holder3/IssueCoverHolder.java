/*
 * Shows a journal issue cover (JDH0500) with a year and period caption in a BookGridAdapter list,
 * and opens journal detail on tap. The cover URL comes from ApiUrls, built from the item's code,
 * year and month. Glide loads it with a banner_default placeholder.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.JDH.JDH0500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import com.bumptech.glide.request.RequestOptions;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.grid.BookGridAdapter;

public class IssueCoverHolder extends CachedViewHolder {

    /**
     * Built once per holder and applied on every bind, so each cover load shows the placeholder
     * until the image arrives.
     */
    private final RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_default);

    public IssueCoverHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        // Taps that arrive while the position is NO_POSITION (-1) are ignored rather than used as
        // an index.
        int position = getAdapterPosition();
        if (position >= 0) {
            JDH0500 item = (JDH0500) adapter.getItem(position);
            ActivityNavigator.startJournalDetail(v.getContext(), item.toJCU0100());
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0500) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0500 item, int position, BookGridAdapter adapter) {
        AppCompatImageView mIVImage = getView(R.id.jdh_0500_image);
        TextView bottomTextView = getView(R.id.jdh_0500_period);
        // Year fills the first format slot and month the second. For example, month "5" precedes
        // the final 期.
        bottomTextView.setText(String.format("%1$s年%2$s期", item.getYear(), item.getMonth()));
        // The Glide request is scoped through the caption view, but the image is delivered into
        // mIVImage.
        Glide.with(bottomTextView).load(ApiUrls.cjfdBigPathUrl(item.getCode(), item.getYear(), item.getMonth())).apply(options).into(mIVImage);
    }
}
