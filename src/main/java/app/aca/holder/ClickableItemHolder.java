/*
 * Holds a list row whose whole item view is clickable and opens the academic past page. The click
 * target and its arguments are set up once in the constructor. bind only casts the item to ACA0500
 * and passes it on.
 */
package app.aca.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.bean.aca.ACA0500;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.literature.ui.ItemTypeAdapter;
import app.model.BorderHolder;

/**
 * 可响应点击事件
 */
public final class ClickableItemHolder extends CachedViewHolder {

    public ClickableItemHolder(@NonNull View itemView, @NonNull ItemTypeAdapter adapter) {
        super(itemView, adapter);
        final RecyclerView.ViewHolder holder = this;
        itemView.setOnClickListener(view -> {
            // NO_POSITION means the holder is not bound to an item, e.g. while being removed.
            // Clicks in that state are ignored.
            if (holder.getAdapterPosition() > RecyclerView.NO_POSITION) {
                // Both subtitle and title come from the adapter at click time, so every row of
                // this type opens the same page for a given adapter.
                ActivityNavigator.startAcademicPast(itemView.getContext(), adapter.getSubtitle(), adapter.getTitle());
            }
        });
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindContent((ACA0500) item, position, (ItemTypeAdapter) adapter);
    }

    public void bindContent(@NonNull ACA0500 aca, int position, @NonNull ItemTypeAdapter adapter) {

    }
}
