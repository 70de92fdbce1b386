/*
 * Builds a drop-down popup menu with home, search and bookshelf entries and turns taps on them
 * into screen navigation. The constructor inflates the menu, registers this object as the click
 * listener of each entry and sets up the popup window. Callers anchor it with show and close it
 * with dismiss, while onClick matches the tapped view's id to one entry and starts that screen.
 */
package dialog2;

import com.drarorel.client.R;
import app.util.ViewUtils2;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.activity.ActivityNavigator;

public final class ActionPopup implements View.OnClickListener {

    private PopupWindow popupWindow;

    public ActionPopup(Context context) {
        View contentView = View.inflate(context, R.layout.layout_main_popup, null);
        contentView.findViewById(R.id.tv_menu_home).setOnClickListener(this);
        contentView.findViewById(R.id.tv_menu_search).setOnClickListener(this);
        contentView.findViewById(R.id.tv_menu_book).setOnClickListener(this);
        PopupWindow popupWindow = new PopupWindow();
        // The local variable and the field point to the same window, so the calls after this line
        // configure the same popup.
        this.popupWindow = popupWindow;
        popupWindow.setContentView(contentView);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the window dismiss the popup.
        this.popupWindow.setOutsideTouchable(true);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to the menu layout.
        this.popupWindow.setWidth(-2);
        this.popupWindow.setHeight(-2);
        this.popupWindow.setBackgroundDrawable(ViewUtils2.getDrawable(context, R.drawable.popup_menu_bg));
    }

    public final void dismiss() {
        // The guard makes dismiss a no-op when the popup is not showing.
        if (this.popupWindow.isShowing()) {
            this.popupWindow.dismiss();
        }
    }

    public final void show(View view, int xOffset, int yOffset) {
        this.popupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    @Override
    public void onClick(View view) {
        Integer num;
        // A null view gives a null id, so none of the branches below match and nothing happens.
        if (view != null) {
            num = Integer.valueOf(view.getId());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == R.id.tv_menu_home) {
            ActivityNavigator.startHome(view.getContext());
        } else if (num != null && num.intValue() == R.id.tv_menu_search) {
            ActivityNavigator.startCutoverSearch(view.getContext());
            // Only this branch dismisses the popup after navigating.
            dismiss();
        } else if (num != null && num.intValue() == R.id.tv_menu_book) {
            ActivityNavigator.startBookShelf(view.getContext());
        }
    }
}
