/*
 * View holder for RNR0300 rows of an RnrListAdapter; bind casts the generic item and adapter to
 * those types and forwards them to bindItem.
 */
package app.holder10;

import android.view.View;

import com.drarorel.client.bean.RNR.RNR0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.RnrListAdapter;

public class ChapterHolder extends CachedViewHolder {
    public ChapterHolder(View itemView, RnrListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // Throws ClassCastException if any other item or adapter type is routed here.
        bindItem((RNR0300) data, position, (RnrListAdapter) adapter);
    }

    public void bindItem(RNR0300 data, int position, RnrListAdapter adapter) {

    }
}
