/*
 * Shows a wrap-content drop-down list of ACA0001 items, each row giving the item's publish date
 * and period number, and reports the tapped item to an IssueListener. The constructor builds the
 * PopupWindow, its RecyclerView and adapter at once, and starts a fade-in on the anchor it is
 * given. Dismissal plays a fade-out on that same anchor. showAnchored measures the content and
 * places the window beside the view passed to it. IssueAdapter keeps a weak reference back to the
 * IssuePopup, so a tap can report the item and then dismiss the window.
 */
package app.dialog15;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.TextFormats;
import app.util.ViewUtils2;
import decoration.SpaceItemDecoration;

import com.drarorel.client.R;
import com.drarorel.client.bean.aca.ACA0001;
import com.drarorel.client.core.course.utils.MaxHeightRecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class IssuePopup {
    /**
     * Loaded in initPopup and started on the anchor by the dismiss listener.
     */
    private Animation exitAnimation;
    private PopupWindow popup;

    public IssuePopup(Context context, List items, View anchor, IssueListener listener) {
        this.initPopup(context, items, anchor, listener);
    }

    private void playExitAnimation(View anchor) {
        anchor.startAnimation(this.exitAnimation);
    }

    // WRAP_CONTENT (-2) is measured without constraint, anything else exactly
    private static int toMeasureSpec(int size) {
        int mode = (size == -2) ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(size), mode);
    }

    /**
     * view is where the popup is placed. anchor only receives the fade-in and fade-out, and the
     * two may be different views.
     */
    public static void showAt(Context context, List items, View view, View anchor, IssueListener listener) {
        IssuePopup popup = new IssuePopup(context, items, anchor, listener);
        popup.showAnchored(view);
    }

    public void dismiss() {
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    public void initPopup(Context context, List items, View anchor, IssueListener listener) {
        View rootView = View.inflate(context, R.layout.popup_aca_periods, null);
        // The list view in this layout must be a MaxHeightRecyclerView, or this cast throws
        // ClassCastException.
        RecyclerView recyclerView = (MaxHeightRecyclerView) rootView.findViewById(R.id.popup_titles_list);

        this.popup = new PopupWindow();
        popup.setContentView(rootView);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        // Focusable plus outside-touchable, with the background set below, lets a touch outside
        // close the window, which also fires the fade-out listener.
        popup.setFocusable(true);
        // -2 is WRAP_CONTENT. toMeasureSpec turns it into an unconstrained measure in
        // showAnchored.
        popup.setWidth(-2);
        popup.setHeight(-2);
        popup.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.popup_white_background));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        IssueAdapter adapter = new IssueAdapter(this, items);
        recyclerView.setAdapter(adapter);
        adapter.setListener(listener);
        recyclerView.addItemDecoration(new SpaceItemDecoration(context, R.drawable.rv_divider_short, false));

        Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        // The fade-out is tied to the window's dismissal rather than to dismiss(), so it also
        // plays when the window closes from an outside touch.
        popup.setOnDismissListener(() -> playExitAnimation(anchor));
        // The fade-in starts at construction, before showAnchored is called.
        anchor.startAnimation(fadeInAnimation);
    }

    public void showAnchored(View anchor) {
        if (this.popup != null) {
            // The content has not been laid out before showing, so it is measured here to get its
            // width. Both dimensions are -2, so both are measured without constraint.
            popup.getContentView().measure(toMeasureSpec(popup.getWidth()), toMeasureSpec(popup.getHeight()));
            // Shifts the window left by its own width. For example, a 300 px wide list gives x =
            // -300 with START gravity, so the list ends where the view begins.
            int x = -popup.getContentView().getMeasuredWidth();
            PopupWindowCompat.showAsDropDown(popup, anchor, x, 0, GravityCompat.START);
        }
    }

    public interface IssueListener {
        void onIssueSelected(ACA0001 item);
    }

    static class IssueAdapter extends RecyclerView.Adapter<IssueHolder> {
        private final List items;
        /**
         * Weak, so the adapter does not hold the popup alive. It is read only on click, to dismiss
         * the popup.
         */
        private final WeakReference popupRef;
        private IssueListener listener;

        public IssueAdapter(IssuePopup popup, List items) {
            this.popupRef = new WeakReference(popup);
            this.items = items;
        }

        void setListener(IssueListener listener) {
            this.listener = listener;
        }

        /**
         * Clicks do nothing until a listener is set. Once one is set, the item at the holder's
         * current adapter position is reported, and then the popup is dismissed.
         */
        private void onItemClicked(IssueHolder holder, View view) {
            if (this.listener != null) {
                this.listener.onIssueSelected((ACA0001) this.items.get(holder.getBindingAdapterPosition()));
                ((IssuePopup) this.popupRef.get()).dismiss();
            }
        }

        @Override
        public int getItemCount() {
            // A null list shows as empty instead of throwing.
            return this.items == null ? 0 : this.items.size();
        }

        public void bindItem(IssueHolder holder, int position) {
            ACA0001 item = (ACA0001) this.items.get(position);
            // Each row shows the publish date, two spaces, then the period number inside the fixed
            // period wording.
            holder.titleView.setText(TextFormats.formatLocale("%s  第%s期", item.getPublishDate(), item.getYearPeriod()));
        }

        @NonNull
        @Override
        public IssueHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_picker_text, parent, false);
            IssueHolder holder = new IssueHolder(view);
            // The click listener is bound once per holder, and the position is looked up at click
            // time, so recycled holders report the item they currently show.
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull IssueHolder holder, int position) {
            this.bindItem(holder, position);
        }
    }

    static class IssueHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        IssueHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.picker_text);
        }
    }
}
