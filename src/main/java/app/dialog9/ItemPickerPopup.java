/*
 * Shows a drop-down list of HHT0001 entries in a PopupWindow anchored to a view, marks the one the
 * user taps and reports it. The outer class builds the window and its RecyclerView, then passes
 * data and the listener to the nested adapter. A tap clears every entry's selected flag, sets the
 * tapped one, redraws the list, calls the listener, then dismisses the popup through a weak
 * reference. Every close reaches the listener's onDismiss through the window's dismiss listener.
 */
package app.dialog9;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;
import com.drarorel.client.bean.HHT.HHT0001;

import java.lang.ref.WeakReference;
import java.util.List;

import app.util.ViewUtils2;
import androidx.core.content.ContextCompat;

public class ItemPickerPopup {

    private final PopupWindow popupWindow;
    private final ItemAdapter adapter;
    private PickerListener listener;

    public ItemPickerPopup(Context context) {
        View contentView = View.inflate(context, R.layout.item_hht0001_menu, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.hht0001_list_recycler);

        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Being focusable while accepting outside touches lets a touch outside the window close
        // it.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.f9_r_i_2555));

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ItemAdapter(this);
        recyclerView.setAdapter(adapter);

        ItemPickerPopup popup = this;
        // Dismissal by dismiss(), an item tap or an outside touch all end here.
        popupWindow.setOnDismissListener(() -> popup.notifyDismissed());
    }

    private void notifyDismissed() {
        if (listener != null) {
            listener.onDismiss();
        }

    }

    /**
     * The isShowing guard makes repeated calls harmless.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    /**
     * Dismiss notices use the popup's copy of the listener, and selections use the adapter's copy,
     * so both must be updated together.
     */
    public void setListener(PickerListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setListener(listener);
        }

    }

    /**
     * The list is kept by reference, not copied, so later edits appear on the next redraw; a null
     * list shows zero rows.
     */
    public void setData(List data) {
        if (adapter != null) {
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }

    }

    public void showAnchored(View anchor, int offsetX, int offsetY) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, offsetX, offsetY);
        }

    }

    static class ItemAdapter extends RecyclerView.Adapter {

        /**
         * Weak, so the adapter does not keep the popup alive by itself.
         */
        private final WeakReference popupRef;
        private PickerListener listener;
        private List items;

        public ItemAdapter(ItemPickerPopup popup) {
            this.popupRef = new WeakReference<>(popup);
        }

        /**
         * With no listener set, a tap changes neither the selection nor the popup's visibility.
         */
        private void onItemClick(ItemViewHolder2 holder, View view) {
            if (listener != null) {
                HHT0001 item = (HHT0001) items.get(holder.getAdapterPosition());

                // Clearing all flags first keeps at most one item selected: tapping the third of
                // four entries leaves only index 2 true.
                for (HHT0001 i : (List<HHT0001>) items) {
                    i.setSelected(false);
                }

                item.setSelected(true);
                // Redraws so bindItem recolors both the old and new selection.
                notifyDataSetChanged();
                listener.onItemSelected(item);
                ((ItemPickerPopup) popupRef.get()).dismiss();
            }

        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void bindItem(ItemViewHolder2 holder, int position) {
            HHT0001 item = (HHT0001) items.get(position);
            holder.titleView.setText(item.getTitle());
            // Both branches set a color because holders are reused and would otherwise keep a
            // stale one.
            if (item.isSelected()) {
                holder.titleView.setTextColor(ContextCompat.getColor(holder.titleView.getContext(), R.color.color_4072E5));
            } else {
                holder.titleView.setTextColor(ContextCompat.getColor(holder.titleView.getContext(), R.color.color_5D6167));
            }

        }

        @Override
        public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemViewHolder2 holder = new ItemViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hht0001_menu_item, parent, false));
            ItemAdapter adapter = this;
            // The position is read from the holder at click time, so a reused holder reports its
            // current item.
            holder.itemView.setOnClickListener(view -> adapter.onItemClick(holder, view));
            return holder;
        }

        void setListener(PickerListener listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindItem((ItemViewHolder2) holder, position);
        }

        public void setItems(List items) {
            this.items = items;
        }
    }

    static class ItemViewHolder2 extends RecyclerView.ViewHolder {

        TextView titleView;

        ItemViewHolder2(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.hht0001_menu_item_title);
        }
    }

    public interface PickerListener {
        void onItemSelected(HHT0001 dynamic);

        void onDismiss();
    }
}
