/*
 * Renders a JCD1600 bean into a grid cell's title, optional translated title and author views, and
 * on tap converts the bean at the holder's current adapter position into an NDI0100 built from its
 * journal code and name. The generic bind entry point casts to the concrete bean and adapter
 * types, so this holder only works inside a SpacedGridAdapter that supplies JCD1600 items.
 */
package app.holder3;

import com.drarorel.client.R;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.bean.JCD.JCD1600;
import com.drarorel.client.bean.NDI.NDI0100;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

/**
 * View holder for one journal grid cell. Tapping the cell passes the journal's code and name to
 * ActivityNavigator.startIntNode.
 */
public class JournalItemHolder extends CachedViewHolder {
    @Override
    public void bind(BorderHolder borderHolder, int position, BaseRecyclerAdapter adapter) {
        // Both casts throw ClassCastException if the adapter hands this holder any other bean or
        // adapter type.
        bindItem((JCD1600) borderHolder, position, (SpacedGridAdapter) adapter);
    }

    public JournalItemHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
        // The listener is attached once per holder and looks up its item at click time, so it
        // stays correct after the holder is rebound to a different row.
        itemView.setOnClickListener(v -> openJournal(adapter, v));
    }

    private void openJournal(SpacedGridAdapter adapter, View v) {
        int position = getAdapterPosition();
        // getAdapterPosition is negative (NO_POSITION) while the row is being removed or a layout
        // is pending, so taps in that window are ignored.
        if (position < 0) {
            return;
        }
        JCD1600 jcd = (JCD1600) adapter.getItem(position);
        NDI0100 item = new NDI0100(jcd.getJournalCode(), jcd.getJournalName());
        ActivityNavigator.startIntNode(v.getContext(), item);
    }

    public void bindItem(JCD1600 item, int position, SpacedGridAdapter adapter) {
        TextView tvTitle = getView(R.id.journal_title);
        TextView tvTitleEn = getView(R.id.journal_title_en);
        TextView tvAuthor = getView(R.id.journal_author);

        tvTitle.setText(item.getTitle());
        tvAuthor.setText(item.getAuthorName());
        // Both branches set visibility because holders are reused; a null or empty translation
        // hides the row entirely instead of leaving a blank line.
        if (!TextUtils.isEmpty(item.getTitleTrans())) {
            tvTitleEn.setVisibility(View.VISIBLE);
            tvTitleEn.setText(item.getTitleTrans());
        } else {
            tvTitleEn.setVisibility(View.GONE);
        }
    }


}
