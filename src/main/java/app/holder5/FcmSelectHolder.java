/*
 * Draws one category tab in a single-selection grid and toggles the selection on tap. The adapter
 * owns the selected position: taps write it, and bindSelect reads it to color the label blue for
 * the selected row and the base text color for every other row.
 */
package app.holder5;

import app.ui.resource.SelectableGridAdapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.fcm.FCM0200;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import androidx.core.content.ContextCompat;

public final class FcmSelectHolder extends CachedViewHolder {
    public FcmSelectHolder(@NonNull View itemView, @NonNull SelectableGridAdapter adapter) {
        super(itemView, adapter);
        this.itemView.setOnClickListener(view -> {
            int position = getBindingAdapterPosition();
            if (0 <= position) {
                int selectedPosition = adapter.getSelectedPosition();
                // If row 3 is selected and row 5 is tapped, the adapter stores 5 and refreshes
                // every row, so row 3 reverts to base_text and row 5 turns blue; tapping the
                // selected row again calls clearSelection instead.
                if (selectedPosition != position) {
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.clearSelection();
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindSelect((FCM0200) model, position, (SelectableGridAdapter) adapter);
    }

    public void bindSelect(FCM0200 item, int position, SelectableGridAdapter adapter) {
        AppCompatTextView tab = getView(R.id.category_select_tv);
        tab.setText(item.getName());
        if (adapter.getSelectedPosition() == position) {
            tab.setTextColor(ContextCompat.getColor(tab.getContext(), R.color.colorBlue));
        } else {
            tab.setTextColor(ContextCompat.getColor(tab.getContext(), R.color.base_text));
        }
    }
}
