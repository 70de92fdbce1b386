/*
 * Handles one row in a single-choice avatar list. A click sets the adapter's selected index to
 * this row's position, or to -1 if the row was already selected, and passes the new value to the
 * listener if there is one. On bind, the flag view is shown only when the row position equals that
 * index.
 */
package app.osr;

import com.drarorel.client.R;
import app.common.CachedViewHolder;
import app.model.BorderHolder;
import app.host.BaseRecyclerAdapter;
import app.icon.DrawableIcons;
import app.avatar.AvatarAdapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.bean.sar.SAR0100;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This is a single-choice row. The selected position is held by the AvatarAdapter, where -1 means
 * nothing is selected.
 */
public final class ChoiceItemHolder extends CachedViewHolder {
    public ChoiceItemHolder(View itemView, AvatarAdapter adapter) {
        super(itemView, adapter);
        // Tapping the selected item clears the selection, any other item becomes selected
        itemView.setOnClickListener((v) -> {
            // A holder that is not yet laid out or already removed reports a negative position,
            // and the check below ignores clicks in that state.
            int position = getBindingAdapterPosition();
            if (position >= 0) {
                if (position == adapter.getSelectedIndex()) {
                    adapter.setSelectedIndex(-1);
                    // The listener is optional, and the selected index changes whether or not
                    // there is one.
                    if (adapter.getListener() != null) {
                        adapter.getListener().onSelected(-1);
                    }
                }
                else {
                    adapter.setSelectedIndex(position);
                    if (adapter.getListener() != null) {
                        adapter.getListener().onSelected(position);
                    }
                }
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        // The adapter must supply an SAR0100 item and an AvatarAdapter, because any other type
        // fails this cast.
        bindData((SAR0100) holder, position, (AvatarAdapter) adapter);
    }

    public void bindData(SAR0100 bean, int position, AvatarAdapter adapter) {
        CircleImageView avatarView = getView(R.id.route_settings_item_avatar_view);
        AppCompatImageView flagView = getView(R.id.route_settings_item_flag_view);
        // For example, with index 2 only row 2 shows the flag and all other rows hide it. With -1,
        // no row shows it.
        if (position == adapter.getSelectedIndex()) {
            flagView.setVisibility(View.VISIBLE);
        }
        else {
            flagView.setVisibility(View.GONE);
        }
        // The icon is chosen by row position, so row 0 always gets the first icon.
        avatarView.setImageResource(DrawableIcons.Companion.getIconResource(position));
    }

}
