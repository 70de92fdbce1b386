/*
 * Shows a JDH0200 name in a BookGridAdapter list. A tap opens journal detail only for items whose
 * isClick is true, so some rows display text but ignore taps.
 */
package app.holder3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JDH.JDH0200;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.ui.grid.BookGridAdapter;

public class JournalTitleHolder extends CachedViewHolder {

    public JournalTitleHolder(View itemView, BookGridAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(v -> onItemClick(adapter, v));
    }

    private void onItemClick(BookGridAdapter adapter, View v) {
        // The position is checked against NO_POSITION (-1) before use, so taps during layout
        // changes are ignored.
        int position = getAdapterPosition();
        if (position >= 0) {
            JDH0200 item = (JDH0200) adapter.getItem(position);
            // Items that report isClick false still receive the tap event but produce no
            // navigation.
            if (item.isClick()) {
                ActivityNavigator.startJournalDetail(v.getContext(), item.getJcu0100());
            }
        }
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindItem((JDH0200) item, position, (BookGridAdapter) adapter);
    }

    public void bindItem(JDH0200 item, int position, BookGridAdapter adapter) {
        AppCompatTextView requestName = getView(R.id.jdh_0200_name);
        requestName.setText(item.getName());
    }
}
