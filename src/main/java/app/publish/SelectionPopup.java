/*
 * Shows a drop-down PopupWindow with four options and reports the index of the tapped option, from
 * 0 to 3, to a SelectionListener. The constructor inflates the menu, registers this object as the
 * click listener on all four items, and configures the popup. showAsDropDown opens the popup under
 * an anchor view. A click closes the popup, maps the item to its index, recolors the items, and
 * then notifies the listener.
 */
package app.publish;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionPopup implements View.OnClickListener {

    private final AppCompatTextView itemOne;

    private final AppCompatTextView itemTwo;

    private final AppCompatTextView itemThree;

    private final AppCompatTextView itemFour;

    /**
     * Read only in the constructor, where the value 6 hides the fourth option. It does not
     * preselect or highlight any item.
     */
    private final int selectedIndex;

    /**
     * Null-checked in the constructor and called after every click on one of the four items.
     */
    private final SelectionListener listener;

    private final PopupWindow popup;

    public interface SelectionListener {
        void onOptionSelected(int position);
    }

    public SelectionPopup(final Context context, final SelectionListener listener, final int selectedIndex) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.selectedIndex = selectedIndex;

        final View view = View.inflate(context, R.layout.layout_sort_menu, null);
        this.itemOne = view.findViewById(R.id.sort_item_1);
        this.itemTwo = view.findViewById(R.id.sort_item_2);
        this.itemThree = view.findViewById(R.id.sort_item_3);
        this.itemFour = view.findViewById(R.id.sort_item_4);

        itemOne.setOnClickListener(this);
        itemTwo.setOnClickListener(this);
        itemThree.setOnClickListener(this);
        itemFour.setOnClickListener(this);

        // With selectedIndex 6 the fourth item is hidden, so only indexes 0 to 2 can be reported.
        if (selectedIndex == 6) {
            itemFour.setVisibility(View.GONE);
        }

        this.popup = new PopupWindow();
        this.popup.setContentView(view);
        this.popup.setOutsideTouchable(true);
        this.popup.setTouchable(true);
        this.popup.setFocusable(true);

        this.popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * First resets all four items to the unselected color, then gives the item for position the
     * highlight color. Positions 0 to 3 map to the first through fourth item. Any other value
     * leaves all four items unselected.
     */
    private final void highlight(final int position) {
        final TextView textView = this.itemOne;
        if (textView != null) {
            textView.setTextColor(Color.parseColor("#6C6C6C"));
        }

        final TextView textView2 = this.itemTwo;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#6C6C6C"));
        }

        final TextView textView3 = this.itemThree;
        if (textView3 != null) {
            textView3.setTextColor(Color.parseColor("#6C6C6C"));
        }

        final TextView textView4 = this.itemFour;
        if (textView4 != null) {
            textView4.setTextColor(Color.parseColor("#6C6C6C"));
        }

        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    if (position == 3) {
                        final TextView textView5 = this.itemFour;
                        if (textView5 != null) {
                            textView5.setTextColor(Color.parseColor("#3476FF"));
                        }
                    }
                } else {
                    final TextView textView6 = this.itemThree;
                    if (textView6 != null) {
                        textView6.setTextColor(Color.parseColor("#3476FF"));
                    }
                }
            } else {
                final TextView textView7 = this.itemTwo;
                if (textView7 != null) {
                    textView7.setTextColor(Color.parseColor("#3476FF"));
                }
            }
        } else {
            final TextView textView8 = this.itemOne;
            if (textView8 != null) {
                textView8.setTextColor(Color.parseColor("#3476FF"));
            }
        }
    }

    /**
     * Shows the options below the anchor.
     */
    public final void showAsDropDown(final View anchor) {
        this.popup.showAsDropDown(anchor);
    }

    /**
     * Calling this while the popup is hidden does nothing, so onClick can call it without checking
     * first.
     */
    public final void dismiss() {
        final PopupWindow popupWindow = this.popup;
        if (popupWindow != null && popupWindow.isShowing()) {
            this.popup.dismiss();
        }
    }

    @Override
    public void onClick(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The popup is closed first, even when the id is not one of the four items.
        this.dismiss();
        final int tag;
        switch (view.getId()) {
            default:
                // An unknown id returns before highlighting or notifying, so the colors stay
                // unchanged.
                return;
            case R.id.sort_item_1: {
                tag = 0;
                break;
            }
            case R.id.sort_item_2: {
                tag = 1;
                break;
            }
            case R.id.sort_item_3: {
                tag = 2;
                break;
            }
            case R.id.sort_item_4: {
                tag = 3;
                break;
            }
        }

        // Colors are updated before the listener is called. They apply to this instance's own
        // views, so the highlight shows the next time this same popup is opened.
        this.highlight(tag);
        this.listener.onOptionSelected(tag);
    }
}
