/*
 * Shows the title of a JCD0200 item in a SpacedGridAdapter list, with no click handling.
 */
package app.holder3;

import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.JCD.JCD0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.magazine.adapter.SpacedGridAdapter;
import app.model.BorderHolder;

public class TitleHolder extends CachedViewHolder {

    public TitleHolder(View itemView, SpacedGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // The item must be a JCD0200 and the adapter a SpacedGridAdapter, or the casts throw
        // ClassCastException.
        bindItem((JCD0200) item, position, (SpacedGridAdapter) adapter);
    }

    public void bindItem(JCD0200 item, int position, SpacedGridAdapter adapter) {
        TextView textView = getView(R.id.jcd_0200_title);
        textView.setText(item.getTitle());
    }
}
