/*
 * Row for an ISH0200 search keyword in a ReaderListAdapter that shows the keyword text. Tapping
 * the delete view sends the item to adapter.notifyAction, and tapping the row sends it to
 * adapter.notifyItemSelected. Both resolve the item by the holder's position at tap time.
 */
package app.holder10;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.ISH.ISH0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.ReaderListAdapter;

public class KeywordHolder extends CachedViewHolder {
    private final TextView keywordView;

    public KeywordHolder(View itemView, ReaderListAdapter adapter) {
        super(itemView, adapter);
        // Looked up once at construction and reused on every bind.
        this.keywordView = this.getView(R.id.pid_20_8);
        View deleteView = this.getView(R.id.pid_22_2);
        deleteView.setOnClickListener(v -> onDeleteClick(adapter, v));
        itemView.setOnClickListener(v -> onKeywordClick(adapter, v));
    }

    private void onDeleteClick(ReaderListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        // position > -1 skips taps while the holder has no adapter position.
        if (position > -1) {
            adapter.notifyAction((ISH0200) adapter.getItem(position));
        }
    }

    private void onKeywordClick(ReaderListAdapter adapter, View v) {
        int position = this.getAdapterPosition();
        if (position > -1) {
            adapter.notifyItemSelected((ISH0200) adapter.getItem(position));
        }
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindKeyword((ISH0200) data, position, (ReaderListAdapter) adapter);
    }

    public void bindKeyword(ISH0200 data, int position, ReaderListAdapter adapter) {
        keywordView.setText(data.getKeyword());
    }
}
