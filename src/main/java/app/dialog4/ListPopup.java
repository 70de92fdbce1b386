/*
 * Builds a drop-down PopupWindow that lists strings in a RecyclerView and reports the tapped
 * string to a Listener. The constructor inflates the content, attaches an inner Adapter that reads
 * the outer items list, and sizes the window. show anchors it below a view. A row click dismisses
 * the popup first and then passes that row's string to the listener, so the listener runs with the
 * popup already closed.
 */
package app.dialog4;

import app.util.DensityUtils;
import app.util.ScreenUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ListPopup implements View.OnClickListener {
    private final PopupWindow popup;

    private final RecyclerView recyclerView;

    /**
     * This is the caller's list itself, not a copy; the adapter reads it for every count and bind.
     */
    private final List<String> items;

    private final Listener listener;

    /**
     * Offsets are in pixels from the anchor's bottom-left corner, as in
     * PopupWindow.showAsDropDown.
     */
    public final void show(View view, int xOffset, int yOffset) {
        if (popup != null) {
            popup.showAsDropDown(view, xOffset, yOffset);
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        dismiss();
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Does nothing when the popup is already hidden, so both row clicks and outside callers can
     * call it.
     */
    public final void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public ListPopup(Context context, List<String> list, Listener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listener, "listener");
        items = list;
        this.listener = listener;
        View view = View.inflate(context, R.layout.overl5, null);
        View view1 = view.findViewById(R.id.sp_recy);
        Intrinsics.checkNotNullExpressionValue(view1, "findViewById(...)");
        recyclerView = (RecyclerView) view1;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new Adapter());
        popup = new PopupWindow();
        popup.setContentView(view);
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // close it.
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        // Width is the screen width minus 85dp and 28dp. For example, a 1080px screen at density 3
        // gives 1080 - 255 - 84 = 741px; height wraps the content.
        popup.setWidth(ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 85.0F) - DensityUtils.dp2px(context, 28.0F));
        popup.setElevation(DensityUtils.dp2px(context, 5.0F));
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final List<String> getItems() {
        return items;
    }

    public final Listener getListener() {
        return listener;
    }

    public final class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {

        public final class ViewHolder extends RecyclerView.ViewHolder {
            private final TextView textView;

            public final TextView getTextView() {
                return textView;
            }

            public ViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "view");
                View found = itemView.findViewById(R.id.ov_text);
                Intrinsics.checkNotNullExpressionValue(found, "findViewById(...)");
                this.textView = (TextView) found;
            }
        }

        @Override
        public ListPopup.Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Rows are inflated with the parent so they get layout params, but are not attached,
            // which RecyclerView requires.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_s21, parent, false);
            Intrinsics.checkNotNull(itemView);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // The click lambda captures position at bind time and looks the item up again when
            // tapped.
            holder.getTextView().setText(ListPopup.this.getItems().get(position));
            holder.getTextView().setOnClickListener(v -> {
                dismiss();
                ListPopup.this.getListener().onItemSelected(ListPopup.this.getItems().get(position));
            });
        }

        @Override
        public int getItemCount() {
            return ListPopup.this.getItems().size();
        }
    }

    public interface Listener {
        void onItemSelected(String item);
    }
}
