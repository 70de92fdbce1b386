/*
 * Renders a fixed entry row; tapping its content layout opens the RSS search screen. It keeps no
 * per-item state: binding only casts the model to JMI0200 and sets nothing on the views.
 */
package app.holder2;

import android.view.View;
import android.widget.RelativeLayout;

import app.activity.ActivityNavigator;
import app.adapter.FragmentItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import com.drarorel.client.bean.JMI.JMI0200;

public class MoreEntryViewHolder extends CachedViewHolder {
    public MoreEntryViewHolder(View itemView, FragmentItemAdapter adapter) {
        super(itemView, adapter);
        RelativeLayout content_layout = getView(2131369084);
        // The listener sits on the content layout, not the whole row, so this class gives taps
        // outside that layout no handler.
        content_layout.setOnClickListener(view -> openMoreEntry(view));
    }

    private static void openMoreEntry(View itemView) {
        ActivityNavigator.startRssSearch(itemView.getContext());
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindMoreEntry((JMI0200) holder, position, (FragmentItemAdapter) adapter);
    }

    public void bindMoreEntry(JMI0200 placeholderInfo, int position, FragmentItemAdapter adapter) {

    }
}
