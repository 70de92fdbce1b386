/*
 * Builds one tappable text row per order inside a white vertical container and shows it as a
 * focusable drop-down under an anchor. Both setData and setSelected rebuild every row, so the
 * highlighted row always follows the latest list and selection. A tap records its order as
 * selected, dismisses the window and then calls onSelected.
 */
package app.catalog.sheet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarorel.client.core.think.bean.PublisherOrderBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The publisher screen's sort drop-down: one row per order, the selected one in red. Tapping a row
 * closes the popup and hands that order to the listener; every close reports onDismiss.
 */
public class PublisherOrderPopup extends PopupWindow {

    public interface PublisherOrderSelectListener {
        void onSelected(PublisherOrderBean orderBean);

        void onDismiss();
    }

    /**
     * The popup's only view; render clears it and refills it with fresh rows on each call.
     */
    private final LinearLayout content;
    /**
     * Starts empty, so a render before setData adds no rows instead of failing.
     */
    private List<PublisherOrderBean> data = new ArrayList<>();
    private PublisherOrderBean selected;
    private PublisherOrderSelectListener listener;

    public PublisherOrderPopup(Context context) {
        super(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus plus outside touches and a background drawable let a touch outside the window, or
        // the back key, close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs on every kind of close (a row tap, an outside touch, a direct dismiss), so
        // onDismiss is reported each time.
        setOnDismissListener(() -> {
            if (listener != null) listener.onDismiss();
        });
    }

    public void setData(List<PublisherOrderBean> data) {
        this.data = data;
        render();
    }

    public void setSelected(PublisherOrderBean selected) {
        this.selected = selected;
        render();
    }

    public void setListener(PublisherOrderSelectListener listener) {
        this.listener = listener;
    }

    public void showDropDown(View anchor, int xoff, int yoff) {
        showAsDropDown(anchor, xoff, yoff);
    }

    private void render() {
        content.removeAllViews();
        Context context = content.getContext();
        // Converts 12dp to pixels for the screen density; at density 2.0 this gives 24px top and
        // bottom and 48px left and right.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        for (PublisherOrderBean order : data) {
            TextView row = new TextView(context);
            row.setText(order.getTitle());
            row.setGravity(Gravity.CENTER);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            // Compares by reference, so a row is red only when the selection is the same object
            // that sits in the list.
            row.setTextColor(order == selected ? Color.parseColor("#E6454A") : Color.parseColor("#333333"));
            row.setOnClickListener(v -> {
                // Stores the new selection without re-rendering, because the window closes right
                // away; the next setData or setSelected redraws it.
                selected = order;
                dismiss();
                if (listener != null) listener.onSelected(order);
            });
            content.addView(row);
        }
    }
}
