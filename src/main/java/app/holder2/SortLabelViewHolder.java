/*
 * Shows a section heading chosen by a JMI0300 sort value, and opens the matching more-journals
 * channel on tap. The heading text and the click target are both chosen from the same three sort
 * values, "0", "1" and "2". The click handler re-reads the item from the adapter at the current
 * position.
 */
package app.holder2;

import android.view.View;
import android.widget.TextView;

import app.activity.ActivityNavigator;
import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.bean.JMI.JMI0000;
import com.drarorel.client.bean.JMI.JMI0300;

public class SortLabelViewHolder extends CachedViewHolder {

    public SortLabelViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(view -> onSortClick(adapter, itemView, view));
    }

    private void onSortClick(FragmentItemAdapter adapter, View itemView, View view) {
        int position = getBindingAdapterPosition();
        // A negative position means the row is not bound to an adapter item, so the tap is
        // dropped.
        if (position >= 0) {
            JMI0000 item = (JMI0000) adapter.getItem(position);
            if (item instanceof JMI0300) {
                // The sort value is passed through unchanged, so sort "1" opens channel "1"; any
                // value outside the three cases opens nothing.
                switch (((JMI0300) item).getSort()) {
                    case "0":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "0");
                        break;
                    case "1":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "1");
                        break;
                    case "2":
                        ActivityNavigator.startJournalChannelMore(itemView.getContext(), "2");
                        break;
                }
            }
        }
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindSortLabel((JMI0300) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindSortLabel(JMI0300 sortHolder, int position, FragmentItemAdapter adapter) {
        TextView txt_view = getView(2131369086);
        // A sort outside "0" to "2" sets no text, so the recycled view keeps whatever heading it
        // showed last.
        switch (sortHolder.getSort()) {
            case "0":
                txt_view.setText("重磅推荐");
                break;
            case "1":
                txt_view.setText("新刊速递");
                break;
            case "2":
                txt_view.setText("免费体验");
                break;
        }
    }
}
