/*
 * Shows a row with no bound data whose only behaviour is its tap: while the adapter is not in its
 * selected state, a tap opens the download dialog with the adapter's fragment manager and
 * subtitle, and in the selected state the tap does nothing.
 */
package app.aca.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.drarorel.client.bean.aca.ACA1600;

import app.common.CachedViewHolder;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.dialog15.DownloadDialog;

public final class EmptyGroupHolder extends CachedViewHolder {

    public EmptyGroupHolder(View itemView, ItemTypeAdapter adapter) {
        super(itemView, adapter);
        itemView.setOnClickListener(clicked -> {
            // NO_POSITION means no adapter position, so taps during removal are ignored.
            if (this.getBindingAdapterPosition() > RecyclerView.NO_POSITION && !adapter.isSelected()) {
                DownloadDialog.showDownload(adapter.getFragmentManager(), adapter.getSubtitle());
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The cast assumes the adapter only pairs this holder with ACA1600 rows.
        bindEmpty((ACA1600) holder, position, (ItemTypeAdapter) adapter);
    }

    public void bindEmpty(ACA1600 bean, int position, ItemTypeAdapter adapter) {
        // nothing to bind for this row
    }
}
