/*
 * Shows a two-option drop-down PopupWindow and reports the choice as index 0 or 1. The popup is
 * its own click listener. A tap closes it, recolors the options so only the chosen one is
 * highlighted, then calls the listener with the index. The highlight stays on this instance, so
 * showing it again displays the last choice.
 */
package app.dialog4;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarorel.client.R;

import kotlin.jvm.internal.Intrinsics;

public final class OptionPopup implements View.OnClickListener {
    private final PopupWindow popup;

    private final TextView firstItem;

    private final TextView secondItem;

    private final OptionPopup.Listener listener;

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
            case R.id.sp_first:
                highlight(0);
                listener.onItemSelected(0);
                break;
            case R.id.sp_second:
                highlight(1);
                listener.onItemSelected(1);
            default:
                break;
        }
    }

    /**
     * Resets both options to the default color, then highlights the option for type; any other
     * type value leaves both unhighlighted.
     */
    private void highlight(int type) {
        if (firstItem != null) {
            firstItem.setTextColor(Color.parseColor("#6C6C6C"));
        }
        if (secondItem != null) {
            secondItem.setTextColor(Color.parseColor("#6C6C6C"));
        }
        switch (type) {
            case 0:
                if (firstItem != null) {
                    firstItem.setTextColor(Color.parseColor("#3476FF"));
                    break;
                }
                break;
            case 1:
                if (secondItem != null) {
                    secondItem.setTextColor(Color.parseColor("#3476FF"));
                    break;
                }
                break;
        }
    }

    public final void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    public OptionPopup(Context context, OptionPopup.Listener listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        View view = View.inflate(context, R.layout.overl6, null);
        firstItem = view.findViewById(R.id.sp_first);
        secondItem = view.findViewById(R.id.sp_second);
        // Both rows share this object's onClick, which tells them apart by view id.
        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        popup = new PopupWindow();
        popup.setContentView(view);
        popup.setOutsideTouchable(true);
        popup.setTouchable(true);
        popup.setFocusable(true);
        // Both dimensions wrap content, so the popup takes the size of the inflated layout.
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public interface Listener {
        void onItemSelected(int index);
    }
}
