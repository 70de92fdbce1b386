/*
 * Displays one JMI0401 as a name and a cover image, and opens the journal detail home screen on
 * tap. The click handler re-reads the item from the adapter at the current binding position
 * instead of keeping the bound model.
 */
package app.holder2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;
import com.drarorel.client.bean.JMI.JMI0000;
import com.drarorel.client.bean.JMI.JMI0401;

public class JournalItemViewHolder extends CachedViewHolder {
    private final RequestOptions placeholderOptions;

    public JournalItemViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        placeholderOptions = new RequestOptions().placeholder(2131232017);

        itemView.setOnClickListener(view -> onItemClick(adapter, itemView, view));
    }

    private void onItemClick(FragmentItemAdapter adapter, View itemView, View view) {
        int position = getBindingAdapterPosition();
        // The position must be non-negative, which rules out a row with no adapter position, and
        // below the adapter's item count; a non-JMI0401 item at that position is ignored.
        if (position >= 0 && position < adapter.getItemCount()) {
            JMI0000 item = (JMI0000) adapter.getItem(position);
            if (item instanceof JMI0401) {
                ActivityNavigator.startJournalDetailHome(itemView.getContext(), ((JMI0401) item).toJCU0100());
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((JMI0401) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindItem(JMI0401 recommendItemA, int position, FragmentItemAdapter adapter) {
        TextView txt_view = getView(2131369088);
        ImageView cover_img = getView(2131369087);

        txt_view.setText(recommendItemA.getName());

        // The cover URL is built from code, year and month, and the shared placeholder shows while
        // it loads.
        Glide.with(cover_img)
                .load(ApiUrls.cjfdBigPathUrl(recommendItemA.getCode(), recommendItemA.getYear(), recommendItemA.getMonth()))
                .apply(placeholderOptions)
                .into(cover_img);
    }
}
