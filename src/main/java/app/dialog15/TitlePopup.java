/*
 * Shows a wrap-content drop-down list of ACA0300 titles under an anchor. It reports the chosen
 * item's own position value, and every dismissal, to one PopupListener. The constructor builds the
 * PopupWindow and RecyclerView. The inner PopupAdapter writes items, listener and a weak reference
 * to this same TitlePopup into the outer instance's fields, so the adapter and holders read shared
 * state from TitlePopup. showAnchored measures the content to work out the horizontal offset
 * before showing.
 */
package app.dialog15;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0300;

import java.lang.ref.WeakReference;
import java.util.List;

public class TitlePopup {
    /**
     * Assigned by the PopupAdapter constructor rather than by TitlePopup itself. Read by both the
     * adapter and the holders.
     */
    private List items;
    private PopupWindow popup;
    /**
     * Set through PopupAdapter.setListener. notifyDismissed calls it without a null check, so it
     * must be non-null whenever the window closes.
     */
    private PopupListener listener;
    /**
     * Refers to this TitlePopup, because initPopup passes this to the adapter. Read only to
     * dismiss after a tap.
     */
    private WeakReference popupRef;

    public TitlePopup(Context context, List items, PopupListener listener) {
        this.initPopup(context, items, listener);
    }

    private void notifyDismissed() {
        this.listener.onDismiss();
    }

    // WRAP_CONTENT (-2) is measured without constraint, anything else exactly
    private static int toMeasureSpec(int size) {
        int mode = (size == -2) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }

    public static void showAt(Context context, List items, View anchor, PopupListener listener) {
        TitlePopup popup = new TitlePopup(context, items, listener);
        popup.showAnchored(anchor);
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public void initPopup(Context context, List items, PopupListener listener) {
        View contentView = View.inflate(context, R.layout.popup_aca_titles, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.popup_titles_list);

        this.popup = new PopupWindow();
        popup.setContentView(contentView);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.popup_background));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        PopupAdapter adapter = new PopupAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);

        // Registered after the listener is stored, so every dismissal, whether from an item tap or
        // an outside touch, reaches onDismiss.
        popup.setOnDismissListener(this::notifyDismissed);
    }

    public void showAnchored(View anchor) {
        if (this.popup != null) {
            popup.getContentView().measure(toMeasureSpec(popup.getWidth()), toMeasureSpec(popup.getHeight()));
            int x = -popup.getContentView().getMeasuredWidth();
            // The offset is the negative measured width plus 250 px, with CENTER gravity. For
            // example, a 400 px wide list gives x = -150.
            PopupWindowCompat.showAsDropDown(popup, anchor, x + 250, 0, Gravity.CENTER);
        }
    }

    class PopupAdapter extends RecyclerView.Adapter {
        public PopupAdapter(TitlePopup popup, List items) {
            TitlePopup.this.popupRef = new WeakReference(popup);
            TitlePopup.this.items = items;
        }

        void setListener(PopupListener listener) {
            TitlePopup.this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty instead of throwing.
            return TitlePopup.this.items == null ? 0 : TitlePopup.this.items.size();
        }

        public void bindItem(PopupHolder holder, int position) {
            ACA0300 item = (ACA0300) TitlePopup.this.items.get(position);
            holder.titleView.setText(item.getTitle());
        }

        @NonNull
        @Override
        public PopupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_aca_titles, parent, false);
            return new PopupHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem((PopupHolder) holder, position);
        }
    }

    class PopupHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        PopupHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.popup_title_name);
            // The click listener is attached once in the holder constructor, and the position is
            // resolved at click time.
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (TitlePopup.this.listener != null) {
                ACA0300 item = (ACA0300) TitlePopup.this.items.get(this.getBindingAdapterPosition());
                // Passes the item's own getPosition value, not its adapter row index, and then
                // dismisses through popupRef.
                TitlePopup.this.listener.onItemSelected(item.getPosition());
                ((TitlePopup) TitlePopup.this.popupRef.get()).dismiss();
            }
        }
    }

    public interface PopupListener {
        void onItemSelected(int position);

        void onDismiss();
    }
}
