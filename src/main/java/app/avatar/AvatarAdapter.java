package app.avatar;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.osr.ChoiceItemHolder;

/**
 * Grid of the preset avatars, one cell per SAR0100. At most one cell is selected; the selected
 * index is -1 while none is.
 */
public class AvatarAdapter extends BaseRecyclerAdapter {

    private int selectedIndex = -1;
    private SelectListener listener;

    public interface SelectListener {
        void onSelected(int position);
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Every cell is rebound, so the old selection loses its flag and the new one shows it.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    public SelectListener getListener() {
        return listener;
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public CachedViewHolder createItemViewHolder(int itemType, View itemView) {
        return new ChoiceItemHolder(itemView, this);
    }
}
