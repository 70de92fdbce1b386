/*
 * Shows a list of strings in a wrap-content popup below an anchor view. It highlights one selected
 * entry and reports a tapped entry to a listener before closing itself. The outer class owns the
 * PopupWindow, the listener and the ems width. The inner adapter holds the items and the
 * selection, and reads the owner back for ems on each bind and for the listener and dismiss on
 * each click. Callers set the listener, items and selection before showBelow; setItems alone does
 * not refresh a list that is already shown, but setSelectedItem does.
 */
package app.dialog13;

import app.util.ColorHelper;
import app.util.ViewUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorel.client.R;

import java.lang.ref.WeakReference;
import java.util.List;

public final class SelectItemPopup {
    private PopupWindow popupWindow;
    private OptionAdapter adapter;
    private OnItemSelectListener listener;
    /**
     * Width of each row in ems. Any value above zero also strips each row's text up to the first
     * middle dot; the default -1 shows the text as given.
     */
    private int ems = -1;

    public interface OnItemSelectListener {
        void onItemSelected(String item);
    }

    // --------
    // Constructor（构造）
    // --------

    public SelectItemPopup(Context context) {
        // The Intrinsics checks throw a NullPointerException naming the value when it is null.
        Intrinsics.checkNotNullParameter(context, "context");
        View view = View.inflate(context, R.layout.c_popup_optional, null);
        RecyclerView itemList = view.findViewById(R.id.item_list);

        popupWindow = new PopupWindow();
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setContentView(view);
        Intrinsics.checkNotNull(popupWindow);
        // With a background set, outside touches dismiss the popup, and focus lets it receive key
        // events such as back.
        popupWindow.setOutsideTouchable(true);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setTouchable(true);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setFocusable(true);
        Intrinsics.checkNotNull(popupWindow);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the list.
        popupWindow.setWidth(-2);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setHeight(-2);
        Intrinsics.checkNotNull(popupWindow);
        popupWindow.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.c_bg_white_view_corner_8dp));

        itemList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this popup so it can read ems when binding and dismiss the popup after
        // a click.
        adapter = new OptionAdapter(this);
        itemList.setAdapter(adapter);
    }

    // --------
    // Public Methods（公开方法）
    // --------

    public final void dismiss() {
        // Does nothing when the popup is absent or already hidden, so repeated calls are harmless.
        if (popupWindow != null) {
            Intrinsics.checkNotNull(popupWindow);
            if (popupWindow.isShowing()) {
                Intrinsics.checkNotNull(popupWindow);
                popupWindow.dismiss();
            }
        }
    }

    public final void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the list and does not notify the adapter, so rows change on the next layout or
     * after setSelectedItem. Each element is cast to String when bound or clicked, so other
     * element types throw ClassCastException.
     */
    public final void setItems(List list) {
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            adapter.setItems(list);
        }
    }

    /**
     * Takes effect the next time each row is bound.
     */
    public final void setEms(int value) {
        ems = value;
    }

    public final void setSelectedItem(String item) {
        if (adapter != null) {
            Intrinsics.checkNotNull(adapter);
            adapter.setSelectedItem(item);
        }
    }

    /**
     * Offsets are in pixels from the anchor's bottom-left corner, as PopupWindow.showAsDropDown
     * uses them.
     */
    public final void showBelow(View view, int xOffset, int yOffset) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (popupWindow != null) {
            Intrinsics.checkNotNull(popupWindow);
            popupWindow.showAsDropDown(view, xOffset, yOffset);
        }
    }

    // --------
    // Nested Types（内部类型）
    // --------

    public final class OptionAdapter extends RecyclerView.Adapter {
        private List items;
        private String selectedItem;
        /**
         * Weak link back to the popup. Click handling tolerates it being cleared, but bindItem
         * requires it to still resolve.
         */
        private WeakReference ownerRef;

        public final class OptionViewHolder extends RecyclerView.ViewHolder {
            private final ConstraintLayout container;
            private final AppCompatTextView textView;

            public OptionViewHolder(View itemView) {
                super(itemView);
                Intrinsics.checkNotNullParameter(itemView, "itemView");
                View findViewById = itemView.findViewById(R.id.item_container);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                container = (ConstraintLayout) findViewById;
                View findViewById2 = itemView.findViewById(R.id.item_text);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                textView = (AppCompatTextView) findViewById2;
            }

            public final AppCompatTextView getTextView() {
                return textView;
            }

            public final ConstraintLayout getContainer() {
                return container;
            }
        }

        public OptionAdapter(SelectItemPopup selectYearOrPlaceCube) {
            super();
            Intrinsics.checkNotNullParameter(selectYearOrPlaceCube, "selectYearOrPlaceCube");
            ownerRef = new WeakReference(selectYearOrPlaceCube);
        }

        private static final void onItemClick(OptionViewHolder holder,
                                              SelectItemPopup owner,
                                              OptionAdapter optionAdapter,
                                              View v) {
            // getBindingAdapterPosition returns -1 when the holder has no current position, such
            // as during an update, so those clicks are ignored.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition >= 0) {
                List list = optionAdapter.items;
                // The tapped text reaches the listener only when both items and a listener exist;
                // the popup closes either way.
                if (list != null && owner.listener != null) {
                    OnItemSelectListener listener = owner.listener;
                    Intrinsics.checkNotNull(listener);
                    listener.onItemSelected((String) list.get(adapterPosition));
                }

                WeakReference weakReference = optionAdapter.ownerRef;
                if (weakReference != null) {
                    SelectItemPopup popup = (SelectItemPopup) weakReference.get();
                    if (popup != null) {
                        popup.dismiss();
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            List list = items;
            // A null list counts as empty, so no row is bound before setItems.
            return list != null ? list.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((OptionViewHolder) holder, position);
        }

        public void bindItem(OptionViewHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");

            Intrinsics.checkNotNull(items);
            String item = (String) items.get(position);
            if (ownerRef != null) {
                Intrinsics.checkNotNull(ownerRef);
                SelectItemPopup popup = (SelectItemPopup) ownerRef.get();
                // Throws if the popup behind the weak reference has been collected.
                Intrinsics.checkNotNull(popup);
                // Example with ems 6: the row "North·Hall" shows as "Hall" in a text view six ems
                // wide. With ems -1 it shows "North·Hall" unchanged.
                if (popup.ems > 0) {
                    String newItem = item;
                    holder.getTextView().setText(stripPrefixUpToDot(newItem));
                    holder.getTextView().setEms(popup.ems);
                } else {
                    holder.getTextView().setText((CharSequence) item);
                }
            } else {
                holder.getTextView().setText((CharSequence) item);
            }

            // Both branches set the text and background colours because holders are recycled;
            // otherwise an unselected row could keep the highlight of the row it last showed. The
            // selected row gets white text on grey, and every other row dark text on white.
            if (selectedItem == null || !Intrinsics.areEqual(selectedItem, item)) {
                holder.getTextView().setTextColor(ColorHelper.parseColor("#171717"));
                holder.getContainer().setBackgroundColor(ColorHelper.parseColor("#FFFFFF"));
            } else {
                holder.getTextView().setTextColor(ColorHelper.parseColor("#FFFFFF"));
                holder.getContainer().setBackgroundColor(ColorHelper.parseColor("#9C9C9C"));
            }
        }

        @Override
        public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.c_item_optional, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            OptionViewHolder holder = new OptionViewHolder(view);
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports the item it currently shows.
            holder.getContainer().setOnClickListener((v) -> {
                onItemClick(holder, SelectItemPopup.this, this, v);
            });
            return holder;
        }

        public final void setItems(List list) {
            items = list;
        }

        public final void setSelectedItem(String item) {
            selectedItem = item;
            // Rebinds every row so the old highlight is cleared and the new one is applied.
            notifyDataSetChanged();
        }

        // --------
        // Private Methods（私有方法）
        // --------

        private final String stripPrefixUpToDot(String input) {
            // Null or empty input becomes an empty string.
            String result = !TextUtils.isEmpty(input) ? input : "";

            if (StringUtils.contains(result, "·", false, 2, null)) {
                try {
                    // Cuts after the first middle dot. In "A·B·C" the dot is at index 1, so the
                    // result starts at 2 and is "B·C"; a trailing dot, as in "A·", leaves an empty
                    // string.
                    int index = StringUtils.indexOf(result, "·", 0, false, 6, null) + 1;
                    return result.substring(index);
                } catch (Exception e) {
                    // ignore exception and keep original result
                }
            }

            return result;
        }
    }
}
