/*
 * Wraps a PopupWindow that drops a vertical RecyclerView of HHT0001 titles below an anchor and
 * reports the picked title or the window closing to one listener. The constructor inflates the
 * layout, configures the window and wires a TitleAdapter that holds only a weak reference back to
 * the popup. setListener must be called for taps to do anything, because the adapter ignores
 * clicks while its listener is null. setTitles only swaps the list reference without notifying the
 * adapter, so titles are expected to be in place before showAt lays the list out. A tap reports
 * the title and then closes the window, which in turn fires onDismiss.
 */
package app.dialog8;

import app.util.ViewUtils2;

import android.content.Context;
import android.graphics.drawable.Drawable;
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

public class TitlePopup {
    private final PopupWindow m_mWindow;
    private final TitleAdapter m_mTitleAdapter;
    private OnTitleSelectedListener m_mListener;

    public TitlePopup(Context context) {
        View popupView = View.inflate(context, R.layout.pop_titles, null);
        RecyclerView list = popupView.findViewById(R.id.recycler);
        m_mWindow = new PopupWindow();

        m_mWindow.setContentView(popupView);
        // Outside touch plus focusable let a tap outside or the back key close the window, and
        // that close also reaches notifyDismiss.
        m_mWindow.setOutsideTouchable(true);
        m_mWindow.setTouchable(true);
        m_mWindow.setFocusable(true);
        // Wrap-content sizing lets the window size itself to the inflated list.
        m_mWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        m_mWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        m_mWindow.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.bg_dialog_content));

        list.setLayoutManager(new LinearLayoutManager(context));
        m_mTitleAdapter = new TitleAdapter(this);
        list.setAdapter(m_mTitleAdapter);

        // Every close, whether from dismiss(), an outside tap or a selection, passes through here,
        // so onDismiss follows onTitleSelected after a pick.
        m_mWindow.setOnDismissListener(this::notifyDismiss);
    }

    private void notifyDismiss() {
        if (m_mListener != null) {
            m_mListener.onDismiss();
        }
    }

    /**
     * The popup keeps the listener for onDismiss and the adapter keeps it for selections, so both
     * copies must be set here.
     */
    public void setListener(OnTitleSelectedListener listener) {
        this.m_mListener = listener;
        if (m_mTitleAdapter != null) {
            m_mTitleAdapter.setListener(listener);
        }
    }

    public void setTitles(List<HHT0001> titles) {
        if (m_mTitleAdapter != null) {
            m_mTitleAdapter.setTitles(titles);
        }
    }

    public void showAt(View anchor, int xoff, int yoff) {
        if (m_mWindow != null) {
            m_mWindow.showAsDropDown(anchor, xoff, yoff);
        }
    }

    public void dismiss() {
        // The isShowing check makes repeated calls harmless, so the dismiss listener fires once
        // per showing.
        if (m_mWindow != null && m_mWindow.isShowing()) {
            m_mWindow.dismiss();
        }
    }

    public interface OnTitleSelectedListener {
        void onTitleSelected(HHT0001 title);

        void onDismiss();
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        TitleHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.title);
        }
    }

    /**
     * Raw adapter type; onCreateViewHolder only creates TitleHolder, which makes the cast in
     * onBindViewHolder hold.
     */
    static class TitleAdapter extends RecyclerView.Adapter {
        private List<HHT0001> titles;
        private OnTitleSelectedListener listener;
        /**
         * Weak so the adapter does not by itself keep the popup reachable.
         */
        private final WeakReference<TitlePopup> popupRef;

        public TitleAdapter(TitlePopup popup) {
            this.popupRef = new WeakReference<>(popup);
        }

        /**
         * Reads the holder's position at click time rather than the position it was bound with, so
         * the reported title matches the row that was actually tapped.
         */
        private void onItemClicked(TitleHolder holder, View v) {
            if (null != listener) {
                listener.onTitleSelected(titles.get(holder.getAdapterPosition()));
                popupRef.get().dismiss();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            this.bindTitle((TitleHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so showing before setTitles gives an empty popup.
            return null == titles ? 0 : titles.size();
        }

        public void setTitles(List<HHT0001> titles) {
            this.titles = titles;
        }

        public void bindTitle(TitleHolder holder, int position) {
            HHT0001 item = titles.get(position);
            holder.titleView.setText(item.getTitle());
        }

        @Override
        public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TitleHolder holder = new TitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text12, parent, false));
            // The click listener is attached once per created holder, not on each bind.
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
            return holder;
        }

        void setListener(OnTitleSelectedListener listener) {
            this.listener = listener;
        }
    }
}
