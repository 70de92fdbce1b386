/*
 * Shows a message count in a row and, when the row is tapped, opens the message recommendation
 * screen through ActivityNavigator.
 */
package app.message.holder;

import app.selection.adapter.SelectableAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.MSG.MSG0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class MessageCountViewHolder extends CachedViewHolder {

    public MessageCountViewHolder(View itemView, SelectableAdapter sa) {
        super(itemView, sa);
        itemView.setOnClickListener(v -> openMessages(v));
    }

    /**
     * Static because it needs only the clicked view's context, not the bound item.
     */
    private static void openMessages(View v) {
        ActivityNavigator.AccountNavigator.startMsgRecommend(v.getContext());
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        MSG0100 item = (MSG0100) holder;
        SelectableAdapter sa = (SelectableAdapter) adapter;
        bindCount(item, position, sa);
    }

    public void bindCount(MSG0100 item, int position, SelectableAdapter sa) {
        AppCompatTextView countText = getView(R.id.item_msg0100_count_text);
        countText.setText(String.valueOf(item.getCount()));
        // A count of zero or below hides the text with INVISIBLE, which keeps its layout space;
        // the number is still set underneath.
        countText.setVisibility(item.getCount() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

}
