/*
 * Wraps a PopupWindow built from a two-entry layout, with this object as the click listener for
 * both entries. showAt drops it below an anchor view. Tapping either entry closes the popup before
 * opening its screen.
 */
package app.dialog14;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;

import com.drarorel.client.R;

import app.activity.ActivityNavigator;

/**
 * Popup with two entries, each opening a screen through ActivityNavigator.
 */
public final class MorePopupMenu implements View.OnClickListener {
    @NonNull
    private final PopupWindow popupWindow;

    public MorePopupMenu(@NonNull Context context) {
        View contentView = View.inflate(context, R.layout.dialog_9, null);
        contentView.findViewById(R.id.dialog9_incentive_rule_text).setOnClickListener(this);
        contentView.findViewById(R.id.dialog9_integral_record_text).setOnClickListener(this);
        popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        // Outside-touchable together with focusable lets a touch outside the popup, or the back
        // key, close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Both sizes wrap the inflated layout, so the popup takes the size of its content.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * x and y are pixel offsets from the anchor's bottom-left corner, passed straight to
     * showAsDropDown.
     */
    public void showAt(View anchor, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, x, y);
        }
    }

    @Override
    public void onClick(@NonNull View view) {
        // Closes the popup before branching, so it closes for any clicked view, even one that
        // matches neither case.
        dismissPopup();

        int id = view.getId();
        switch (id) {
            case R.id.dialog9_incentive_rule_text: {
                ActivityNavigator.startIncentiveRule(view.getContext());
                break;
            }
            case R.id.dialog9_integral_record_text: {
                ActivityNavigator.startIntegralRecord(view.getContext());
                break;
            }
        }
    }
}
