/*
 * Displays one JMI0402 as a cover image, a name and a year-and-issue line, and opens the journal
 * detail screen on tap. Binding reads from the model passed in, while the click handler looks the
 * item up again through the adapter at the current position.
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
import com.drarorel.client.bean.JMI.JMI0402;

public class IssueItemViewHolder extends CachedViewHolder {
    private final RequestOptions placeholderOptions;

    public IssueItemViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        placeholderOptions = new RequestOptions().placeholder(2131232017);

        itemView.setOnClickListener(view -> onItemClick(adapter, itemView, view));
    }

    private void onItemClick(FragmentItemAdapter adapter, View itemView, View view) {
        int position = getBindingAdapterPosition();
        // getBindingAdapterPosition is negative when the row has no adapter position, for example
        // while it is being removed, so the tap is ignored; a non-JMI0402 item at that position is
        // ignored too.
        if (position >= 0) {
            JMI0000 item = (JMI0000) adapter.getItem(position);
            if (item instanceof JMI0402) {
                ActivityNavigator.startJournalDetail(itemView.getContext(), ((JMI0402) item).toJCU0100());
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindItem((JMI0402) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindItem(JMI0402 recommendItemB, int position, FragmentItemAdapter adapter) {
        TextView txt_view = getView(2131369091);
        ImageView cover_img = getView(2131369089);
        TextView descr_txt = getView(2131369090);

        txt_view.setText(recommendItemB.getName());
        // Puts the year, then 年, then the month, then 期, with no padding added here.
        descr_txt.setText(String.format("%s年%s期", recommendItemB.getYear(), recommendItemB.getMonth()));

        // The address comes from code, year and month, so rows sharing all three values load the
        // same image.
        Glide.with(cover_img)
                .load(ApiUrls.cjfdBigPathUrl(recommendItemB.getCode(), recommendItemB.getYear(), recommendItemB.getMonth()))
                .apply(placeholderOptions)
                .into(cover_img);
    }
}
